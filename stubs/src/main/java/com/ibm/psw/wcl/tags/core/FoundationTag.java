/*
 * Stand-in for the Web Component Library's foundation tag, which no package registry serves. It
 * takes the attributes that the pages set and includes its body; it sets up none of the library's
 * objects.
 */
package com.ibm.psw.wcl.tags.core;

import javax.servlet.jsp.tagext.BodyTagSupport;

public class FoundationTag extends BodyTagSupport {

  private String objectScope;
  private String wclFacadeScope;
  private String wclFacadeScopeId;
  private String pageName;

  public void setObjectScope(String objectScope) {
    this.objectScope = objectScope;
  }

  public void setWclFacadeScope(String wclFacadeScope) {
    this.wclFacadeScope = wclFacadeScope;
  }

  public void setWclFacadeScopeId(String wclFacadeScopeId) {
    this.wclFacadeScopeId = wclFacadeScopeId;
  }

  public void setPageName(String pageName) {
    this.pageName = pageName;
  }

  public int doStartTag() {
    return EVAL_BODY_INCLUDE;
  }
}
