package com.ibm.hwmca.ui.bonsai.servlet;

/**
 * The action behind the health frame.
 */
public class HealthAction {

  /**
   * The URL that selects that status group in the health frame.
   */
  public static String getSelectionUrl(String id) {
    return "health.do?selection=" + id;
  }
}
