package com.ibm.hwmca.ui.bonsai.servlet.util;

/**
 * Is told when the user selects another tree node.
 */
public interface TreeSelectionListener {

  void treeSelectionChanged(UserObject userObject);
}
