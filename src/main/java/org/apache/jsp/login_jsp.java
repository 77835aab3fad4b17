/*
 * Renders the HTML logon page whose form posts a user name and password to the container's
 * j_security_check form-login endpoint. _jspInit creates one tag-handler pool per tag kind,
 * _jspService writes the page inside a resource-bundle tag, and _jspDestroy releases the pools.
 * The private write* helpers each borrow one tag from a pool, run it, and return it, returning
 * true when the tag asks for the rest of the page to be skipped. _jspService then returns at once.
 * Request attributes ("title"), an application attribute ("hmcStyleSheet") and page attributes
 * ("bodyDir", "errorPage", "customMessage") feed the output.
 */
package org.apache.jsp;

import com.ibm.hwmca.fw.servlet.tags.hmc.HMCBanner;
import com.ibm.hwmca.fw.servlet.tags.hmc.HMCHelpButton;
import com.ibm.hwmca.fw.servlet.tags.hmc.HMCTitle;

import java.awt.ComponentOrientation;

import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.PageContextImpl;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.taglibs.standard.tag.rt.core.IfTag;
import org.apache.taglibs.standard.tag.rt.core.OutTag;
import org.apache.taglibs.standard.tag.rt.fmt.BundleTag;
import org.apache.taglibs.standard.tag.rt.fmt.MessageTag;

public final class login_jsp extends org.apache.jasper.runtime.HttpJspBase 
  implements org.apache.jasper.runtime.JspSourceDependent 
{
  
  /**
   * Holds the resources this page depends on, which getDependants hands to the runtime; the
   * capacity of one matches the single tag library descriptor added below.
   */
  private static  java.util.List dependants = new java.util.ArrayList(1);
  
  static{
     dependants.add("/WEB-INF/hmc.tld");
     }
  
  /**
   * Each pool holds reusable handlers for one tag and attribute set; every get must be matched by
   * a reuse on every exit path, including the SKIP_PAGE returns.
   */
  private TagHandlerPool _jspx_bundleBasenamePool;
  
  private TagHandlerPool _jspx_titlePool;
  
  private TagHandlerPool _jspx_outValuePool;
  
  private TagHandlerPool _jspx_bannerPool;
  
  private TagHandlerPool _jspx_messageKeyPool;
  
  private TagHandlerPool _jspx_ifTestPool;
  
  private TagHandlerPool _jspx_outEscapePool;
  
  private TagHandlerPool _jspx_helpButtonPool;
  
  public java.lang.Object getDependants() 
  {
    return dependants;
  }
  
  /**
   * Must run before _jspService, because every helper and the service method call get on these
   * pools and would fail on a null field.
   */
  public void _jspInit() 
  {
    _jspx_bundleBasenamePool = 
      org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_titlePool = 
      org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_outValuePool = 
      org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_bannerPool = 
      org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_messageKeyPool = 
      org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_ifTestPool = 
      org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_outEscapePool = 
      org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_helpButtonPool = 
      org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }
  
  /**
   * Releases all eight pools created in _jspInit; a pool added there needs a matching release
   * here.
   */
  public void _jspDestroy() 
  {
    _jspx_bundleBasenamePool.release();
    _jspx_titlePool.release();
    _jspx_outValuePool.release();
    _jspx_bannerPool.release();
    _jspx_messageKeyPool.release();
    _jspx_ifTestPool.release();
    _jspx_outEscapePool.release();
    _jspx_helpButtonPool.release();
  }
  
  /**
   * Borrows a page context, writes the page inside the bundle tag, and returns the context to the
   * factory in the finally block whatever happens in between.
   */
  public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
        throws java.io.IOException, javax.servlet.ServletException {
    
    JspFactory _jspx_factory = null;
    javax.servlet.jsp.PageContext pageContext;
    javax.servlet.ServletContext application;
    javax.servlet.jsp.JspWriter out= null;
    javax.servlet.jsp.JspWriter _jspx_out = null;
    PageContext _jspx_page_context = null;
    
    
    try {
      _jspx_factory = JspFactory.getDefaultFactory();
      // The UTF-8 charset is set before the page context and its writer are obtained, so the
      // writer encodes with it.
      response.setContentType("text/html; charset=UTF-8");
      // The arguments ask for a session, an 8192-character buffer and auto-flush, with no error
      // page URL.
      pageContext = _jspx_factory.getPageContext(this, request, response, null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      out = pageContext.getOut();
      _jspx_out = out;
      out.write("\n");
      out.write("\n");
      out.write("\n");
      out.write("\n");
      out.write("\n");
      out.write("\n");
      
      
      out.write("\n");
      out.write("\n");
      
      // The bundle tag wraps the whole document so every nested message tag looks up its key in
      // this basename.
      BundleTag bundleTag0 = (BundleTag)_jspx_bundleBasenamePool.get(BundleTag.class); // get or create the Tag object
      bundleTag0.setPageContext(_jspx_page_context);
      bundleTag0.setParent(null);
      bundleTag0.setBasename("com.ibm.hwmca.fw.servlet.login.res.login");
      int _jspx_eval_fmt_bundle_0 = bundleTag0.doStartTag();
      // A result other than SKIP_BODY and EVAL_BODY_INCLUDE means the body is buffered: pushBody
      // swaps out for a BodyContent, and popBody after the loop restores the real writer.
      if (_jspx_eval_fmt_bundle_0 != javax.servlet.jsp.tagext.BodyTag.SKIP_BODY) {
        if (_jspx_eval_fmt_bundle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.pushBody();
          bundleTag0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
          bundleTag0.doInitBody();
        }
        // The body is written again for as long as doAfterBody returns EVAL_BODY_AGAIN; otherwise
        // it runs once.
        do {
          out.write("\n");
          out.write("<html>\n");
          out.write("<head>\n");
          out.write("    ");
          
          // The title tag's parent is the bundle tag, so it sits inside the bundle's scope.
          HMCTitle hmcTitleTag0 = (HMCTitle)_jspx_titlePool.get(HMCTitle.class); // get or create the Tag object
          hmcTitleTag0.setPageContext(_jspx_page_context);
          hmcTitleTag0.setParent(bundleTag0);
          int _jspx_eval_hmc_hmcTitle_0 = hmcTitleTag0.doStartTag();
          if (_jspx_eval_hmc_hmcTitle_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
              out.write("\n");
              out.write("      ");
              out.print(request.getAttribute("title"));
              out.write("\n");
              out.write("    ");
              int evalDoAfterBody = hmcTitleTag0.doAfterBody();
              if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
          }
          // On SKIP_PAGE the handler goes back to its pool before returning; the finally block
          // still releases the page context.
          if (hmcTitleTag0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_titlePool.reuse(hmcTitleTag0);
            return;
          }
          _jspx_titlePool.reuse(hmcTitleTag0);
          out.write("\n");
          // ------ Start styleSheet section ------
          out.write("   <link href='");
          // JspWriter.print writes String.valueOf of the attribute, so a missing stylesheet
          // attribute appears as the text null.
          out.print(application.getAttribute("hmcStyleSheet"));
          out.write("' rel=\"stylesheet\" type=\"text/css\"/>\n");
          out.write("   <link rel=\"SHORTCUT ICON\" href=\"/favicon.ico\"/>\n");
          out.write("   <link rel=\"icon\" href=\"/hmc.png\" type=\"image/png\"/>\n");
          out.write("    <style>\n");
          out.write("       .welcomeBodyClass {\n");
          out.write("           background-image: url(/preloginmonitor/welcomeBackground.png);\n");
          out.write("       }\n");
          out.write("    </style>\n");
          
              
          // stopRKey swallows Enter (key code 13) only while the first element named
          // j_security_check, the logon button, is disabled.
          out.write("    <script type=\"text/javascript\">\n");
          out.write("\t// disable the enter key while the Logon button is disabled\n");
          out.write("\tfunction stopRKey(evt) {\n");
          out.write("\t  var evt = (evt) ? evt : ((event) ? event : null);\n");
          out.write("\t  //var node = (evt.target) ? evt.target : ((evt.srcElement) ? evt.srcElement : null);\n");
          out.write("\t  if ((evt.keyCode == 13) && (window.document.LoginForm.j_security_check[0].disabled))  {return false;}\n");
          out.write("\t}\n");
          out.write("\t</script>\n");
          out.write("</head>\n");
          
          // The direction follows the request locale's language: a Hebrew locale gives "rtl" and
          // an English one "ltr". It is stored in page scope because writeBodyDir reads it through
          // ${bodyDir}.
          String bodyDir = ComponentOrientation.getOrientation(request.getLocale()).isLeftToRight() ? "ltr" : "rtl";
          pageContext.setAttribute("bodyDir", bodyDir);
          
          out.write("\n");
          out.write("<body onload=\"window.document.LoginForm.j_username.focus();\" class=\"welcomeBodyClass\" dir=\"");
          // Each helper returns true only when its tag asked to skip the page, and returning here
          // ends all further output.
          if (writeBodyDir(bundleTag0, _jspx_page_context))
            return;
          out.write("\">\n");
          out.write("<span class=\"cont1\">\n");
          out.write("<table width=\"100%\" cellspacing=\"0\" cellpadding=\"0\"><tr><td>\n");
          
          HMCBanner hmcBannerTag0 = (HMCBanner)_jspx_bannerPool.get(HMCBanner.class); // get or create the Tag object
          hmcBannerTag0.setPageContext(_jspx_page_context);
          hmcBannerTag0.setParent(bundleTag0);
          hmcBannerTag0.setBannerTitleIcon("/images/fw/logon.gif");
          
          // The cast fails with ClassCastException if "title" is set to a non-String; the catch
          // block then hands it to handlePageException.
          hmcBannerTag0.setBannerTitle((java.lang.String) request.getAttribute("title"));
          
          hmcBannerTag0.doStartTag();
          if (hmcBannerTag0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_bannerPool.reuse(hmcBannerTag0);
            return;
          }
          _jspx_bannerPool.reuse(hmcBannerTag0);
          out.write("\n");
          out.write("</td><td>\n");
          
            
        // A missing User-Agent header leaves the value null, and the null check below keeps
        // disAbled at "false".
        String userAgent = request.getHeader("USER-AGENT");
          
            // Opera and IE get the JVM check applet and a disabled logon button
            String disAbled = "false";
            // Both sides are lower-cased, so the two tokens match in any letter case. Only a match
            // emits the applet and sets the flag that disables the logon button further down.
            if (userAgent != null && (userAgent.toLowerCase().indexOf("opera") != -1 || userAgent.toLowerCase().indexOf("msie") != -1)) {
              disAbled = "true";
          
          out.write("\n");
          out.write("<script type='text/javascript'>var jvmInfo=\"unknown\";</script>\n");
          out.write("<applet archive=\"/applets/jvmapplet.jar\" code=\"com.ibm.hwmca.fw.servlet.preloginmonitor.applet.CheckJVMApplet\" width=\"1\" height=\"1\" MAYSCRIPT>\n");
          out.write("</applet>\n");
          }
          out.write("\n");
          out.write("</td></tr></table>\n");
          out.write("<p>");
          if (writeIntroduction(bundleTag0, _jspx_page_context))
            return;
          out.write("</p>\n");
          
            // The warning paragraph appears only for the user agents flagged above.
            if (disAbled == "true") {
          
          out.write("\n");
          out.write("<p>");
          if (writeWarning(bundleTag0, _jspx_page_context))
            return;
          out.write("</p>\n");
          
            }
            
          out.write("\n");
          out.write("\n");
          // writeErrorIf writes a red message paragraph only when a non-empty errorPage attribute
          // is visible to the page.
          if (writeErrorIf(bundleTag0, _jspx_page_context))
            return;
          out.write("\n");
          out.write("\n");
          // j_security_check, j_username and j_password are the action and field names that
          // servlet form-based login expects.
          out.write("<form name=\"LoginForm\" method=\"POST\" action=\"j_security_check\" >\n");
          out.write(" <table>\n");
          out.write("  <tr>\n");
          out.write("   <td>");
          if (writeUseridLabel(bundleTag0, _jspx_page_context))
            return;
          out.write(":</td>\n");
          out.write("   <td><input type=\"text\" class=\"te1\" name=\"j_username\" maxlength=\"320\"></td>\n");
          out.write("  </tr>\n");
          out.write("  <tr>\n");
          out.write("   <td>");
          if (writePasswordLabel(bundleTag0, _jspx_page_context))
            return;
          out.write(":</td>\n");
          out.write("   <td><input type=\"password\" class=\"te1\" name=\"j_password\"></td>\n");
          out.write("  </tr>\n");
          out.write(" </table>\n");
          out.write(" <p>\n");
          out.write(" <input type=\"submit\" value=\"");
          if (writeLoginButtonLabel(bundleTag0, _jspx_page_context))
            return;
          // The logon and cancel buttons share this name, so the client script reaches the logon
          // button as element [0] of the j_security_check collection.
          out.write("\" name=\"j_security_check\"\n");
          out.write("        class=\"b1\" onmouseout=\"className='b1'\"\n");
          out.write("        onmouseover=\"className='b2'\" />\n");
          out.write(" <input type=\"submit\" value=\"");
          if (writeCancelButtonLabel(bundleTag0, _jspx_page_context))
            return;
          out.write("\" name=\"j_security_check\"\n");
          out.write("        class=\"b1\" onmouseout=\"className='b1'\"\n");
          // Returning false from onclick stops the form submit, so Cancel only navigates to
          // /index.html.
          out.write("        onmouseover=\"className='b2'\" onclick=\"window.location.replace('/index.html'); return false;\" />\n");
          out.write(" ");
          if (writeHelpButton(bundleTag0, _jspx_page_context))
            return;
          out.write("\n");
          out.write(" </p>\n");
          out.write("</form>\n");
          out.write("</span>\n");
          out.write("</body>\n");
          
            // This script comes after the form so the button it disables already exists when it
            // runs; it also installs stopRKey to block Enter.
            if (disAbled == "true") {
          
          out.write("\n");
          out.write("<script type='text/javascript'>window.document.LoginForm.j_security_check[0].disabled=true;\tdocument.onkeypress = stopRKey;</script>\n");
          
            }
          
          out.write("\n");
          out.write("\n");
          out.write("</html>\n");
          int evalDoAfterBody = bundleTag0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        // popBody runs only when pushBody ran, so the writer stack stays balanced.
        if (_jspx_eval_fmt_bundle_0 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE)
          out = _jspx_page_context.popBody();
      }
      if (bundleTag0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_bundleBasenamePool.reuse(bundleTag0);
        return;
      }
      _jspx_bundleBasenamePool.reuse(bundleTag0);
      out.write("\n");
    } catch (java.lang.Throwable t) {
      if (!(t instanceof javax.servlet.jsp.SkipPageException)){
        // out may still point at a pushed BodyContent, so it is reset to the page writer before
        // the buffer is cleared.
        out = _jspx_out;
        // A zero buffer size means output was never buffered and cannot be cleared.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      if (_jspx_factory != null) _jspx_factory.releasePageContext(_jspx_page_context);
    }
  }
  
  /**
   * Writes the page-scoped bodyDir value through c:out with its default escaping. Returns true
   * only if the tag ends with SKIP_PAGE.
   */
  private boolean writeBodyDir(javax.servlet.jsp.tagext.JspTag _jspx_th_fmt_bundle_0, PageContext _jspx_page_context)
          throws java.lang.Throwable {
    OutTag outValueTag0 = (OutTag)_jspx_outValuePool.get(OutTag.class); // get or create the Tag object
    outValueTag0.setPageContext(_jspx_page_context);
    outValueTag0.setParent((Tag) _jspx_th_fmt_bundle_0);
    outValueTag0.setValue(
      PageContextImpl.proprietaryEvaluate("${bodyDir}", java.lang.Object.class, _jspx_page_context, null, false)
    );
    
    outValueTag0.doStartTag();
    if (outValueTag0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_outValuePool.reuse(outValueTag0);
      return true;
    }
    _jspx_outValuePool.reuse(outValueTag0);
    return false;
  }
  
  /**
   * Writes the bundle's "introduction" text. Like the other message helpers, its parent is the
   * bundle tag so the key resolves against that basename; it returns true only on SKIP_PAGE.
   */
  private boolean writeIntroduction(javax.servlet.jsp.tagext.JspTag _jspx_th_fmt_bundle_0, PageContext _jspx_page_context)
          throws java.lang.Throwable {
    MessageTag messageKeyTag0 = (MessageTag)_jspx_messageKeyPool.get(MessageTag.class); // get or create the Tag object
    messageKeyTag0.setPageContext(_jspx_page_context);
    messageKeyTag0.setParent((Tag) _jspx_th_fmt_bundle_0);
    messageKeyTag0.setKey("introduction");
    messageKeyTag0.doStartTag();
    if (messageKeyTag0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_messageKeyPool.reuse(messageKeyTag0);
      return true;
    }
    _jspx_messageKeyPool.reuse(messageKeyTag0);
    return false;
  }
  
  /**
   * Writes the bundle's "warning" text; it is called only for the flagged user agents.
   */
  private boolean writeWarning(javax.servlet.jsp.tagext.JspTag _jspx_th_fmt_bundle_0, PageContext _jspx_page_context)
          throws java.lang.Throwable {
    MessageTag messageKeyTag0 = (MessageTag)_jspx_messageKeyPool.get(MessageTag.class); // get or create the Tag object
    messageKeyTag0.setPageContext(_jspx_page_context);
    messageKeyTag0.setParent((Tag) _jspx_th_fmt_bundle_0);
    messageKeyTag0.setKey("warning");
    messageKeyTag0.doStartTag();
    if (messageKeyTag0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_messageKeyPool.reuse(messageKeyTag0);
      return true;
    }
    _jspx_messageKeyPool.reuse(messageKeyTag0);
    return false;
  }
  
  /**
   * Writes a red paragraph when errorPage is non-empty. The EL empty operator is true for null, an
   * empty string or an empty collection, so any of these hides the block.
   */
  private boolean writeErrorIf(javax.servlet.jsp.tagext.JspTag _jspx_th_fmt_bundle_0, PageContext _jspx_page_context)
          throws java.lang.Throwable {
    // The writer is taken from the page context because the caller may have pushed a body, and
    // this is the writer currently in effect.
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    IfTag ifTestTag0 = (IfTag)_jspx_ifTestPool.get(IfTag.class); // get or create the Tag object
    ifTestTag0.setPageContext(_jspx_page_context);
    ifTestTag0.setParent((Tag) _jspx_th_fmt_bundle_0);
    ifTestTag0.setTest(
      (java.lang.Boolean) PageContextImpl.proprietaryEvaluate("${!empty errorPage}", java.lang.Boolean.class, _jspx_page_context, null, false)
    );
    
    int _jspx_eval_c_if_0 = ifTestTag0.doStartTag();
    if (_jspx_eval_c_if_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("\n");
        out.write("<p>\n");
        out.write("<font color=\"red\">\n");
        // A true result is passed straight up so _jspService stops the page too.
        if (writeCustomMessage(ifTestTag0, _jspx_page_context))
          return true;
        out.write("\n");
        out.write("</font>\n");
        out.write("</p>\n");
        int evalDoAfterBody = ifTestTag0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (ifTestTag0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_ifTestPool.reuse(ifTestTag0);
      return true;
    }
    _jspx_ifTestPool.reuse(ifTestTag0);
    return false;
  }
  
  /**
   * Writes customMessage through c:out with escaping turned off. Under c:out rules the tag's body,
   * the bundle's loginErrorMessage text, is the default output when customMessage is null.
   */
  private boolean writeCustomMessage(javax.servlet.jsp.tagext.JspTag _jspx_th_c_if_0, PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    OutTag outEscapeTag0 = (OutTag)_jspx_outEscapePool.get(OutTag.class); // get or create the Tag object
    outEscapeTag0.setPageContext(_jspx_page_context);
    outEscapeTag0.setParent((Tag) _jspx_th_c_if_0);
    outEscapeTag0.setValue(
      PageContextImpl.proprietaryEvaluate("${customMessage}", java.lang.Object.class, _jspx_page_context, null, false)
    );
    outEscapeTag0.setEscapeXml(false);
    int _jspx_eval_c_out_0 = outEscapeTag0.doStartTag();
    // c:out normally asks for a buffered body, so the body output is captured into a BodyContent
    // that the tag can use as its default value; popBody afterwards restores the writer.
    if (_jspx_eval_c_out_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_c_out_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        outEscapeTag0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        outEscapeTag0.doInitBody();
      }
      do {
        out.write('\n');
        out.write(' ');
        // Returning here skips popBody and the reuse of this handler; the true result still stops
        // the page.
        if (writeLoginErrorMessage(outEscapeTag0, _jspx_page_context))
          return true;
        out.write('\n');
        int evalDoAfterBody = outEscapeTag0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_c_out_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (outEscapeTag0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_outEscapePool.reuse(outEscapeTag0);
      return true;
    }
    _jspx_outEscapePool.reuse(outEscapeTag0);
    return false;
  }
  
  /**
   * The parent is the c:out tag rather than the bundle; the message tag still finds the bundle as
   * an ancestor through the chain c:out, c:if, bundle.
   */
  private boolean writeLoginErrorMessage(javax.servlet.jsp.tagext.JspTag _jspx_th_c_out_0, PageContext _jspx_page_context)
          throws java.lang.Throwable {
    MessageTag messageKeyTag0 = (MessageTag)_jspx_messageKeyPool.get(MessageTag.class); // get or create the Tag object
    messageKeyTag0.setPageContext(_jspx_page_context);
    messageKeyTag0.setParent((Tag) _jspx_th_c_out_0);
    messageKeyTag0.setKey("loginErrorMessage");
    messageKeyTag0.doStartTag();
    if (messageKeyTag0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_messageKeyPool.reuse(messageKeyTag0);
      return true;
    }
    _jspx_messageKeyPool.reuse(messageKeyTag0);
    return false;
  }
  
  /**
   * Writes the bundle's "useridLabel" text before the user name field; a colon follows it in the
   * page.
   */
  private boolean writeUseridLabel(javax.servlet.jsp.tagext.JspTag _jspx_th_fmt_bundle_0, PageContext _jspx_page_context)
          throws java.lang.Throwable {
    MessageTag messageKeyTag0 = (MessageTag)_jspx_messageKeyPool.get(MessageTag.class); // get or create the Tag object
    messageKeyTag0.setPageContext(_jspx_page_context);
    messageKeyTag0.setParent((Tag) _jspx_th_fmt_bundle_0);
    messageKeyTag0.setKey("useridLabel");
    messageKeyTag0.doStartTag();
    if (messageKeyTag0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_messageKeyPool.reuse(messageKeyTag0);
      return true;
    }
    _jspx_messageKeyPool.reuse(messageKeyTag0);
    return false;
  }
  
  /**
   * Writes the bundle's "passwordLabel" text before the password field.
   */
  private boolean writePasswordLabel(javax.servlet.jsp.tagext.JspTag _jspx_th_fmt_bundle_0, PageContext _jspx_page_context)
          throws java.lang.Throwable {
    MessageTag messageKeyTag0 = (MessageTag)_jspx_messageKeyPool.get(MessageTag.class); // get or create the Tag object
    messageKeyTag0.setPageContext(_jspx_page_context);
    messageKeyTag0.setParent((Tag) _jspx_th_fmt_bundle_0);
    messageKeyTag0.setKey("passwordLabel");
    messageKeyTag0.doStartTag();
    if (messageKeyTag0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_messageKeyPool.reuse(messageKeyTag0);
      return true;
    }
    _jspx_messageKeyPool.reuse(messageKeyTag0);
    return false;
  }
  
  /**
   * Writes the bundle's "loginButtonLabel" text into the logon button's value attribute, so the
   * text lands inside a quoted attribute.
   */
  private boolean writeLoginButtonLabel(javax.servlet.jsp.tagext.JspTag _jspx_th_fmt_bundle_0, PageContext _jspx_page_context)
          throws java.lang.Throwable {
    MessageTag messageKeyTag0 = (MessageTag)_jspx_messageKeyPool.get(MessageTag.class); // get or create the Tag object
    messageKeyTag0.setPageContext(_jspx_page_context);
    messageKeyTag0.setParent((Tag) _jspx_th_fmt_bundle_0);
    messageKeyTag0.setKey("loginButtonLabel");
    messageKeyTag0.doStartTag();
    if (messageKeyTag0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_messageKeyPool.reuse(messageKeyTag0);
      return true;
    }
    _jspx_messageKeyPool.reuse(messageKeyTag0);
    return false;
  }
  
  /**
   * Writes the bundle's "cancelButtonLabel" text into the cancel button's value attribute.
   */
  private boolean writeCancelButtonLabel(javax.servlet.jsp.tagext.JspTag _jspx_th_fmt_bundle_0, PageContext _jspx_page_context)
          throws java.lang.Throwable {
    MessageTag messageKeyTag0 = (MessageTag)_jspx_messageKeyPool.get(MessageTag.class); // get or create the Tag object
    messageKeyTag0.setPageContext(_jspx_page_context);
    messageKeyTag0.setParent((Tag) _jspx_th_fmt_bundle_0);
    messageKeyTag0.setKey("cancelButtonLabel");
    messageKeyTag0.doStartTag();
    if (messageKeyTag0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_messageKeyPool.reuse(messageKeyTag0);
      return true;
    }
    _jspx_messageKeyPool.reuse(messageKeyTag0);
    return false;
  }
  
  /**
   * Runs the help-button tag with help book "base" and the logon panel topic. It returns true only
   * when the tag ends with SKIP_PAGE.
   */
  private boolean writeHelpButton(javax.servlet.jsp.tagext.JspTag _jspx_th_fmt_bundle_0, PageContext _jspx_page_context)
          throws java.lang.Throwable {
    HMCHelpButton helpButtonTag0 = (HMCHelpButton)_jspx_helpButtonPool.get(HMCHelpButton.class); // get or create the Tag object
    helpButtonTag0.setPageContext(_jspx_page_context);
    helpButtonTag0.setParent((Tag) _jspx_th_fmt_bundle_0);
    helpButtonTag0.setBook("base");
    helpButtonTag0.setTopic("com/ibm/hwmca/base/logon/res/LogonRes/HMCLogonPanel");
    {
      helpButtonTag0.doStartTag();
      if (helpButtonTag0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_helpButtonPool.reuse(helpButtonTag0);
        return true;
      }
    }
    _jspx_helpButtonPool.reuse(helpButtonTag0);
    return false;
  }
}
