package com.ibm.hwmca.fw.servlet.util;

import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;

/**
 * Start-up of the console's web application: publishes the URL of the console style sheet as the
 * application attribute hmcStyleSheet, which the pages link to.
 */
public class HMCContextListener implements ServletContextListener {

  public void contextInitialized(ServletContextEvent event) {
    event.getServletContext().setAttribute("hmcStyleSheet",
        event.getServletContext().getContextPath() + "/css/hmc.css");
  }

  public void contextDestroyed(ServletContextEvent event) {
  }
}
