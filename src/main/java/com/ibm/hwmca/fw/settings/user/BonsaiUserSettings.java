package com.ibm.hwmca.fw.settings.user;

import java.util.Properties;

/**
 * A user's settings for the tree-style user interface.
 */
public class BonsaiUserSettings {

  private static final String CATEGORIZED_TASKS_VIEW = "categorizedTasksView.";
  private static final String SHOW_WORKAREA_ICONS = "showWorkareaIcons";

  private final Properties settings;

  public BonsaiUserSettings(Properties settings) {
    this.settings = settings;
  }

  /**
   * The task view last chosen for that work area, or null if none was chosen.
   */
  public String getCategorizedTasksView(String key) {
    return settings.getProperty(CATEGORIZED_TASKS_VIEW + key);
  }

  public void setCategorizedTasksView(String key, String view) {
    settings.setProperty(CATEGORIZED_TASKS_VIEW + key, view);
  }

  /**
   * Whether work areas show icons; true unless the user turned them off.
   */
  public boolean isShowWorkareaIcons() {
    return !"false".equals(settings.getProperty(SHOW_WORKAREA_ICONS));
  }

  /**
   * The settings as stored.
   */
  public Properties getProperties() {
    return settings;
  }
}
