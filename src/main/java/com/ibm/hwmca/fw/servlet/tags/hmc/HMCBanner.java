package com.ibm.hwmca.fw.servlet.tags.hmc;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * hmc:banner writes the banner of a page: its icon and its title. The title is written as given,
 * so a caller escapes it where needed; a null title writes none.
 */
public class HMCBanner extends TagSupport {

  private String bannerTitleIcon;
  private String bannerTitle;

  public void setBannerTitleIcon(String bannerTitleIcon) {
    this.bannerTitleIcon = bannerTitleIcon;
  }

  public void setBannerTitle(String bannerTitle) {
    this.bannerTitle = bannerTitle;
  }

  public int doEndTag() throws JspException {
    try {
      JspWriter out = pageContext.getOut();
      out.write("<div class=\"banner\"><img class=\"bannerIcon\" src=\"" + bannerTitleIcon + "\" alt=\"\"/>");
      if (bannerTitle != null)
        out.write("<span class=\"bannerTitle\">" + bannerTitle + "</span>");
      out.write("</div>");
    } catch (IOException e) {
      throw new JspException(e);
    }
    return EVAL_PAGE;
  }
}
