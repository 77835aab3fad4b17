/*
 * Serves an HTML page whose onload script measures scrollbar sizes, window decoration sizes and
 * content scaling in the browser, passes each value to the opening window through
 * captureWindowInfo, then calls measurementsComplete and closes itself. _jspService sets up the
 * page context and hands all rendering to the bundle method, which writes the document inside a
 * resource-bundle scope and calls the title, message and banner helpers at fixed points in the
 * markup. Each helper borrows a handler from a pool built in _jspInit and released in _jspDestroy,
 * gives it back after use, and returns true when the tag asked to skip the rest of the page,
 * making every caller stop at once.
 */
package org.apache.jsp.connects;

import com.ibm.hwmca.fw.servlet.tags.hmc.HMCBanner;
import com.ibm.hwmca.fw.servlet.tags.hmc.HMCTitle;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.taglibs.standard.tag.rt.fmt.BundleTag;
import org.apache.taglibs.standard.tag.rt.fmt.MessageTag;

/**
 * Page used to measure the size of the browser window and its decorations,
 * reporting the results back to the window that opened it.
 */

public final class measureWindowInfo_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  private static java.util.List _jspx_dependants;

  /**
   * One handler pool per tag kind; the fmt:message pool serves both message helpers, since both
   * set only the key attribute.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_fmt_bundle_basename;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_hmc_title;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_fmt_message_key;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_hmc_banner;

  public Object getDependants() {
    return _jspx_dependants;
  }

  public void _jspInit() {
    // Pools are created once per servlet instance, before any request is served, and are shared by
    // all requests.
    _jspx_tagPool_fmt_bundle_basename = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_hmc_title = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_fmt_message_key = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_hmc_banner = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  public void _jspDestroy() {
    // Releases every pooled handler when the servlet is taken out of service; the pools must not
    // be used after this.
    _jspx_tagPool_fmt_bundle_basename.release();
    _jspx_tagPool_hmc_title.release();
    _jspx_tagPool_fmt_message_key.release();
    _jspx_tagPool_hmc_banner.release();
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
      // Arguments are: no error page URL, a session is needed, an 8192-character buffer, and
      // auto-flush on.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      out = pageContext.getOut();
      // Kept apart from out so the catch block can fall back to the page's own writer.
      _jspx_out = out;

      out.write('\n');
      out.write("\n");
      out.write("\n");
      out.write("\n");
      out.write("\n");
      out.write("\n");
      // True means a tag returned SKIP_PAGE; returning here skips the rest of the page, and the
      // finally block still runs.
      if (_jspx_meth_fmt_bundle_0(application, _jspx_page_context))
        return;
    } catch (Throwable t) {
      // SkipPageException ends the page quietly; any other error discards buffered output so
      // partial markup is not sent before the error handling.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on every exit path, including the early return and a thrown error, so the page
      // context is always given back.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  private boolean _jspx_meth_fmt_bundle_0(ServletContext application, PageContext _jspx_page_context)
          throws Throwable {
    // May be replaced by the body writer from pushBody below; the final newline is written after
    // popBody restores it.
    JspWriter out = _jspx_page_context.getOut();
    //  fmt:bundle
    BundleTag _jspx_th_fmt_bundle_0 = (BundleTag) _jspx_tagPool_fmt_bundle_basename.get(BundleTag.class);
    _jspx_th_fmt_bundle_0.setPageContext(_jspx_page_context);
    _jspx_th_fmt_bundle_0.setParent(null);
    // Nested fmt:message tags look up measuringWindowTitle and measuringWindowMessage in this
    // bundle.
    _jspx_th_fmt_bundle_0.setBasename("com.ibm.hwmca.fw.servlet.connect.res.connect");
    int _jspx_eval_fmt_bundle_0 = _jspx_th_fmt_bundle_0.doStartTag();
    // EVAL_BODY_INCLUDE writes the body straight to the page; any other non-skip result buffers it
    // into a BodyContent first.
    if (_jspx_eval_fmt_bundle_0 != Tag.SKIP_BODY) {
      if (_jspx_eval_fmt_bundle_0 != BodyTag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_fmt_bundle_0.setBodyContent((BodyContent) out);
        _jspx_th_fmt_bundle_0.doInitBody();
      }
      // The body is written again for as long as doAfterBody returns EVAL_BODY_AGAIN.
      do {
        out.write('\n');
        out.write("<html>\n");
        out.write("<head>\n");
        out.write("   ");
        if (_jspx_meth_hmc_title_0(_jspx_th_fmt_bundle_0, _jspx_page_context))
          return true;
        out.write('\n');
        out.write("   <meta http-equiv=\"Cache-Control\" content=\"no-cache\">\n");
        out.write("   <link href='");
        // The stylesheet URL comes from an application attribute; if it is absent, print writes
        // the text null.
        out.print( application.getAttribute("hmcStyleSheet") );
        out.write("' rel=\"stylesheet\" type=\"text/css\"/>\n");
        out.write("   <script type=\"text/javascript\">\n");
        out.write("      function doMeasurements() {\n");
        out.write("         var w = window.opener;\n");
        out.write("\n");
        out.write("         try {\n");
        // The script picks a branch by feature detection: a screenX property first, then
        // screenLeft, otherwise it reports nothing.
        out.write("            if (\"screenX\" in window) {\n");
        out.write("               // This is a Firefox-like browser (includes Opera)\n");
        // Scrollbar size is the viewport minus the body client area; for example innerWidth 300
        // and clientWidth 283 report 17.
        out.write("               w.captureWindowInfo(\"vScrollWidth\", window.innerWidth - document.body.clientWidth);\n");
        out.write("               w.captureWindowInfo(\"hScrollHeight\", window.innerHeight - document.body.clientHeight);\n");
        out.write("               w.captureWindowInfo(\"decorWidth\", window.outerWidth - window.innerWidth);\n");
        out.write("               w.captureWindowInfo(\"decorHeight\", window.outerHeight - window.innerHeight);\n");
        // Scale values are sent as one "scroll,client" string, such as "640,283".
        out.write("               w.captureWindowInfo(\"scaleWidth\", document.body.scrollWidth+\",\"+document.body.clientWidth);\n");
        out.write("               w.captureWindowInfo(\"scaleHeight\", document.body.scrollHeight+\",\"+document.body.clientHeight);\n");
        out.write("\n");
        out.write("            } else if (\"screenLeft\" in window) {\n");
        out.write("               // This is an IE-like browser\n");
        // This branch measures against fixed sizes 300 and 200; a clientWidth of 283 gives
        // vScrollWidth 17.
        out.write("               var vScrollWidth = 300 - document.body.clientWidth;\n");
        out.write("               var hScrollHeight = 200 - document.body.clientHeight;\n");
        out.write("               w.captureWindowInfo(\"vScrollWidth\", vScrollWidth);\n");
        out.write("               w.captureWindowInfo(\"hScrollHeight\", hScrollHeight);\n");
        out.write("\n");
        out.write("               // IE requires some correction to these values.  Thus adjustments by 2.\n");
        // Offsets are screen position minus 150 plus 2; a screenLeft of 158 reports 10.
        out.write("               var leftDecoWidth = window.screenLeft - 150 + 2;\n");
        out.write("               var topDecoHeight = window.screenTop - 150 + 2;\n");
        out.write("               w.captureWindowInfo(\"contentAreaOffset\", leftDecoWidth+\",\"+topDecoHeight);\n");
        out.write("                  // We report this only on systems that don't support screenX and screenY\n");
        out.write("\n");
        out.write("//             w.captureWindowInfo(\"decorWidth\", leftDecoWidth * 2);\n");
        out.write("//             w.captureWindowInfo(\"decorHeight\", topDecoHeight + leftDecoWidth);\n");
        out.write("               w.captureWindowInfo(\"scaleWidth\", document.body.scrollWidth+\",\"+document.body.clientWidth);\n");
        out.write("               w.captureWindowInfo(\"scaleHeight\", document.body.scrollHeight+\",\"+document.body.clientHeight);\n");
        out.write("\n");
        out.write("               // Sadly, IE makes it hard to figure out the height of the bottom\n");
        out.write("               // decorations, so we go to the lengths of resizing the test\n");
        out.write("               // window and looking to see how much the client area shrunk.\n");
        out.write("               var oldWidth = document.body.clientWidth;\n");
        out.write("               var oldHeight = document.body.clientHeight;\n");
        out.write("               // The window.resizeTo() calls treats the specified sizes as\n");
        out.write("               // being what is desired for the outer window dimensions (as\n");
        out.write("               // opposed to window.open(), which treats the specified sizes\n");
        out.write("               // as being the size of the content area.  We can use this\n");
        out.write("               // difference to figure out the sizes of the decorations.\n");
        // Since resizeTo sets the outer size, the client area shrinks by the decorations and
        // scrollbars; with oldWidth 283, a new clientWidth 257 and vScrollWidth 17, decorWidth is
        // 283 - 257 - 17 = 9.
        out.write("               window.resizeTo(oldWidth, oldHeight);\n");
        out.write("               w.captureWindowInfo(\"decorWidth\", oldWidth - document.body.clientWidth - vScrollWidth);\n");
        out.write("               w.captureWindowInfo(\"decorHeight\", oldHeight - document.body.clientHeight - hScrollHeight);\n");
        out.write("\n");
        out.write("            } else {\n");
        out.write("               // This isn't a browser we recognize.  Send no info.  Defaults will be used.\n");
        out.write("            }\n");
        out.write("\n");
        // Reached only if no measurement threw; any exception is swallowed and window.close below
        // still runs.
        out.write("            w.measurementsComplete();\n");
        out.write("\n");
        out.write("         } catch (e) {\n");
        out.write("            // Ignore any exceptions that occur processing this\n");
        out.write("         }\n");
        out.write("\n");
        out.write("         window.close();\n");
        out.write("      }\n");
        out.write("   </script>\n");
        out.write("</head>\n");
        // Measurement starts on load, once the body below has been laid out.
        out.write("<body onload=\"doMeasurements()\">\n");
        if (_jspx_meth_fmt_message_0(_jspx_th_fmt_bundle_0, _jspx_page_context))
          return true;
        out.write('\n');
        out.write("\n");
        // visibility hidden keeps the layout space, so the banner and sample text still give the
        // body its size while staying unseen.
        out.write("<span style=\"visibility: hidden;\">\n");
        if (_jspx_meth_hmc_banner_0(_jspx_th_fmt_bundle_0, _jspx_page_context))
          return true;
        out.write("\n");
        out.write("<pre class=\"txt\">\n");
        // The long line and the seven single-letter lines give the body content whose scrollWidth
        // and scrollHeight the script reports.
        out.write("The quick brown fox jumps over the lazy dog.&nbsp; The quick brown fox jumps over the lazy dog.\n");
        out.write("M\n");
        out.write("M\n");
        out.write("M\n");
        out.write("M\n");
        out.write("M\n");
        out.write("M\n");
        out.write("M\n");
        out.write("</pre>\n");
        out.write("</span>\n");
        out.write("</body>\n");
        out.write("</html>\n");
        // doAfterBody decides whether the body loop above runs again.
        int evalDoAfterBody = _jspx_th_fmt_bundle_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // Pops only when pushBody was called, so the writer stack stays paired.
      if (_jspx_eval_fmt_bundle_0 != BodyTag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    // The handler goes back to its pool on both paths; only a SKIP_PAGE result makes the caller
    // stop.
    if (_jspx_th_fmt_bundle_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_fmt_bundle_basename.reuse(_jspx_th_fmt_bundle_0);
      return true;
    }
    _jspx_tagPool_fmt_bundle_basename.reuse(_jspx_th_fmt_bundle_0);
    out.write('\n');
    return false;
  }

  private boolean _jspx_meth_hmc_title_0(JspTag _jspx_th_fmt_bundle_0, PageContext _jspx_page_context)
          throws Throwable {
    //  hmc:title
    HMCTitle _jspx_th_hmc_title_0 = (HMCTitle) _jspx_tagPool_hmc_title.get(HMCTitle.class);
    _jspx_th_hmc_title_0.setPageContext(_jspx_page_context);
    // Parent links form the chain title to bundle, which lets the nested fmt:message find the
    // enclosing bundle.
    _jspx_th_hmc_title_0.setParent((Tag) _jspx_th_fmt_bundle_0);
    int _jspx_eval_hmc_title_0 = _jspx_th_hmc_title_0.doStartTag();
    if (_jspx_eval_hmc_title_0 != Tag.SKIP_BODY) {
      do {
        // The title body is just the message; a true result from it passes SKIP_PAGE up through
        // this method.
        if (_jspx_meth_fmt_message_1(_jspx_th_hmc_title_0, _jspx_page_context))
          return true;
        int evalDoAfterBody = _jspx_th_hmc_title_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_hmc_title_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_hmc_title.reuse(_jspx_th_hmc_title_0);
      return true;
    }
    _jspx_tagPool_hmc_title.reuse(_jspx_th_hmc_title_0);
    return false;
  }

  private boolean _jspx_meth_fmt_message_1(JspTag _jspx_th_hmc_title_0, PageContext _jspx_page_context)
          throws Throwable {
    //  fmt:message
    MessageTag _jspx_th_fmt_message_1 = (MessageTag) _jspx_tagPool_fmt_message_key.get(MessageTag.class);
    _jspx_th_fmt_message_1.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_1.setParent((Tag) _jspx_th_hmc_title_0);
    _jspx_th_fmt_message_1.setKey("measuringWindowTitle");
    // The start result is not checked because the message has no body; the text is looked up and
    // written at doEndTag.
    _jspx_th_fmt_message_1.doStartTag();
    if (_jspx_th_fmt_message_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_1);
      return true;
    }
    _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_1);
    return false;
  }

  private boolean _jspx_meth_fmt_message_0(JspTag _jspx_th_fmt_bundle_0, PageContext _jspx_page_context)
          throws Throwable {
    //  fmt:message
    MessageTag _jspx_th_fmt_message_0 = (MessageTag) _jspx_tagPool_fmt_message_key.get(MessageTag.class);
    _jspx_th_fmt_message_0.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_0.setParent((Tag) _jspx_th_fmt_bundle_0);
    // Written first in the body, ahead of the hidden span, so this message is the visible content
    // of the window.
    _jspx_th_fmt_message_0.setKey("measuringWindowMessage");
    _jspx_th_fmt_message_0.doStartTag();
    if (_jspx_th_fmt_message_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_0);
      return true;
    }
    _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_0);
    return false;
  }

  private boolean _jspx_meth_hmc_banner_0(JspTag _jspx_th_fmt_bundle_0, PageContext _jspx_page_context)
          throws Throwable {
    //  hmc:banner
    HMCBanner _jspx_th_hmc_banner_0 = (HMCBanner) _jspx_tagPool_hmc_banner.get(HMCBanner.class);
    _jspx_th_hmc_banner_0.setPageContext(_jspx_page_context);
    _jspx_th_hmc_banner_0.setParent((Tag) _jspx_th_fmt_bundle_0);
    // Icon path and title are fixed strings; the banner sits inside the hidden span and only adds
    // to the measured layout.
    _jspx_th_hmc_banner_0.setBannerTitleIcon("/hmc.png");
    _jspx_th_hmc_banner_0.setBannerTitle("Panel Title");
    _jspx_th_hmc_banner_0.doStartTag();
    if (_jspx_th_hmc_banner_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_hmc_banner.reuse(_jspx_th_hmc_banner_0);
      return true;
    }
    // Returned to the pool on the normal path as well, so the pool never keeps a handler borrowed
    // past this call.
    _jspx_tagPool_hmc_banner.reuse(_jspx_th_hmc_banner_0);
    return false;
  }
}
