package com.ibm.hwmca.fw.util;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * A text kept as a bundle name and key, resolved in the locale asked for. The bundle name may be
 * '/'-separated, as in "com/ibm/hwmca/ui/bonsai/res/bonsai".
 */
public class LocalizableText {

  private final String bundle;
  private final String key;
  private final String[] args;

  public LocalizableText(String bundle, String key) {
    this(bundle, key, null);
  }

  /**
   * The args fill the {0}, {1}, ... placeholders of the text.
   */
  public LocalizableText(String bundle, String key, String[] args) {
    this.bundle = bundle.replace('/', '.');
    this.key = key;
    this.args = args;
  }

  public String toString(Locale locale) {
    String text = ResourceBundle.getBundle(bundle, locale).getString(key);
    if (args == null)
      return text;
    MessageFormat format = new MessageFormat(text, locale);
    return format.format(args);
  }
}
