package com.ibm.hwmca.ui.bonsai.earth;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * The console's tree: its nodes, their work areas with their tasks, and the status groups, as
 * reported by the console core. Here the core stands in as the data file tree.properties beside
 * this class.
 */
public class BonsaiTreeManager {

  private static BonsaiTreeManager manager;

  private final Properties data;
  private final Map nodes = new LinkedHashMap();
  private final EventQueue eventQueue = new EventQueue();

  private BonsaiTreeManager(Properties data) {
    this.data = data;
    for (Iterator i = data.keySet().iterator(); i.hasNext(); ) {
      String key = (String) i.next();
      if (key.startsWith("node.")) {
        String id = key.substring("node.".length(), key.lastIndexOf('.'));
        if (!nodes.containsKey(id))
          nodes.put(id, new BonsaiTreeNode(id, this));
      }
    }
  }

  public static synchronized BonsaiTreeManager getBonsaiTreeManager() {
    if (manager == null) {
      Properties data = new Properties();
      InputStream in = BonsaiTreeManager.class.getResourceAsStream("tree.properties");
      try {
        try {
          data.load(in);
        } finally {
          in.close();
        }
      } catch (IOException e) {
        throw new IllegalStateException("cannot read tree.properties: " + e);
      }
      manager = new BonsaiTreeManager(data);
    }
    return manager;
  }

  /**
   * The node with that id, or null if the tree has none.
   */
  public BonsaiTreeNode getTreeNode(String id) {
    return (BonsaiTreeNode) nodes.get(id);
  }

  /**
   * The node selected when a user first opens the tree.
   */
  public String getDefaultSelection() {
    return data.getProperty("tree.defaultSelection");
  }

  /**
   * A value of the tree data, or null if it has none.
   */
  public String getProperty(String key) {
    return data.getProperty(key);
  }

  /**
   * The items of a comma-separated value of the tree data; empty if it has none.
   */
  public List getListProperty(String key) {
    List list = new ArrayList();
    String[] items = data.getProperty(key, "").split(",");
    for (int i = 0; i < items.length; i++) {
      if (items[i].trim().length() > 0)
        list.add(items[i].trim());
    }
    return list;
  }

  public EventQueue getEventQueue() {
    return eventQueue;
  }
}
