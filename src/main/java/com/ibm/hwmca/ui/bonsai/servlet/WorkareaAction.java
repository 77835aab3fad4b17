package com.ibm.hwmca.ui.bonsai.servlet;

import com.ibm.hwmca.fw.servlet.util.HMCSession;
import com.ibm.hwmca.fw.servlet.util.ServletRuntime;
import com.ibm.hwmca.ui.bonsai.earth.BonsaiTreeManager;
import com.ibm.hwmca.ui.bonsai.servlet.util.UserObject;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Shows the work area of the selected tree node: forwards, with the request's parameters, to the
 * URI of that work area. A selection parameter naming a tree node selects it first.
 * A work area's URI is the tree data's workarea.KEY.uri entry; its query parameters are the work
 * area's options, and its style parameter holds the work area's style as "name:value;...".
 */
public class WorkareaAction extends HttpServlet {

  protected void service(HttpServletRequest request, HttpServletResponse response)
      throws ServletException, IOException {
    ServletRuntime.getRuntime().attachUserContextToServletThread(request);
    UserObject userObject = UserObject.getUserObject(HMCSession.getHMCSession(request.getSession()));
    BonsaiTreeManager manager = BonsaiTreeManager.getBonsaiTreeManager();
    String selection = request.getParameter("selection");
    if (selection != null && manager.getTreeNode(selection) != null)
      userObject.setTreeSelection(selection);
    String workarea = manager.getTreeNode(userObject.getTreeSelection()).getWorkarea();
    request.getRequestDispatcher(getURI(workarea)).forward(request, response);
  }

  /**
   * The query parameters of the work area's URI, in order.
   * @throws IllegalArgumentException for an unknown work area
   */
  public static Map getURIParams(String workarea) {
    Map params = new LinkedHashMap();
    String uri = getURI(workarea);
    int query = uri.indexOf('?');
    if (query < 0)
      return params;
    String[] pairs = uri.substring(query + 1).split("&");
    for (int i = 0; i < pairs.length; i++) {
      int eq = pairs[i].indexOf('=');
      String name = decode(eq < 0 ? pairs[i] : pairs[i].substring(0, eq));
      if (!params.containsKey(name))
        params.put(name, eq < 0 ? "" : decode(pairs[i].substring(eq + 1)));
    }
    return params;
  }

  /**
   * The style entries of the work area's URI, name to value, in order.
   * @throws IllegalArgumentException for an unknown work area
   */
  public static Map getURIStyle(String workarea) {
    Map style = new LinkedHashMap();
    String value = (String) getURIParams(workarea).get("style");
    if (value == null)
      return style;
    String[] entries = value.split(";");
    for (int i = 0; i < entries.length; i++) {
      int colon = entries[i].indexOf(':');
      if (colon > 0)
        style.put(entries[i].substring(0, colon).trim(), entries[i].substring(colon + 1).trim());
    }
    return style;
  }

  private static String getURI(String workarea) {
    String uri = BonsaiTreeManager.getBonsaiTreeManager().getProperty("workarea." + workarea + ".uri");
    if (uri == null)
      throw new IllegalArgumentException("unknown work area '" + workarea + "'");
    return uri;
  }

  private static String decode(String text) {
    try {
      return URLDecoder.decode(text, "UTF-8");
    } catch (UnsupportedEncodingException e) {
      throw new IllegalStateException(e.toString());
    }
  }
}
