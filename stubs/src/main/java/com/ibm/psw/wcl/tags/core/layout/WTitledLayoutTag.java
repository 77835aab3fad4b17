/*
 * Stand-in for the Web Component Library's titled layout tag, which no package registry serves.
 * It writes its title as a heading and its description as a paragraph below it.
 */
package com.ibm.psw.wcl.tags.core.layout;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

public class WTitledLayoutTag extends TagSupport {

  private String objectScopeId;
  private String description;
  private String title;

  public void setObjectScopeId(String objectScopeId) {
    this.objectScopeId = objectScopeId;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public int doEndTag() throws JspException {
    try {
      pageContext.getOut().write("<div class=\"wclTitledLayout\" id=\"" + objectScopeId + "\"><h1>" + title
          + "</h1><p>" + description + "</p></div>");
    } catch (IOException e) {
      throw new JspException(e);
    }
    return EVAL_PAGE;
  }
}
