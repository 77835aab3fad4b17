package com.ibm.hwmca.ui.bonsai.taskscape;

/**
 * A task as a work area lists it, with its name and caption in the user's locale.
 */
public class CategorizedTaskBean {

  private final String name;
  private final String caption;
  private final String icon;
  private final String url;

  public CategorizedTaskBean(String name, String caption, String icon, String url) {
    this.name = name;
    this.caption = caption;
    this.icon = icon;
    this.url = url;
  }

  public String getName() {
    return name;
  }

  public String getCaption() {
    return caption;
  }

  public String getIcon() {
    return icon;
  }

  /**
   * The URL that starts the task.
   */
  public String getUrl() {
    return url;
  }
}
