package com.ibm.hwmca.ui.bonsai.servlet.health;

import com.ibm.hwmca.ui.bonsai.earth.BonsaiTreeManager;

/**
 * The health status bar of the console.
 */
public class PStatusBar {

  /**
   * A signed-on user's status bar, kept in the console session as EPStatusBar.
   */
  public static class EPStatusBar {

    /**
     * The URL that opens the task for serviceable events.
     */
    public String getEventsTaskUrl() {
      return BonsaiTreeManager.getBonsaiTreeManager().getProperty("status.eventsTaskUrl");
    }
  }
}
