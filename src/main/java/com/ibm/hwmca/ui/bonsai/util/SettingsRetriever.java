/*
 * Loads and saves a user's settings as a Java properties file named after the HMC session's user
 * name. Both public methods find the file through getSettingsFile and are synchronized on the
 * class, so within one JVM a save and a load do not interleave. When the file is missing, the
 * settings wrap empty properties. Saving creates the directory first.
 */
package com.ibm.hwmca.ui.bonsai.util;

import com.ibm.hwmca.fw.servlet.util.HMCSession;
import com.ibm.hwmca.fw.settings.user.BonsaiUserSettings;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLEncoder;
import java.util.Properties;

/**
 * Reads and saves the signed-on user's settings: a properties file per user in the directory named
 * by the system property hmc.settings.dir (by default hmc-settings under java.io.tmpdir).
 */
public class SettingsRetriever {

  public static final String SETTINGS_DIR_PROPERTY = "hmc.settings.dir";

  /**
   * A first visit, with no file yet, gives settings over an empty Properties object. Errors from
   * load or close propagate as IOException.
   */
  public static synchronized BonsaiUserSettings getBonsaiUserSettings(HMCSession hmcSession) throws IOException {
    Properties settings = new Properties();
    File file = getSettingsFile(hmcSession);
    if (file.exists()) {
      InputStream in = new FileInputStream(file);
      try {
        settings.load(in);
      } finally {
        in.close();
      }
    }
    return new BonsaiUserSettings(settings);
  }

  public static synchronized void setBonsaiUserSettings(BonsaiUserSettings settings, HMCSession hmcSession) throws IOException {
    File file = getSettingsFile(hmcSession);
    // The directory may not exist before the first save. The result of mkdirs is not checked, so a
    // directory that cannot be made surfaces as FileNotFoundException on the next line.
    file.getParentFile().mkdirs();
    // FileOutputStream truncates the file, so the stored set replaces the previous contents
    // entirely.
    OutputStream out = new FileOutputStream(file);
    try {
      settings.getProperties().store(out, "Bonsai user settings");
    } finally {
      out.close();
    }
  }

  private static File getSettingsFile(HMCSession hmcSession) throws IOException {
    String dir = System.getProperty(SETTINGS_DIR_PROPERTY,
        new File(System.getProperty("java.io.tmpdir"), "hmc-settings").getPath());
    // URL-encoding keeps the user name one file name: "a/b c" becomes "a%2Fb+c.properties".
    // String.valueOf turns a null name into "null".
    return new File(dir, URLEncoder.encode(String.valueOf(hmcSession.getUserName()), "UTF-8") + ".properties");
  }
}
