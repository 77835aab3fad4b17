package com.ibm.hwmca.fw.servlet.tags.hmc;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * hmc:helpButton writes a Help button that opens a help topic of a help book, in a window of its
 * own: the page help/BOOK/TOPIC.html of the web application.
 */
public class HMCHelpButton extends TagSupport {

  private String book;
  private String topic;

  public void setBook(String book) {
    this.book = book;
  }

  public void setTopic(String topic) {
    this.topic = topic;
  }

  public int doEndTag() throws JspException {
    String url = ((HttpServletRequest) pageContext.getRequest()).getContextPath()
        + "/help/" + book + "/" + topic + ".html";
    try {
      pageContext.getOut().write("<input type=\"button\" value=\"Help\" class=\"b1\""
          + " onmouseout=\"className='b1'\" onmouseover=\"className='b2'\""
          + " onclick=\"window.open('" + url + "', 'hmcHelp'); return false;\" />");
    } catch (IOException e) {
      throw new JspException(e);
    }
    return EVAL_PAGE;
  }
}
