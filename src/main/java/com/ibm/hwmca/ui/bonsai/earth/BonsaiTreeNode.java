package com.ibm.hwmca.ui.bonsai.earth;

import com.ibm.hwmca.fw.ui.UIInfo;
import com.ibm.hwmca.fw.util.LocalizableText;

import java.util.ArrayList;
import java.util.List;

/**
 * A node of the console's tree. Its values are the tree data's node.ID.NAME entries; its display
 * name is the key tree.ID.name of the bonsai bundle.
 */
public class BonsaiTreeNode {

  private final String id;
  private final BonsaiTreeManager manager;

  BonsaiTreeNode(String id, BonsaiTreeManager manager) {
    this.id = id;
    this.manager = manager;
  }

  public String getId() {
    return id;
  }

  /**
   * The key of the work area shown when this node is selected.
   */
  public String getWorkarea() {
    return getProperty("workarea");
  }

  public UIInfo getUIInfo() {
    return new UIInfo(new LocalizableText("com/ibm/hwmca/ui/bonsai/res/bonsai", "tree." + id + ".name"));
  }

  /**
   * A value of this node in the tree data, or null if it has none.
   */
  public String getProperty(String name) {
    return manager.getProperty("node." + id + "." + name);
  }

  /**
   * A comma-separated value of this node as a list; empty if it has none.
   */
  public List getListProperty(String name) {
    return manager.getListProperty("node." + id + "." + name);
  }

  /**
   * The child nodes, in the order the tree data lists them.
   */
  public List getChildren() {
    List children = new ArrayList();
    List ids = getListProperty("children");
    for (int i = 0; i < ids.size(); i++)
      children.add(manager.getTreeNode((String) ids.get(i)));
    return children;
  }
}
