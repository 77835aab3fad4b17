package com.ibm.hwmca.ui.bonsai.status;

import java.util.Map;

/**
 * The statistics of one status group: how many objects it holds, in all and per category.
 */
public class TypedChildrenStatisticsBean {

  private final String id;
  private final String name;
  private final int statusType;
  private final String image;
  private final String disabledImage;
  private final int totalChildren;
  private final Map typedChildrenStats;

  public TypedChildrenStatisticsBean(String id, String name, int statusType, String image,
      String disabledImage, int totalChildren, Map typedChildrenStats) {
    this.id = id;
    this.name = name;
    this.statusType = statusType;
    this.image = image;
    this.disabledImage = disabledImage;
    this.totalChildren = totalChildren;
    this.typedChildrenStats = typedChildrenStats;
  }

  /**
   * The status group's tree node id.
   */
  public String getId() {
    return id;
  }

  public String getName() {
    return name;
  }

  /**
   * 0, 1 or 2: the kind of status the group reports.
   */
  public int getStatusType() {
    return statusType;
  }

  public String getImage() {
    return image;
  }

  /**
   * The image shown while the group holds no objects.
   */
  public String getDisabledImage() {
    return disabledImage;
  }

  public int getTotalChildren() {
    return totalChildren;
  }

  /**
   * The number of objects per category (Integer), keyed by the category's Class[].
   */
  public Map getTypedChildrenStats() {
    return typedChildrenStats;
  }
}
