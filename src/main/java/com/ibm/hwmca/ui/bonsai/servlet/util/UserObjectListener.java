package com.ibm.hwmca.ui.bonsai.servlet.util;

/**
 * Is told of the life of a user object.
 */
public interface UserObjectListener {

  void userObjectDisconnecting(UserObject userObject);

  void userObjectReconnecting(UserObject userObject);

  /**
   * The user object's session ends.
   */
  void userObjectDying(UserObject userObject);
}
