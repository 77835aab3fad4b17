/*
 * Renders an HTML error page for the HTML viewer: a page title, a heading and three localized
 * paragraphs, each paragraph followed by a request-time value (viewerURI, viewerMessage,
 * historyServletEncoding). _jspService opens a page context and wraps the whole document in a
 * resource bundle tag. It hands each localized message and each escaped value to a private helper.
 * Each helper borrows a tag handler from one of four pools, which _jspInit creates and _jspDestroy
 * releases, runs it and returns it to its pool. A helper returns true when its tag asks to skip
 * the rest of the page, and the caller then stops at once.
 */
package org.apache.jsp.htmlviewer;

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
import org.apache.taglibs.standard.tag.rt.core.OutTag;
import org.apache.taglibs.standard.tag.rt.fmt.BundleTag;
import org.apache.taglibs.standard.tag.rt.fmt.MessageTag;

public final class encodingError_jsp extends HttpJspBase implements JspSourceDependent
{
  /**
   * Nothing in this class assigns this field, so getDependants returns null.
   */
  private static List _jspx_dependants;
  /**
   * One pool per tag and attribute combination used on the page, so a handler is only ever reused
   * with the same attribute set.
   */
  private TagHandlerPool _jspx_tagPool_fmt_bundle_basename;
  private TagHandlerPool _jspx_tagPool_hwmc_title;
  private TagHandlerPool _jspx_tagPool_fmt_message_key;
  private TagHandlerPool _jspx_tagPool_c_out_value;

  public Object getDependants()
  {
    return _jspx_dependants;
  }

  /**
   * Must run before any request is served, because every helper calls get on these pools.
   */
  public void _jspInit()
  {
    _jspx_tagPool_fmt_bundle_basename = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_hwmc_title = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_fmt_message_key = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_c_out_value = TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases the pooled handlers; after this no request may reach _jspService, whose helpers would
   * use the released pools.
   */
  public void _jspDestroy()
  {
    _jspx_tagPool_fmt_bundle_basename.release();
    _jspx_tagPool_hwmc_title.release();
    _jspx_tagPool_fmt_message_key.release();
    _jspx_tagPool_c_out_value.release();
  }

  /**
   * Writes the page in document order, so the helper calls must stay in this sequence relative to
   * the literal writes around them.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException
  {
    JspFactory _jspxFactory = null;

    PageContext pageContext = null;

    ServletContext application = null;

    JspWriter out = null;
    JspWriter _jspx_out = null;
    PageContext _jspx_page_context = null;

    try
    {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html");
      // Arguments are: no error page URL, a session is required, an 8192-character buffer, and
      // auto-flush on.
      pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
      application = pageContext.getServletContext();
      _jspx_page_context = pageContext;

      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\n");
      out.write("\n");
      out.write("\n");
      out.write("\n");

      // Handler lifecycle kept throughout: get from the pool, set the page context and parent, set
      // attributes, doStartTag, doEndTag, then reuse.
      BundleTag _jspx_th_fmt_bundle_basename_0 = (BundleTag) _jspx_tagPool_fmt_bundle_basename.get(BundleTag.class);
      _jspx_th_fmt_bundle_basename_0.setPageContext(_jspx_page_context);
      _jspx_th_fmt_bundle_basename_0.setParent(null);
      // Every message key on the page is looked up in this basename, because each message tag
      // finds this bundle through its parent chain.
      _jspx_th_fmt_bundle_basename_0.setBasename("com.ibm.hwmca.fw.panel.htmlviewer.res.htmlviewer");
      int _jspx_eval_fmt_bundle_basename_0 = _jspx_th_fmt_bundle_basename_0.doStartTag();
      if (_jspx_eval_fmt_bundle_basename_0 != Tag.SKIP_BODY) {
        // When the tag asks for a buffered body rather than EVAL_BODY_INCLUDE, output is
        // redirected into a BodyContent. The helpers and their tags write through the page
        // context's current writer, so their output lands in that same buffer.
        if (_jspx_eval_fmt_bundle_basename_0 != Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.pushBody();
          _jspx_th_fmt_bundle_basename_0.setBodyContent((BodyContent) out);
          _jspx_th_fmt_bundle_basename_0.doInitBody();
        }
        do {
          out.write("\n");

    out.write("<html>\n");

    out.write("<head>\n");

    out.write("   ");

    // Early return keeps the output that has already been written and skips the rest of the page;
    // the finally block still releases the page context.
    if (_jspx_meth_hwmc_title_0(_jspx_th_fmt_bundle_basename_0, _jspx_page_context)) {
      return;
    }

    out.write("\n");
    out.write("   <link href='");
    // print on a missing attribute writes the text null, since JspWriter.print(Object) uses
    // String.valueOf.
    out.print(application.getAttribute("hmcStyleSheet"));
    out.write("' rel=\"stylesheet\" type=\"text/css\"/>\n");

    out.write("   <link rel=\"SHORTCUT ICON\" href=\"/favicon.ico\"/>\n");

    out.write("   <link rel=\"icon\" href=\"/hmc.png\" type=\"image/png\"/>\n");

    out.write("   <script type=\"text/javascript\" src=\"/js/task/taskWindow.js\"></script>\n");

    out.write("</head>\n");

    out.write("<body>\n");

    out.write("<span class=\"cont1\">\n");

    out.write("<h1>");

    if (_jspx_meth_fmt_message_0(_jspx_th_fmt_bundle_basename_0, _jspx_page_context)) {
      return;
    }

    out.write("</h1>\n");
    out.write("\n");

    out.write("<p>");

    if (_jspx_meth_fmt_message_1(_jspx_th_fmt_bundle_basename_0, _jspx_page_context)) {
      return;
    }

    out.write("</p>\n");

    if (_jspx_meth_c_out_0(_jspx_th_fmt_bundle_basename_0, _jspx_page_context)) {
      return;
    }

    out.write("\n");
    out.write("\n");

    out.write("<p>");

    if (_jspx_meth_fmt_message_2(_jspx_th_fmt_bundle_basename_0, _jspx_page_context)) {
      return;
    }

    out.write("</p>\n");

    if (_jspx_meth_c_out_1(_jspx_th_fmt_bundle_basename_0, _jspx_page_context)) {
      return;
    }

    out.write("\n");
    out.write("\n");

    out.write("<p>");

    if (_jspx_meth_fmt_message_3(_jspx_th_fmt_bundle_basename_0, _jspx_page_context)) {
      return;
    }

    out.write("</p>\n");

    if (_jspx_meth_c_out_2(_jspx_th_fmt_bundle_basename_0, _jspx_page_context)) {
      return;
    }

    out.write("\n");
    out.write("\n");

    out.write("</span>\n");

    // Calls enableBack on the parent window's frame named navFrame, so the page expects to be
    // shown inside that frameset.
    out.write("<script type=\"text/javascript\">parent.navFrame.enableBack();</script>\n");

    out.write("</body>\n");

    out.write("</html>\n");
        // The body is written again only while the bundle tag returns EVAL_BODY_AGAIN; any other
        // result leaves the loop.
        int evalDoAfterBody = _jspx_th_fmt_bundle_basename_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      }
      while (true);
      // Restores the enclosing writer so the final newline and later output go to the response,
      // not to the bundle's body buffer.
      if (_jspx_eval_fmt_bundle_basename_0 != Tag.EVAL_BODY_INCLUDE) out = _jspx_page_context.popBody();
    }
    // On SKIP_PAGE the handler is still returned to the pool before leaving.
    if (_jspx_th_fmt_bundle_basename_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_fmt_bundle_basename.reuse(_jspx_th_fmt_bundle_basename_0); return;
    }
    _jspx_tagPool_fmt_bundle_basename.reuse(_jspx_th_fmt_bundle_basename_0);
    out.write('\n');
  }
  catch (Throwable t)
  {
    // SkipPageException is a normal early end, so its output is kept. Any other error discards the
    // buffered output before handing off, so the error response is not mixed with part of this
    // page.
    if (!(t instanceof SkipPageException)) {
      out = _jspx_out;
      if ((out != null) && (out.getBufferSize() != 0))
        out.clearBuffer();
      // _jspx_page_context stays null if getPageContext failed, and then the error is dropped
      // here.
      if (_jspx_page_context != null) _jspx_page_context.handlePageException(t); 
    }
  } finally {
    if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
  }
}

  /**
   * The title tag is the parent of its message, not the bundle tag. Its body runs unless
   * doStartTag returns SKIP_BODY.
   */
  private boolean _jspx_meth_hwmc_title_0(JspTag _jspx_th_fmt_bundle_0, PageContext _jspx_page_context)
    throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();

    HMCTitle _jspx_th_hwmc_title_0 = (HMCTitle)_jspx_tagPool_hwmc_title.get(HMCTitle.class);
    _jspx_th_hwmc_title_0.setPageContext(_jspx_page_context);
    _jspx_th_hwmc_title_0.setParent((Tag)_jspx_th_fmt_bundle_0);
    int _jspx_eval_hwmc_title_0 = _jspx_th_hwmc_title_0.doStartTag();
    if (_jspx_eval_hwmc_title_0 != Tag.SKIP_BODY)
      do
      {
        if (_jspx_meth_fmt_message_4(_jspx_th_hwmc_title_0, _jspx_page_context))
          return true;
        int evalDoAfterBody = _jspx_th_hwmc_title_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN) break; 
      }
      while (true);
    if (_jspx_th_hwmc_title_0.doEndTag() == Tag.SKIP_PAGE)
    {
      _jspx_tagPool_hwmc_title.reuse(_jspx_th_hwmc_title_0);
      return true;
    }
    _jspx_tagPool_hwmc_title.reuse(_jspx_th_hwmc_title_0);
    return false;
  }

  /**
   * Looks up generalErrorTitle, the same key the h1 heading uses, so the window title and the
   * heading always match. Its parent is the title tag, and the bundle is still found further up
   * the chain.
   */
  private boolean _jspx_meth_fmt_message_4(JspTag _jspx_th_hwmc_title_0, PageContext _jspx_page_context)
    throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();

    MessageTag _jspx_th_fmt_message_4 = (MessageTag)_jspx_tagPool_fmt_message_key.get(MessageTag.class);
    _jspx_th_fmt_message_4.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_4.setParent((Tag)_jspx_th_hwmc_title_0);

    // Key without arguments or a var, so the message text is written straight to the current
    // writer.
    _jspx_th_fmt_message_4.setKey("generalErrorTitle");
    _jspx_th_fmt_message_4.doStartTag();
    if (_jspx_th_fmt_message_4.doEndTag() == Tag.SKIP_PAGE)
    {
      _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_4);
      return true;
    }
    _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_4);
    return false;
  }

  /**
   * Returns true only when doEndTag yields SKIP_PAGE; in both cases the handler goes back to the
   * pool first.
   */
  private boolean _jspx_meth_fmt_message_0(JspTag _jspx_th_fmt_bundle_0, PageContext _jspx_page_context)
    throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();

    MessageTag _jspx_th_fmt_message_0 = (MessageTag)_jspx_tagPool_fmt_message_key.get(MessageTag.class);
    _jspx_th_fmt_message_0.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_0.setParent((Tag)_jspx_th_fmt_bundle_0);

    _jspx_th_fmt_message_0.setKey("generalErrorTitle");
    _jspx_th_fmt_message_0.doStartTag();
    if (_jspx_th_fmt_message_0.doEndTag() == Tag.SKIP_PAGE)
    {
      _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_0);
      return true;
    }
    _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_0);
    return false;
  }

  /**
   * Same pattern as the heading helper with key generalErrorProse; the result goes between the
   * first pair of p tags.
   */
  private boolean _jspx_meth_fmt_message_1(JspTag _jspx_th_fmt_bundle_0, PageContext _jspx_page_context)
    throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();

    MessageTag _jspx_th_fmt_message_1 = (MessageTag)_jspx_tagPool_fmt_message_key.get(MessageTag.class);
    _jspx_th_fmt_message_1.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_1.setParent((Tag)_jspx_th_fmt_bundle_0);

    _jspx_th_fmt_message_1.setKey("generalErrorProse");
    _jspx_th_fmt_message_1.doStartTag();
    if (_jspx_th_fmt_message_1.doEndTag() == Tag.SKIP_PAGE)
    {
      _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_1);
      return true;
    }
    _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_1);
    return false;
  }

  /**
   * Writes the viewerURI value after the first paragraph. Standard c:out escapes XML characters by
   * default, so markup in the value is shown as text.
   */
  private boolean _jspx_meth_c_out_0(JspTag _jspx_th_fmt_bundle_0, PageContext _jspx_page_context)
    throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();

    OutTag _jspx_th_c_out_0 = (OutTag)_jspx_tagPool_c_out_value.get(OutTag.class);
    _jspx_th_c_out_0.setPageContext(_jspx_page_context);
    _jspx_th_c_out_0.setParent((Tag)_jspx_th_fmt_bundle_0);

    // The expression is resolved through the page context scopes at request time; the final false
    // means no function mapper is needed.
    _jspx_th_c_out_0.setValue(PageContextImpl.proprietaryEvaluate("${viewerURI}", Object.class, _jspx_page_context, null, false));
    _jspx_th_c_out_0.doStartTag();
    if (_jspx_th_c_out_0.doEndTag() == Tag.SKIP_PAGE)
    {
      _jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_0);
      return true;
    }
    _jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_0);
    return false;
  }

  /**
   * Same pattern with key generalErrorMessage, written inside the second paragraph.
   */
  private boolean _jspx_meth_fmt_message_2(JspTag _jspx_th_fmt_bundle_0, PageContext _jspx_page_context)
    throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();

    MessageTag _jspx_th_fmt_message_2 = (MessageTag)_jspx_tagPool_fmt_message_key.get(MessageTag.class);
    _jspx_th_fmt_message_2.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_2.setParent((Tag)_jspx_th_fmt_bundle_0);

    _jspx_th_fmt_message_2.setKey("generalErrorMessage");
    _jspx_th_fmt_message_2.doStartTag();
    if (_jspx_th_fmt_message_2.doEndTag() == Tag.SKIP_PAGE)
    {
      _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_2);
      return true;
    }
    _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_2);
    return false;
  }

  /**
   * Writes the viewerMessage value, escaped in the same way as viewerURI, after the second
   * paragraph.
   */
  private boolean _jspx_meth_c_out_1(JspTag _jspx_th_fmt_bundle_0, PageContext _jspx_page_context)
    throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();

    OutTag _jspx_th_c_out_1 = (OutTag)_jspx_tagPool_c_out_value.get(OutTag.class);
    _jspx_th_c_out_1.setPageContext(_jspx_page_context);
    _jspx_th_c_out_1.setParent((Tag)_jspx_th_fmt_bundle_0);

    _jspx_th_c_out_1.setValue(PageContextImpl.proprietaryEvaluate("${viewerMessage}", Object.class, _jspx_page_context, null, false));
    _jspx_th_c_out_1.doStartTag();
    if (_jspx_th_c_out_1.doEndTag() == Tag.SKIP_PAGE)
    {
      _jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_1);
      return true;
    }
    _jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_1);
    return false;
  }

  /**
   * Same pattern with key attemptedEncodingMessage, written inside the third paragraph.
   */
  private boolean _jspx_meth_fmt_message_3(JspTag _jspx_th_fmt_bundle_0, PageContext _jspx_page_context)
    throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();

    MessageTag _jspx_th_fmt_message_3 = (MessageTag)_jspx_tagPool_fmt_message_key.get(MessageTag.class);
    _jspx_th_fmt_message_3.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_3.setParent((Tag)_jspx_th_fmt_bundle_0);

    _jspx_th_fmt_message_3.setKey("attemptedEncodingMessage");
    _jspx_th_fmt_message_3.doStartTag();
    if (_jspx_th_fmt_message_3.doEndTag() == Tag.SKIP_PAGE)
    {
      _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_3);
      return true;
    }
    _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_3);
    return false;
  }

  /**
   * Writes the historyServletEncoding value after the third paragraph; it is the last dynamic
   * output before the closing span.
   */
  private boolean _jspx_meth_c_out_2(JspTag _jspx_th_fmt_bundle_0, PageContext _jspx_page_context)
    throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();

    OutTag _jspx_th_c_out_2 = (OutTag)_jspx_tagPool_c_out_value.get(OutTag.class);
    _jspx_th_c_out_2.setPageContext(_jspx_page_context);
    _jspx_th_c_out_2.setParent((Tag)_jspx_th_fmt_bundle_0);

    _jspx_th_c_out_2.setValue(PageContextImpl.proprietaryEvaluate("${historyServletEncoding}", Object.class, _jspx_page_context, null, false));
    _jspx_th_c_out_2.doStartTag();
    if (_jspx_th_c_out_2.doEndTag() == Tag.SKIP_PAGE)
    {
      _jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_2);
      return true;
    }
    _jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_2);
    return false;
  }
}
