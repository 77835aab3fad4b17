/*
 * Renders an HTML notice page that shows a localized title and message, then reloads the task
 * address after four seconds with a panel-size flag appended. All visible text, and the window's
 * width and height, come from one resource bundle, and the request's scoped values supply the task
 * address, window names and task id. _jspService writes the markup inside a bundle tag and calls
 * one private helper per nested tag. Each helper takes a handler from a pool, runs it and puts it
 * back. A true result from a helper means a tag asked to skip the rest of the page, so the service
 * method returns at once. The script in the page closes the window when its name does not match
 * the expected name, and otherwise traps window closing and resizes it.
 */
package org.apache.jsp.tasks;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;

/**
 * History Warning Dialog.
 */
public final class historyWarning_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {


  private static java.util.List _jspx_dependants;

  /**
   * Handler pools, one for each tag and attribute-set combination used below; a handler is
   * borrowed with get and handed back with reuse, and the message pool is shared by all six
   * message helpers.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_fmt_bundle_basename;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_hmc_title;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_fmt_message_key;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_c_out_value_nobody;

  /**
   * Reports the page's dependency list to the container by returning the static field as it
   * stands.
   */
  public Object getDependants() {
    return _jspx_dependants;
  }

  /**
   * Creates all four pools from the servlet config. This must run before _jspService, because the
   * helpers dereference these fields without checks.
   */
  public void _jspInit() {
    _jspx_tagPool_fmt_bundle_basename = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_hmc_title = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_fmt_message_key = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_c_out_value_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases the handlers held by each pool. The pools are not recreated here, so no request
   * should reach _jspService after this.
   */
  public void _jspDestroy() {
    _jspx_tagPool_fmt_bundle_basename.release();
    _jspx_tagPool_hmc_title.release();
    _jspx_tagPool_fmt_message_key.release();
    _jspx_tagPool_c_out_value_nobody.release();
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    ServletContext application = null;
    JspWriter out = null;
    JspWriter _jspx_out = null;
    PageContext _jspx_page_context = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html");
      // Creates the page context with session support, an 8192-character buffer and auto-flush, so
      // output is held until 8192 characters build up or the page ends.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      out = pageContext.getOut();
      // Keeps the page-level writer so the catch block can write to it again even if out was
      // switched to a pushed body buffer.
      _jspx_out = out;

      out.write("\n");
      out.write("\n");
      out.write("\n");
      out.write("\n");
      out.write("\n");
      out.write('\n');
      // The bundle tag sets the localization context that every nested fmt:message below uses to
      // look up its key. This works only because each nested handler gets this tag, directly or
      // through the title tag, as its parent.
      org.apache.taglibs.standard.tag.rt.fmt.BundleTag _jspx_th_fmt_bundle_0 = (org.apache.taglibs.standard.tag.rt.fmt.BundleTag) _jspx_tagPool_fmt_bundle_basename.get(org.apache.taglibs.standard.tag.rt.fmt.BundleTag.class);
      _jspx_th_fmt_bundle_0.setPageContext(_jspx_page_context);
      _jspx_th_fmt_bundle_0.setParent(null);
      _jspx_th_fmt_bundle_0.setBasename("com.ibm.hwmca.fw.servlet.tasks.res.task");
      int _jspx_eval_fmt_bundle_0 = _jspx_th_fmt_bundle_0.doStartTag();
      // SKIP_BODY omits the whole document. EVAL_BODY_INCLUDE writes it straight through, and any
      // other result (buffered) makes the body go into a pushed BodyContent that out now points
      // to.
      if (_jspx_eval_fmt_bundle_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        if (_jspx_eval_fmt_bundle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.pushBody();
          _jspx_th_fmt_bundle_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
          _jspx_th_fmt_bundle_0.doInitBody();
        }
        do {
          out.write('\n');
          out.write("<html>\n");
          out.write("<head>\n");
          out.write("   ");
          // Every helper call follows this pattern: a true result means its tag asked for
          // SKIP_PAGE, and the early return still reaches the finally block that releases the page
          // context.
          if (_jspx_meth_hmc_title_0(_jspx_th_fmt_bundle_0, _jspx_page_context))
            return;
          out.write('\n');
          out.write("   <link href='");
          // The stylesheet path is read from an application attribute and printed without
          // escaping. If the attribute is absent, JspWriter.print writes the text null.
          out.print( application.getAttribute("hmcStyleSheet") );
          out.write("' rel=\"stylesheet\" type=\"text/css\"/>\n");
          out.write("   <link rel=\"SHORTCUT ICON\" href=\"/favicon.ico\"/>\n");
          out.write("   <link rel=\"icon\" href=\"/hmc.png\" type=\"image/png\"/>\n");
          out.write("   <script type=\"text/javascript\" src=\"/js/task/taskWindow.js\"></script>\n");
          out.write('\n');
          // The client reloads after 4 seconds. The escaped taskURI value is followed directly by
          // the literal suffix, so a value of /t?a=1 gives the URL /t?a=1&correctPanelSize=1.
          out.write("   <meta http-equiv=\"refresh\" content=\"4;URL=");
          if (_jspx_meth_c_out_0(_jspx_th_fmt_bundle_0, _jspx_page_context))
            return;
          out.write("&correctPanelSize=1\"/>\n");
          out.write("</head>\n");
          out.write("<body>\n");
          out.write("<span class=\"cont1\">\n");
          out.write("<h1>");
          if (_jspx_meth_fmt_message_0(_jspx_th_fmt_bundle_0, _jspx_page_context))
            return;
          out.write("</h1>\n");
          out.write("<p>");
          if (_jspx_meth_fmt_message_1(_jspx_th_fmt_bundle_0, _jspx_page_context))
            return;
          out.write("</p>\n");
          out.write("</span>\n");
          out.write('\n');
          out.write("<script type=\"text/javascript\">\n");
          out.write("   // Make sure the request came from the right window.  If not, close the window.\n");
          // The expected window name is written inside a script string literal. c:out escapes XML
          // characters only, so the value must not contain a double quote's script-level meaning
          // beyond that escaping.
          out.write("   if (window.name != \"");
          if (_jspx_meth_c_out_1(_jspx_th_fmt_bundle_0, _jspx_page_context))
            return;
          out.write("\") {\n");
          // The unload handler is cleared before closing, so closing a window with the wrong name
          // does not run any handler set on it.
          out.write("      window.onunload = \"\";\n");
          out.write("      window.close();\n");
          out.write('\n');
          out.write("   } else {\n");
          out.write("      // Trap window closings, since some users are click-happy\n");
          // The task id and the main window name are passed as two quoted string arguments, each
          // escaped by its c:out helper.
          out.write("      initializeWinProps(\"");
          if (_jspx_meth_c_out_2(_jspx_th_fmt_bundle_0, _jspx_page_context))
            return;
          out.write("\", \"");
          if (_jspx_meth_c_out_3(_jspx_th_fmt_bundle_0, _jspx_page_context))
            return;
          out.write("\");\n");
          out.write("      trapWindowClose();\n");
          out.write('\n');
          out.write("      // Make sure the message can be read\n");
          // The width and height messages are written unquoted as script arguments, so the bundle
          // entries must be numeric literals. For example, entries 500 and 300 produce
          // window.resizeTo(500, followed by 300);.
          out.write("      window.resizeTo(");
          if (_jspx_meth_fmt_message_2(_jspx_th_fmt_bundle_0, _jspx_page_context))
            return;
          out.write(",\n");
          out.write("                      ");
          if (_jspx_meth_fmt_message_3(_jspx_th_fmt_bundle_0, _jspx_page_context))
            return;
          out.write(");\n");
          out.write("   }\n");
          out.write("</script>\n");
          out.write("</body>\n");
          out.write("</html>\n");
          // The body is written again only while the bundle tag returns EVAL_BODY_AGAIN from
          // doAfterBody. Any other value ends the loop after one pass.
          int evalDoAfterBody = _jspx_th_fmt_bundle_0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        // This undoes the pushBody above, under the same condition, so out points back to the
        // enclosing writer before doEndTag writes anything.
        if (_jspx_eval_fmt_bundle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.popBody();
        }
      }
      // The handler goes back to the pool on both paths. On SKIP_PAGE nothing after the bundle is
      // written.
      if (_jspx_th_fmt_bundle_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_tagPool_fmt_bundle_basename.reuse(_jspx_th_fmt_bundle_0);
        return;
      }
      _jspx_tagPool_fmt_bundle_basename.reuse(_jspx_th_fmt_bundle_0);
      out.write('\n');
    } catch (Throwable t) {
      // A SkipPageException ends the page quietly. Any other throwable discards unflushed buffered
      // output and is passed to the page context for error handling, but only if the context was
      // created before the failure.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
      }
    } finally {
      // Runs on every exit path, including the early returns, so the page context is always given
      // back to the factory that created it.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }

  /**
   * Runs the title tag with one nested message as its body, with the bundle tag as its parent. The
   * body is not pushed into a buffer, so the message writes straight to the current writer. The
   * method returns true only when the title or the message asks for SKIP_PAGE.
   */
  private boolean _jspx_meth_hmc_title_0(javax.servlet.jsp.tagext.JspTag _jspx_th_fmt_bundle_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    //  hmc:title
    com.ibm.hwmca.fw.servlet.tags.hmc.HMCTitle _jspx_th_hmc_title_0 = (com.ibm.hwmca.fw.servlet.tags.hmc.HMCTitle) _jspx_tagPool_hmc_title.get(com.ibm.hwmca.fw.servlet.tags.hmc.HMCTitle.class);
    _jspx_th_hmc_title_0.setPageContext(_jspx_page_context);
    _jspx_th_hmc_title_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_fmt_bundle_0);
    int _jspx_eval_hmc_title_0 = _jspx_th_hmc_title_0.doStartTag();
    if (_jspx_eval_hmc_title_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        if (_jspx_meth_fmt_message_4(_jspx_th_hmc_title_0, _jspx_page_context))
          return true;
        int evalDoAfterBody = _jspx_th_hmc_title_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_hmc_title_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_hmc_title.reuse(_jspx_th_hmc_title_0);
      return true;
    }
    _jspx_tagPool_hmc_title.reuse(_jspx_th_hmc_title_0);
    return false;
  }

  /**
   * Looks up historyWarningTitle. Its parent is the title tag rather than the bundle, so the
   * message tag has to find the bundle further up the parent chain. Returns true only on
   * SKIP_PAGE, and the handler goes back to the pool either way.
   */
  private boolean _jspx_meth_fmt_message_4(javax.servlet.jsp.tagext.JspTag _jspx_th_hmc_title_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    //  fmt:message
    org.apache.taglibs.standard.tag.rt.fmt.MessageTag _jspx_th_fmt_message_4 = (org.apache.taglibs.standard.tag.rt.fmt.MessageTag) _jspx_tagPool_fmt_message_key.get(org.apache.taglibs.standard.tag.rt.fmt.MessageTag.class);
    _jspx_th_fmt_message_4.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_4.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hmc_title_0);
    _jspx_th_fmt_message_4.setKey("historyWarningTitle");
    _jspx_th_fmt_message_4.doStartTag();
    if (_jspx_th_fmt_message_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_4);
      return true;
    }
    _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_4);
    return false;
  }

  /**
   * Evaluates ${taskURI} by a scoped-attribute lookup in page, request, session and then
   * application scope, and writes it with c:out's default XML escaping. Returns true only on
   * SKIP_PAGE.
   */
  private boolean _jspx_meth_c_out_0(javax.servlet.jsp.tagext.JspTag _jspx_th_fmt_bundle_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    //  c:out
    org.apache.taglibs.standard.tag.rt.core.OutTag _jspx_th_c_out_0 = (org.apache.taglibs.standard.tag.rt.core.OutTag) _jspx_tagPool_c_out_value_nobody.get(org.apache.taglibs.standard.tag.rt.core.OutTag.class);
    _jspx_th_c_out_0.setPageContext(_jspx_page_context);
    _jspx_th_c_out_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_fmt_bundle_0);
    _jspx_th_c_out_0.setValue(org.apache.jasper.runtime.PageContextImpl.proprietaryEvaluate("${taskURI}", java.lang.Object.class, _jspx_page_context, null, false));
    _jspx_th_c_out_0.doStartTag();
    if (_jspx_th_c_out_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_0);
      return true;
    }
    _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_0);
    return false;
  }

  /**
   * Writes historyWarningTitle from the enclosing bundle as the visible heading, the same key the
   * title tag's message uses. Returns true only on SKIP_PAGE.
   */
  private boolean _jspx_meth_fmt_message_0(javax.servlet.jsp.tagext.JspTag _jspx_th_fmt_bundle_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    //  fmt:message
    org.apache.taglibs.standard.tag.rt.fmt.MessageTag _jspx_th_fmt_message_0 = (org.apache.taglibs.standard.tag.rt.fmt.MessageTag) _jspx_tagPool_fmt_message_key.get(org.apache.taglibs.standard.tag.rt.fmt.MessageTag.class);
    _jspx_th_fmt_message_0.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_fmt_bundle_0);
    _jspx_th_fmt_message_0.setKey("historyWarningTitle");
    _jspx_th_fmt_message_0.doStartTag();
    if (_jspx_th_fmt_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_0);
      return true;
    }
    _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_0);
    return false;
  }

  /**
   * Writes historyWarningMessage as the paragraph under the heading. Returns true only on
   * SKIP_PAGE.
   */
  private boolean _jspx_meth_fmt_message_1(javax.servlet.jsp.tagext.JspTag _jspx_th_fmt_bundle_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    //  fmt:message
    org.apache.taglibs.standard.tag.rt.fmt.MessageTag _jspx_th_fmt_message_1 = (org.apache.taglibs.standard.tag.rt.fmt.MessageTag) _jspx_tagPool_fmt_message_key.get(org.apache.taglibs.standard.tag.rt.fmt.MessageTag.class);
    _jspx_th_fmt_message_1.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_fmt_bundle_0);
    _jspx_th_fmt_message_1.setKey("historyWarningMessage");
    _jspx_th_fmt_message_1.doStartTag();
    if (_jspx_th_fmt_message_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_1);
      return true;
    }
    _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_1);
    return false;
  }

  /**
   * Writes the escaped ${expectedWindowName} value that the client script compares with
   * window.name. Returns true only on SKIP_PAGE.
   */
  private boolean _jspx_meth_c_out_1(javax.servlet.jsp.tagext.JspTag _jspx_th_fmt_bundle_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    //  c:out
    org.apache.taglibs.standard.tag.rt.core.OutTag _jspx_th_c_out_1 = (org.apache.taglibs.standard.tag.rt.core.OutTag) _jspx_tagPool_c_out_value_nobody.get(org.apache.taglibs.standard.tag.rt.core.OutTag.class);
    _jspx_th_c_out_1.setPageContext(_jspx_page_context);
    _jspx_th_c_out_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_fmt_bundle_0);
    _jspx_th_c_out_1.setValue(org.apache.jasper.runtime.PageContextImpl.proprietaryEvaluate("${expectedWindowName}", java.lang.Object.class, _jspx_page_context, null, false));
    _jspx_th_c_out_1.doStartTag();
    if (_jspx_th_c_out_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_1);
      return true;
    }
    _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_1);
    return false;
  }

  /**
   * Writes the escaped ${taskId} value as the first initializeWinProps argument. Returns true only
   * on SKIP_PAGE.
   */
  private boolean _jspx_meth_c_out_2(javax.servlet.jsp.tagext.JspTag _jspx_th_fmt_bundle_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    //  c:out
    org.apache.taglibs.standard.tag.rt.core.OutTag _jspx_th_c_out_2 = (org.apache.taglibs.standard.tag.rt.core.OutTag) _jspx_tagPool_c_out_value_nobody.get(org.apache.taglibs.standard.tag.rt.core.OutTag.class);
    _jspx_th_c_out_2.setPageContext(_jspx_page_context);
    _jspx_th_c_out_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_fmt_bundle_0);
    _jspx_th_c_out_2.setValue(org.apache.jasper.runtime.PageContextImpl.proprietaryEvaluate("${taskId}", java.lang.Object.class, _jspx_page_context, null, false));
    _jspx_th_c_out_2.doStartTag();
    if (_jspx_th_c_out_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_2);
      return true;
    }
    _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_2);
    return false;
  }

  /**
   * Writes the escaped ${mainWindowName} value as the second initializeWinProps argument. Returns
   * true only on SKIP_PAGE.
   */
  private boolean _jspx_meth_c_out_3(javax.servlet.jsp.tagext.JspTag _jspx_th_fmt_bundle_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    //  c:out
    org.apache.taglibs.standard.tag.rt.core.OutTag _jspx_th_c_out_3 = (org.apache.taglibs.standard.tag.rt.core.OutTag) _jspx_tagPool_c_out_value_nobody.get(org.apache.taglibs.standard.tag.rt.core.OutTag.class);
    _jspx_th_c_out_3.setPageContext(_jspx_page_context);
    _jspx_th_c_out_3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_fmt_bundle_0);
    _jspx_th_c_out_3.setValue(org.apache.jasper.runtime.PageContextImpl.proprietaryEvaluate("${mainWindowName}", java.lang.Object.class, _jspx_page_context, null, false));
    _jspx_th_c_out_3.doStartTag();
    if (_jspx_th_c_out_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_3);
      return true;
    }
    _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_3);
    return false;
  }

  /**
   * Writes the historyWindowWidth entry as the first resizeTo argument. Returns true only on
   * SKIP_PAGE.
   */
  private boolean _jspx_meth_fmt_message_2(javax.servlet.jsp.tagext.JspTag _jspx_th_fmt_bundle_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    //  fmt:message
    org.apache.taglibs.standard.tag.rt.fmt.MessageTag _jspx_th_fmt_message_2 = (org.apache.taglibs.standard.tag.rt.fmt.MessageTag) _jspx_tagPool_fmt_message_key.get(org.apache.taglibs.standard.tag.rt.fmt.MessageTag.class);
    _jspx_th_fmt_message_2.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_fmt_bundle_0);
    _jspx_th_fmt_message_2.setKey("historyWindowWidth");
    _jspx_th_fmt_message_2.doStartTag();
    if (_jspx_th_fmt_message_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_2);
      return true;
    }
    _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_2);
    return false;
  }

  /**
   * Writes the historyWindowHeight entry as the second resizeTo argument. Returns true only on
   * SKIP_PAGE.
   */
  private boolean _jspx_meth_fmt_message_3(javax.servlet.jsp.tagext.JspTag _jspx_th_fmt_bundle_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws Throwable {
    //  fmt:message
    org.apache.taglibs.standard.tag.rt.fmt.MessageTag _jspx_th_fmt_message_3 = (org.apache.taglibs.standard.tag.rt.fmt.MessageTag) _jspx_tagPool_fmt_message_key.get(org.apache.taglibs.standard.tag.rt.fmt.MessageTag.class);
    _jspx_th_fmt_message_3.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_fmt_bundle_0);
    _jspx_th_fmt_message_3.setKey("historyWindowHeight");
    _jspx_th_fmt_message_3.doStartTag();
    if (_jspx_th_fmt_message_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_3);
      return true;
    }
    _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_3);
    return false;
  }
}
