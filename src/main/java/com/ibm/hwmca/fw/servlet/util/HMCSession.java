package com.ibm.hwmca.fw.servlet.util;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpSession;
import javax.servlet.http.HttpSessionBindingEvent;
import javax.servlet.http.HttpSessionBindingListener;

/**
 * The console's session of one signed-on user, one per HTTP session and kept in it. Its
 * attributes are its own, so they can still be read while the HTTP session is being invalidated.
 * When it leaves the HTTP session, each attribute that is an HttpSessionBindingListener is told.
 */
public class HMCSession implements HttpSessionBindingListener {

  private static final String SESSION_KEY = HMCSession.class.getName();

  private final Map attributes = Collections.synchronizedMap(new HashMap());
  private final String userName;
  private final HMCCustomScope customScope;

  private HMCSession(HttpSession session) {
    userName = ServletRuntime.getRuntime().getUserName();
    customScope = new HMCCustomScope("hmc.session." + session.getId());
  }

  public static HMCSession getHMCSession(HttpSession session) {
    synchronized (session) {
      HMCSession hmcSession = (HMCSession) session.getAttribute(SESSION_KEY);
      if (hmcSession == null) {
        hmcSession = new HMCSession(session);
        session.setAttribute(SESSION_KEY, hmcSession);
      }
      return hmcSession;
    }
  }

  /**
   * The user who was signed on when this session was created.
   */
  public String getUserName() {
    return userName;
  }

  public Object getSessionAttribute(String name) {
    return attributes.get(name);
  }

  public void setSessionAttribute(String name, Object value) {
    attributes.put(name, value);
  }

  public HMCCustomScope getHMCCustomScope() {
    return customScope;
  }

  public void valueBound(HttpSessionBindingEvent event) {
  }

  public void valueUnbound(HttpSessionBindingEvent event) {
    Object[] values;
    synchronized (attributes) {
      values = attributes.values().toArray();
    }
    for (int i = 0; i < values.length; i++) {
      if (values[i] instanceof HttpSessionBindingListener)
        ((HttpSessionBindingListener) values[i]).valueUnbound(event);
    }
  }

  /**
   * The scope that holds this session's Web Component Library objects.
   */
  public static class HMCCustomScope {

    private final String scopeName;

    HMCCustomScope(String scopeName) {
      this.scopeName = scopeName;
    }

    public String getScopeName() {
      return scopeName;
    }
  }
}
