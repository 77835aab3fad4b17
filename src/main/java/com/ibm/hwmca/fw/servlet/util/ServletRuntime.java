package com.ibm.hwmca.fw.servlet.util;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

/**
 * The servlet side of the console runtime. It keeps, for the thread that serves a request, the
 * signed-on user and the locale of that request.
 */
public class ServletRuntime {

  private static final ServletRuntime runtime = new ServletRuntime();

  private final ThreadLocal userName = new ThreadLocal();
  private final ThreadLocal locale = new ThreadLocal();

  public static ServletRuntime getRuntime() {
    return runtime;
  }

  /**
   * Records the request's user and locale for the current thread. Call it first in each request.
   */
  public void attachUserContextToServletThread(HttpServletRequest request) {
    userName.set(request.getRemoteUser());
    locale.set(request.getLocale());
  }

  /**
   * The user recorded for the current thread, or null if no user is signed on.
   */
  public String getUserName() {
    return (String) userName.get();
  }

  /**
   * The locale recorded for the current thread, or the default locale if none was recorded.
   */
  public Locale getLocale() {
    Locale l = (Locale) locale.get();
    return l == null ? Locale.getDefault() : l;
  }
}
