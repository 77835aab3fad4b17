package com.ibm.hwmca.ui.bonsai.util;

/**
 * Images that the tree user interface uses as spacers and bullets; the web application ships them.
 */
public class GraphicsConstants {

  private static final String TRANSPARENT_ICON = "/hmc/images/ui/bonsai/transparent.png";
  private static final String MIDDOT_IMAGE_ICON = "/hmc/images/ui/bonsai/middot.png";

  public static String getTransparentIcon() {
    return TRANSPARENT_ICON;
  }

  public static String getMiddotImageIcon() {
    return MIDDOT_IMAGE_ICON;
  }
}
