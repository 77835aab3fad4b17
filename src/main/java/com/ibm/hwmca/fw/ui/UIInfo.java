package com.ibm.hwmca.fw.ui;

import com.ibm.hwmca.fw.util.LocalizableText;

import java.util.Locale;

/**
 * What the user interface shows for a tree node.
 */
public class UIInfo {

  private final LocalizableText name;

  public UIInfo(LocalizableText name) {
    this.name = name;
  }

  /**
   * The node's display name in that locale.
   */
  public String getName(Locale locale) {
    return name.toString(locale);
  }
}
