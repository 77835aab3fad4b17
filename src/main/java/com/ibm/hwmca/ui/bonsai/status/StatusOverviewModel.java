package com.ibm.hwmca.ui.bonsai.status;

import com.ibm.hwmca.ui.bonsai.earth.BonsaiTreeManager;
import com.ibm.hwmca.ui.bonsai.earth.BonsaiTreeNode;
import com.ibm.hwmca.ui.bonsai.earth.EventQueueListener;
import com.ibm.hwmca.ui.bonsai.servlet.util.UserObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The statistics of the status groups under a tree node, for one user. Each group node lists its
 * objects in members; the tree data's object.ID.type is the managed-object class of each. The
 * statistics are counted again for each event posted on the tree's event queue.
 */
public class StatusOverviewModel implements EventQueueListener {

  private final String area;
  private final UserObject userObject;
  private List beans = new ArrayList();

  /**
   * @param area the tree node whose children are the status groups
   * @param workarea the work area that shows the overview
   */
  public StatusOverviewModel(String area, String workarea, UserObject userObject) {
    this.area = area;
    this.userObject = userObject;
  }

  /**
   * Counts the objects of each status group.
   */
  public void init() {
    BonsaiTreeManager manager = BonsaiTreeManager.getBonsaiTreeManager();
    List categories = StatusUtils.getCategories();
    List list = new ArrayList();
    List groups = manager.getTreeNode(area).getChildren();
    for (int g = 0; g < groups.size(); g++) {
      BonsaiTreeNode group = (BonsaiTreeNode) groups.get(g);
      List members = group.getListProperty("members");
      Class[] types = new Class[members.size()];
      for (int m = 0; m < types.length; m++)
        types[m] = StatusUtils.getClass(manager.getProperty("object." + members.get(m) + ".type"));
      Map stats = new LinkedHashMap();
      for (int c = 0; c < categories.size(); c++) {
        Class[] category = (Class[]) categories.get(c);
        int count = 0;
        for (int m = 0; m < types.length; m++) {
          for (int k = 0; k < category.length; k++) {
            if (category[k].isAssignableFrom(types[m])) {
              count++;
              break;
            }
          }
        }
        stats.put(category, Integer.valueOf(count));
      }
      list.add(new TypedChildrenStatisticsBean(group.getId(), group.getUIInfo().getName(userObject.getLocale()),
          Integer.parseInt(group.getProperty("statusType")), group.getProperty("image"),
          group.getProperty("disabledImage"), types.length, stats));
    }
    synchronized (this) {
      beans = list;
    }
  }

  /**
   * One TypedChildrenStatisticsBean per status group, in tree order.
   */
  public synchronized List getBeans() {
    return beans;
  }

  public void eventPosted(Object event) {
    init();
  }
}
