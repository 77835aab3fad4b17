package com.ibm.hwmca.ui.bonsai.servlet.util;

import com.ibm.hwmca.fw.servlet.util.HMCSession;
import com.ibm.hwmca.fw.servlet.util.ServletRuntime;
import com.ibm.hwmca.ui.bonsai.earth.BonsaiTreeManager;
import com.ibm.hwmca.ui.bonsai.servlet.health.PStatusBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpSessionBindingEvent;
import javax.servlet.http.HttpSessionBindingListener;

/**
 * The tree user interface's state of one signed-on user: the locale and the selected tree node.
 * There is one per console session; when the session ends, its listeners are told that it dies.
 */
public class UserObject implements HttpSessionBindingListener {

  private static final String SESSION_KEY = UserObject.class.getName();

  private final HMCSession hmcSession;
  private final Locale locale;
  private String treeSelection;
  private final List treeSelectionListeners = new ArrayList();
  private final List userObjectListeners = new ArrayList();

  private UserObject(HMCSession hmcSession) {
    this.hmcSession = hmcSession;
    this.locale = ServletRuntime.getRuntime().getLocale();
    this.treeSelection = BonsaiTreeManager.getBonsaiTreeManager().getDefaultSelection();
  }

  /**
   * The session's user object, created on first use together with the user's status bar.
   */
  public static UserObject getUserObject(HMCSession hmcSession) {
    synchronized (hmcSession) {
      UserObject userObject = (UserObject) hmcSession.getSessionAttribute(SESSION_KEY);
      if (userObject == null) {
        userObject = new UserObject(hmcSession);
        hmcSession.setSessionAttribute(SESSION_KEY, userObject);
        hmcSession.setSessionAttribute("EPStatusBar", new PStatusBar.EPStatusBar());
      }
      return userObject;
    }
  }

  public HMCSession getHMCSession() {
    return hmcSession;
  }

  public Locale getLocale() {
    return locale;
  }

  /**
   * The id of the selected tree node.
   */
  public synchronized String getTreeSelection() {
    return treeSelection;
  }

  /**
   * Selects another tree node and tells the tree-selection listeners.
   */
  public void setTreeSelection(String id) {
    List listeners;
    synchronized (this) {
      treeSelection = id;
      listeners = new ArrayList(treeSelectionListeners);
    }
    for (int i = 0; i < listeners.size(); i++)
      ((TreeSelectionListener) listeners.get(i)).treeSelectionChanged(this);
  }

  public synchronized void addTreeSelectionListener(TreeSelectionListener listener) {
    treeSelectionListeners.add(listener);
  }

  public synchronized void addUserObjectListener(UserObjectListener listener) {
    userObjectListeners.add(listener);
  }

  public void valueBound(HttpSessionBindingEvent event) {
  }

  /**
   * The console session left its HTTP session: this user object dies.
   */
  public void valueUnbound(HttpSessionBindingEvent event) {
    List listeners;
    synchronized (this) {
      listeners = new ArrayList(userObjectListeners);
    }
    for (int i = 0; i < listeners.size(); i++)
      ((UserObjectListener) listeners.get(i)).userObjectDying(this);
  }
}
