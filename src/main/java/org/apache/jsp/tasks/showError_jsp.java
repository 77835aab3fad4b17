/*
 * Serves an HTML error window whose title, heading, message, window size and button labels all
 * come from fmt:message lookups in one resource bundle, and which can also reveal a details text
 * taken from the EL variable details. _jspService opens the bundle tag, writes the static markup
 * inside its body, and hands each nested tag to a private helper that borrows a handler from one
 * of five pools, runs its start and end tags and gives it back. A helper returns true only when
 * some tag's end asks to skip the page, and each caller then returns at once. The pools are built
 * in _jspInit and released in _jspDestroy. Three separate not-empty tests on details decide
 * whether the script function, the details paragraph and the details button are written.
 */
package org.apache.jsp.tasks;

import com.ibm.hwmca.fw.servlet.tags.hmc.HMCTitle;

import java.io.IOException;
import java.util.List;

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

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.PageContextImpl;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.taglibs.standard.tag.rt.core.IfTag;
import org.apache.taglibs.standard.tag.rt.core.OutTag;
import org.apache.taglibs.standard.tag.rt.fmt.BundleTag;
import org.apache.taglibs.standard.tag.rt.fmt.MessageTag;

public final class showError_jsp extends HttpJspBase
                    implements JspSourceDependent {


  private static List dependants;
  private TagHandlerPool bundleTagPool;
  private TagHandlerPool hmcTitlePool;
  /**
   * Shared by all nine fmt:message lookups in this class, whatever their key; on the normal path
   * each handler is handed back with reuse before the next lookup takes one.
   */
  private TagHandlerPool messageKeyPool;
  private TagHandlerPool ifTestPool;
  private TagHandlerPool outValuePool;

  public Object getDependants() {
    return dependants;
  }

  /**
   * Builds the five pools from the servlet config; _jspService and every helper use these fields
   * without null checks, so this must run before any request is served.
   */
  public void _jspInit() {
    this.bundleTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    this.hmcTitlePool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    this.messageKeyPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    this.ifTestPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    this.outValuePool = TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases the handlers held by each of the five pools, pairing with _jspInit.
   */
  public void _jspDestroy() {
    this.bundleTagPool.release();
    this.hmcTitlePool.release();
    this.messageKeyPool.release();
    this.ifTestPool.release();
    this.outValuePool.release();
  }

  /**
   * Writes the page for one request: sets the content type, obtains a page context, then runs the
   * fmt:bundle tag whose body holds all the markup. An early return after a helper reports a skip
   * still passes through the finally block, and any throwable other than SkipPageException
   * discards unflushed output and goes to the page context's exception handling.
   */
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
      // The arguments after the response mean no error page URL, a session is needed, an
      // 8192-character buffer and autoflush on; the buffer is what lets the catch block clear
      // output that has not yet been flushed.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write('\n');
      out.write('\n');
      out.write('\n');
      out.write('\n');
      out.write('\n');
      out.write('\n');

      // Get the bundle.

      BundleTag _jspx_th_fmt_bundle_0 = (BundleTag) bundleTagPool.get(BundleTag.class);
      _jspx_th_fmt_bundle_0.setPageContext(_jspx_page_context);
      _jspx_th_fmt_bundle_0.setParent(null);
      // Every fmt:message below resolves its key against this base name through the enclosing
      // bundle tag, which is why each message helper receives this tag, or a tag nested inside it,
      // as its parent.
      _jspx_th_fmt_bundle_0.setBasename("com.ibm.hwmca.fw.servlet.tasks.res.task");
      int _jspx_eval_fmt_bundle_0 = _jspx_th_fmt_bundle_0.doStartTag();
      // SKIP_BODY leaves out all the markup; EVAL_BODY_INCLUDE writes straight to out; any other
      // value means a buffered body, so out is swapped for a fresh BodyContent until popBody
      // below.
      if (_jspx_eval_fmt_bundle_0 != Tag.SKIP_BODY) {
        if (_jspx_eval_fmt_bundle_0 != BodyTag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.pushBody();
          _jspx_th_fmt_bundle_0.setBodyContent((BodyContent) out);
          _jspx_th_fmt_bundle_0.doInitBody();
        }
        // The body runs once and repeats only while doAfterBody returns EVAL_BODY_AGAIN.
        do {
          out.write("\n");
          out.write("<html>\n");
          out.write("<head>\n");
          out.write("   ");

          // Title the window

          if (hmcTitleTag(_jspx_th_fmt_bundle_0, _jspx_page_context)) {
             return;
          }
          out.write("\n");
          out.write("   <link href='");
          // The style sheet link is whatever the servlet context attribute hmcStyleSheet holds;
          // JspWriter.print writes the text null when the attribute is unset.
          out.print(application.getAttribute("hmcStyleSheet"));
          out.write("' rel=\"stylesheet\" type=\"text/css\"/>\n");
          out.write("   <link rel=\"SHORTCUT ICON\" href=\"/favicon.ico\"/>\n");
          out.write("   <link rel=\"icon\" href=\"/hmc.png\" type=\"image/png\"/>\n");
          out.write("   <script type=\"text/javascript\" src=\"/js/task/taskWindow.js\"></script>\n");
          out.write('\n');
          out.write("   <script type=\"text/javascript\">\n");
          out.write("      function closeButton() {\n");
          out.write("         window.close();\n");
          out.write("      }\n");
          out.write('\n');
          out.write("     ");
 
        // The detailsButton function goes into this script only when details is not empty; the
        // elements it looks up are written by detailsParagraphIf and detailsButtonIf under the
        // same test, so those ids are present whenever the function is.
        if (detailsScriptIf(_jspx_th_fmt_bundle_0, _jspx_page_context))
          return;
        out.write('\n');
        out.write("\n");
        out.write("      // Stop anybody from watching this window any longer\n");
        out.write("      mw = getHMCMainWindow(window);\n");
        out.write("      if (mw != null)\n");
        out.write("         mw.markWindowCloseHandled(window.name);\n");
        out.write("      window.onunload = \"\";\n");
        out.write('\n');
        out.write("      // Make sure the message can be read\n");
        // The width and height are bundle text placed bare between the parentheses, so the
        // showErrorWindowWidth and showErrorWindowHeight entries must be plain numbers for the
        // script to parse.
        out.write("      window.resizeTo(");
        if (windowWidthMessage(_jspx_th_fmt_bundle_0, _jspx_page_context))
          return;
        out.write(",\n");
        out.write("                      ");
        if (windowHeightMessage(_jspx_th_fmt_bundle_0, _jspx_page_context))
          return;
        out.write(");\n");
        out.write("   </script>\n");
        out.write("</head>\n");
        out.write("<body class=\"errorPage\">\n");
        out.write("<!-- <body bgcolor=\"#FFE000\"> -->\n");
        out.write("<span class=\"cont1\">\n");
        out.write("<h1>");
        if (headingMessage(_jspx_th_fmt_bundle_0, _jspx_page_context))
          return;
        out.write("</h1>\n");
        out.write("<p>");
        if (errorMessage(_jspx_th_fmt_bundle_0, _jspx_page_context))
          return;
        out.write("</p>\n");
        // Must come after the error paragraph and inside the body: the detailsMessage paragraph
        // and the empty pre block it writes are the targets of the detailsButton script.
        if (detailsParagraphIf(_jspx_th_fmt_bundle_0, _jspx_page_context))
          return;
        out.write('\n');
        out.write("<form id=\"buttons\">\n");
        out.write("   <input type=\"button\" onclick=\"closeButton()\" value=\"");
        if (closeButtonMessage(_jspx_th_fmt_bundle_0, _jspx_page_context))
          return;
        out.write("\"\n");
        out.write("          class=\"b1\" onmouseout=\"className='b1'\"\n");
        out.write("          onmouseover=\"className='b2'\" />\n");
        out.write('\n');
        out.write("   ");
        // The details button is written inside the form with id buttons because detailsButton
        // removes it with formEl.removeChild, which works only on a direct child of that form.
        if (detailsButtonIf(_jspx_th_fmt_bundle_0, _jspx_page_context))
          return;
        out.write('\n');
        out.write("</form>\n");
        out.write("</span>\n");
        out.write("</body>\n");
        out.write("</html>\n");
        int evalDoAfterBody = _jspx_th_fmt_bundle_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // Restores the writer saved by pushBody; it repeats the earlier test so that every pushBody
      // is matched by exactly one popBody.
      if (_jspx_eval_fmt_bundle_0 != BodyTag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.popBody();
      }
    }
    // On SKIP_PAGE from the bundle's end tag the handler still goes back to its pool before the
    // method returns.
    if (_jspx_th_fmt_bundle_0.doEndTag() == Tag.SKIP_PAGE) {
      bundleTagPool.reuse(_jspx_th_fmt_bundle_0);
      return;
    }
    bundleTagPool.reuse(_jspx_th_fmt_bundle_0);
    out.write('\n');
  } catch (Throwable t) {
    // A SkipPageException only asks for output to stop, so it is swallowed; the finally block
    // still runs.
    if (!(t instanceof SkipPageException)){
      out = _jspx_out;
      // Uses the writer saved before any pushBody, so a BodyContent left current by the exception
      // is bypassed and the page's own unflushed output is dropped.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
    }
  } finally {
    // Runs on every exit path, including each early return after a helper reports a skip.
    if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
  }
}

  /**
   * Runs the hmc:title tag with the bundle as its parent and the showErrorTitle message as its
   * body, repeating the body while doAfterBody asks for it. It returns true when either the nested
   * message or this tag's end asks to skip the page.
   */
  private boolean hmcTitleTag(JspTag _jspx_th_fmt_bundle_0, PageContext _jspx_page_context)
          throws Throwable {
    //  hmc:title
    HMCTitle _jspx_th_hmc_title_0 = (HMCTitle) hmcTitlePool.get(HMCTitle.class);
    _jspx_th_hmc_title_0.setPageContext(_jspx_page_context);
    _jspx_th_hmc_title_0.setParent((Tag) _jspx_th_fmt_bundle_0);
    int _jspx_eval_hmc_title_0 = _jspx_th_hmc_title_0.doStartTag();
    if (_jspx_eval_hmc_title_0 != Tag.SKIP_BODY) {
      do {
        if (titleMessage(_jspx_th_hmc_title_0, _jspx_page_context))
          return true;
        int evalDoAfterBody = _jspx_th_hmc_title_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_hmc_title_0.doEndTag() == Tag.SKIP_PAGE) {
      hmcTitlePool.reuse(_jspx_th_hmc_title_0);
      return true;
    }
    hmcTitlePool.reuse(_jspx_th_hmc_title_0);
    return false;
  }

  /**
   * Looks up showErrorTitle with the title tag as parent; the message has no body here, so only
   * the end tag's result matters. Every message helper below follows the same start, end and pool
   * steps, differing only in key and parent.
   */
  private boolean titleMessage(JspTag _jspx_th_hmc_title_0, PageContext _jspx_page_context)
          throws Throwable {
    //  fmt:message
    MessageTag _jspx_th_fmt_message_0 = (MessageTag) messageKeyPool.get(MessageTag.class);
    _jspx_th_fmt_message_0.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_0.setParent((Tag) _jspx_th_hmc_title_0);
    _jspx_th_fmt_message_0.setKey("showErrorTitle");
    _jspx_th_fmt_message_0.doStartTag();
    if (_jspx_th_fmt_message_0.doEndTag() == Tag.SKIP_PAGE) {
      messageKeyPool.reuse(_jspx_th_fmt_message_0);
      return true;
    }
    messageKeyPool.reuse(_jspx_th_fmt_message_0);
    return false;
  }

  /**
   * Writes the detailsButton script function only when details is not empty. The writer is fetched
   * from the page context rather than passed in, so it is whichever writer is current, including a
   * BodyContent pushed for the bundle tag.
   */
  private boolean detailsScriptIf(JspTag _jspx_th_fmt_bundle_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  c:if
    IfTag _jspx_th_c_if_0 = (IfTag) ifTestPool.get(IfTag.class);
    _jspx_th_c_if_0.setPageContext(_jspx_page_context);
    _jspx_th_c_if_0.setParent((Tag) _jspx_th_fmt_bundle_0);
    // EL empty is true for null, an empty string and empty collections, arrays or maps, so any of
    // these leaves the function out.
    _jspx_th_c_if_0.setTest((java.lang.Boolean) org.apache.jasper.runtime.PageContextImpl.proprietaryEvaluate("${not empty details}", Boolean.class, _jspx_page_context, null, false));
    int _jspx_eval_c_if_0 = _jspx_th_c_if_0.doStartTag();
    if (_jspx_eval_c_if_0 != Tag.SKIP_BODY) {
      do {
        out.write('\n');
        out.write("      function detailsButton() {\n");
        out.write("         // Remove the details button\n");
        out.write("         formEl = document.getElementById(\"buttons\");\n");
        out.write("         dButton = document.getElementById(\"detButton\");\n");
        out.write("         formEl.removeChild(dButton);\n");
        out.write("\n");
        out.write("         // Change the introduction\n");
        out.write("         pEl = document.getElementById(\"detailsMessage\");\n");
        // The intro message lands inside a JavaScript double-quoted string without escaping, so
        // the showDetailsIntro entry must hold no double quote, backslash or line break.
        out.write("         newInfo = document.createTextNode(\"");
        if (detailsIntroMessage(_jspx_th_c_if_0, _jspx_page_context))
          return true;
        out.write("\");\n");
        out.write("         pEl.replaceChild(newInfo, pEl.firstChild);\n");
        out.write("\n");
        out.write("         // Show the details\n");
        out.write("         dArea = document.getElementById(\"detailsArea\");\n");
        out.write("         newInfo = document.createTextNode(\"");
        // Unlike the intro, the details value passes through toJavaScriptString before entering
        // the string literal.
        if (detailsOut(_jspx_th_c_if_0, _jspx_page_context))
          return true;
        out.write("\");\n");
        out.write("         dArea.appendChild(newInfo);\n");
        out.write("\n");
        out.write("         // Exception tracebacks are long and wide.  Make the window large.\n");
        out.write("         window.moveTo(10, 10);\n");
        // Leaves a 10-pixel margin on each side of the available screen: moved to (10, 10) and
        // made 20 pixels smaller in each dimension.
        out.write("         window.resizeTo(screen.availWidth - 20, screen.availHeight - 20);\n");
        out.write("      }\n");
        out.write("     ");
        int evalDoAfterBody = _jspx_th_c_if_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_if_0.doEndTag() == Tag.SKIP_PAGE) {
      ifTestPool.reuse(_jspx_th_c_if_0);
      return true;
    }
    ifTestPool.reuse(_jspx_th_c_if_0);
    return false;
  }

  /**
   * Supplies the showDetailsIntro text that replaces the first child of the detailsMessage
   * paragraph when the details button is pressed.
   */
  private boolean detailsIntroMessage(JspTag _jspx_th_c_if_0, PageContext _jspx_page_context)
          throws Throwable {
    //  fmt:message
    MessageTag _jspx_th_fmt_message_1 = (MessageTag) messageKeyPool.get(MessageTag.class);
    _jspx_th_fmt_message_1.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_1.setParent((Tag) _jspx_th_c_if_0);
    _jspx_th_fmt_message_1.setKey("showDetailsIntro");
    _jspx_th_fmt_message_1.doStartTag();
    if (_jspx_th_fmt_message_1.doEndTag() == Tag.SKIP_PAGE) {
      messageKeyPool.reuse(_jspx_th_fmt_message_1);
      return true;
    }
    messageKeyPool.reuse(_jspx_th_fmt_message_1);
    return false;
  }

  /**
   * Writes the details value escaped for a JavaScript string literal, with c:out given the
   * already-escaped String.
   */
  private boolean detailsOut(JspTag _jspx_th_c_if_0, PageContext _jspx_page_context)
          throws Throwable {
    //  c:out
    OutTag _jspx_th_c_out_0 = (OutTag) outValuePool.get(OutTag.class);
    _jspx_th_c_out_0.setPageContext(_jspx_page_context);
    _jspx_th_c_out_0.setParent((Tag) _jspx_th_c_if_0);
    // EL yields the raw details object; null would become the empty string in toJavaScriptString,
    // though the surrounding c:if only runs this when details is not empty.
    _jspx_th_c_out_0.setValue(toJavaScriptString(org.apache.jasper.runtime.PageContextImpl.proprietaryEvaluate("${details}", Object.class, _jspx_page_context, null, false)));
    // XML escaping is turned off because the value is already escaped for JavaScript. It also ends
    // up in createTextNode, which shows text literally, so "&lt;" would appear as four visible
    // characters.
    _jspx_th_c_out_0.setEscapeXml(false);
    _jspx_th_c_out_0.doStartTag();
    if (_jspx_th_c_out_0.doEndTag() == Tag.SKIP_PAGE) {
      outValuePool.reuse(_jspx_th_c_out_0);
      return true;
    }
    outValuePool.reuse(_jspx_th_c_out_0);
    return false;
  }

  /**
   * Text for the first resizeTo argument, from the showErrorWindowWidth key.
   */
  private boolean windowWidthMessage(JspTag _jspx_th_fmt_bundle_0, PageContext _jspx_page_context)
          throws Throwable {
    //  fmt:message
    MessageTag _jspx_th_fmt_message_2 = (MessageTag) messageKeyPool.get(MessageTag.class);
    _jspx_th_fmt_message_2.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_2.setParent((Tag) _jspx_th_fmt_bundle_0);
    _jspx_th_fmt_message_2.setKey("showErrorWindowWidth");
    _jspx_th_fmt_message_2.doStartTag();
    if (_jspx_th_fmt_message_2.doEndTag() == Tag.SKIP_PAGE) {
      messageKeyPool.reuse(_jspx_th_fmt_message_2);
      return true;
    }
    messageKeyPool.reuse(_jspx_th_fmt_message_2);
    return false;
  }

  /**
   * Text for the second resizeTo argument, from the showErrorWindowHeight key.
   */
  private boolean windowHeightMessage(JspTag _jspx_th_fmt_bundle_0, PageContext _jspx_page_context)
          throws Throwable {
    //  fmt:message
    MessageTag _jspx_th_fmt_message_3 = (MessageTag) messageKeyPool.get(MessageTag.class);
    _jspx_th_fmt_message_3.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_3.setParent((Tag) _jspx_th_fmt_bundle_0);
    _jspx_th_fmt_message_3.setKey("showErrorWindowHeight");
    _jspx_th_fmt_message_3.doStartTag();
    if (_jspx_th_fmt_message_3.doEndTag() == Tag.SKIP_PAGE) {
      messageKeyPool.reuse(_jspx_th_fmt_message_3);
      return true;
    }
    messageKeyPool.reuse(_jspx_th_fmt_message_3);
    return false;
  }

  /**
   * Fills the h1 from showErrorTitle, the same key hmcTitleTag uses for the window title.
   */
  private boolean headingMessage(JspTag _jspx_th_fmt_bundle_0, PageContext _jspx_page_context)
          throws Throwable {
    //  fmt:message
    MessageTag _jspx_th_fmt_message_4 = (MessageTag) messageKeyPool.get(MessageTag.class);
    _jspx_th_fmt_message_4.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_4.setParent((Tag) _jspx_th_fmt_bundle_0);
    _jspx_th_fmt_message_4.setKey("showErrorTitle");
    _jspx_th_fmt_message_4.doStartTag();
    if (_jspx_th_fmt_message_4.doEndTag() == Tag.SKIP_PAGE) {
      messageKeyPool.reuse(_jspx_th_fmt_message_4);
      return true;
    }
    messageKeyPool.reuse(_jspx_th_fmt_message_4);
    return false;
  }

  /**
   * Writes the main error text from showErrorMessage; this paragraph appears whether or not
   * details exist.
   */
  private boolean errorMessage(JspTag _jspx_th_fmt_bundle_0, PageContext _jspx_page_context)
          throws Throwable {
    //  fmt:message
    MessageTag _jspx_th_fmt_message_5 = (MessageTag) messageKeyPool.get(MessageTag.class);
    _jspx_th_fmt_message_5.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_5.setParent((Tag) _jspx_th_fmt_bundle_0);
    _jspx_th_fmt_message_5.setKey("showErrorMessage");
    _jspx_th_fmt_message_5.doStartTag();
    if (_jspx_th_fmt_message_5.doEndTag() == Tag.SKIP_PAGE) {
      messageKeyPool.reuse(_jspx_th_fmt_message_5);
      return true;
    }
    messageKeyPool.reuse(_jspx_th_fmt_message_5);
    return false;
  }

  /**
   * When details is not empty, writes the paragraph whose first child the script later replaces
   * and the pre block that later receives the details text; inside pre, the line breaks that
   * toJavaScriptString encoded as \n show as real line breaks.
   */
  private boolean detailsParagraphIf(JspTag _jspx_th_fmt_bundle_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  c:if
    IfTag _jspx_th_c_if_1 = (IfTag) ifTestPool.get(IfTag.class);
    _jspx_th_c_if_1.setPageContext(_jspx_page_context);
    _jspx_th_c_if_1.setParent((Tag) _jspx_th_fmt_bundle_0);
    _jspx_th_c_if_1.setTest((java.lang.Boolean) org.apache.jasper.runtime.PageContextImpl.proprietaryEvaluate("${not empty details}", Boolean.class, _jspx_page_context, null, false));
    int _jspx_eval_c_if_1 = _jspx_th_c_if_1.doStartTag();
    if (_jspx_eval_c_if_1 != Tag.SKIP_BODY) {
      do {
        out.write('\n');
        out.write("<p id=\"detailsMessage\">");
        if (detailsMessage(_jspx_th_c_if_1, _jspx_page_context))
          return true;
        out.write("</p>\n");
        out.write("\n");
        // Written empty; detailsButton appends the details text node to it.
        out.write("<pre id=\"detailsArea\"></pre>\n");
        int evalDoAfterBody = _jspx_th_c_if_1.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_if_1.doEndTag() == Tag.SKIP_PAGE) {
      ifTestPool.reuse(_jspx_th_c_if_1);
      return true;
    }
    ifTestPool.reuse(_jspx_th_c_if_1);
    return false;
  }

  /**
   * Initial text of the detailsMessage paragraph, from showDetailsMessage; the script's
   * replaceChild on pEl.firstChild needs this text as the paragraph's first child, so the entry
   * must not be empty.
   */
  private boolean detailsMessage(JspTag _jspx_th_c_if_1, PageContext _jspx_page_context)
          throws Throwable {
    //  fmt:message
    MessageTag _jspx_th_fmt_message_6 = (MessageTag) messageKeyPool.get(MessageTag.class);
    _jspx_th_fmt_message_6.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_6.setParent((Tag) _jspx_th_c_if_1);
    _jspx_th_fmt_message_6.setKey("showDetailsMessage");
    _jspx_th_fmt_message_6.doStartTag();
    if (_jspx_th_fmt_message_6.doEndTag() == Tag.SKIP_PAGE) {
      messageKeyPool.reuse(_jspx_th_fmt_message_6);
      return true;
    }
    messageKeyPool.reuse(_jspx_th_fmt_message_6);
    return false;
  }

  /**
   * Label for the button that calls closeButton, from the closeButtonLabel key.
   */
  private boolean closeButtonMessage(JspTag _jspx_th_fmt_bundle_0, PageContext _jspx_page_context)
          throws Throwable {
    //  fmt:message
    MessageTag _jspx_th_fmt_message_7 = (MessageTag) messageKeyPool.get(MessageTag.class);
    _jspx_th_fmt_message_7.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_7.setParent((Tag) _jspx_th_fmt_bundle_0);
    _jspx_th_fmt_message_7.setKey("closeButtonLabel");
    _jspx_th_fmt_message_7.doStartTag();
    if (_jspx_th_fmt_message_7.doEndTag() == Tag.SKIP_PAGE) {
      messageKeyPool.reuse(_jspx_th_fmt_message_7);
      return true;
    }
    messageKeyPool.reuse(_jspx_th_fmt_message_7);
    return false;
  }

  /**
   * Writes the detButton input under the same not-empty test as the script, so the button that
   * calls detailsButton() is only written when that function is.
   */
  private boolean detailsButtonIf(JspTag _jspx_th_fmt_bundle_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  c:if
    IfTag _jspx_th_c_if_2 = (IfTag) ifTestPool.get(IfTag.class);
    _jspx_th_c_if_2.setPageContext(_jspx_page_context);
    _jspx_th_c_if_2.setParent((Tag) _jspx_th_fmt_bundle_0);
    _jspx_th_c_if_2.setTest((java.lang.Boolean) org.apache.jasper.runtime.PageContextImpl.proprietaryEvaluate("${not empty details}", Boolean.class, _jspx_page_context, null, false));
    int _jspx_eval_c_if_2 = _jspx_th_c_if_2.doStartTag();
    if (_jspx_eval_c_if_2 != Tag.SKIP_BODY) {
      do {
        out.write("\n");
        out.write("    <input id=\"detButton\" type=\"button\" onclick=\"detailsButton()\"\n");
        out.write("           value=\"");
        if (detailsButtonMessage(_jspx_th_c_if_2, _jspx_page_context))
          return true;
        out.write("\"\n");
        out.write("           class=\"b1\" onmouseout=\"className='b1'\"\n");
        out.write("           onmouseover=\"className='b2'\" />\n");
        out.write("   ");
        int evalDoAfterBody = _jspx_th_c_if_2.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_if_2.doEndTag() == Tag.SKIP_PAGE) {
      ifTestPool.reuse(_jspx_th_c_if_2);
      return true;
    }
    ifTestPool.reuse(_jspx_th_c_if_2);
    return false;
  }

  /**
   * Label for the details button, from the detailsButtonLabel key.
   */
  private boolean detailsButtonMessage(JspTag _jspx_th_c_if_2, PageContext _jspx_page_context)
          throws Throwable {
    //  fmt:message
    MessageTag _jspx_th_fmt_message_8 = (MessageTag) messageKeyPool.get(MessageTag.class);
    _jspx_th_fmt_message_8.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_8.setParent((Tag) _jspx_th_c_if_2);
    _jspx_th_fmt_message_8.setKey("detailsButtonLabel");
    _jspx_th_fmt_message_8.doStartTag();
    if (_jspx_th_fmt_message_8.doEndTag() == Tag.SKIP_PAGE) {
      messageKeyPool.reuse(_jspx_th_fmt_message_8);
      return true;
    }
    messageKeyPool.reuse(_jspx_th_fmt_message_8);
    return false;
  }

  /**
   * Escapes a value for use inside a JavaScript string literal delimited by either quote; null
   * gives the empty string and any other object is escaped through its toString.
   */
  private static String toJavaScriptString(Object value) {
    if (value == null)
      return "";
    String s = value.toString();
    // Starts with 16 spare characters because escapes only lengthen the text; StringBuffer grows
    // beyond that by itself.
    StringBuffer sb = new StringBuffer(s.length() + 16);
    for (int i = 0; i < s.length(); i++) {
      char c = s.charAt(i);
      // Backslash and both quote kinds are escaped so the value cannot end the literal early; for
      // example a"b becomes a\"b, and a lone backslash becomes two.
      switch (c) {
        case '\\': sb.append("\\\\"); break;
        case '"': sb.append("\\\""); break;
        case '\'': sb.append("\\'"); break;
        case '\n': sb.append("\\n"); break;
        case '\r': sb.append("\\r"); break;
        case '\t': sb.append("\\t"); break;
        default:
          if (c < 0x20 || c == '<' || c == '>' || c == '&' || c == '/'
              || c == 0x2028 || c == 0x2029) {
            String hex = Integer.toHexString(c);
            sb.append("\\u");
            for (int p = hex.length(); p < 4; p++)
              sb.append('0');
            sb.append(hex);
          } else {
            sb.append(c);
          }
      }
    }
    return sb.toString();
  }
}
