/*
 * Renders the navigation frame of an HTML viewer. The page has a banner and Back, Forward and
 * Cancel buttons, and its embedded JavaScript moves through the history of a sibling frame named
 * navContentFrame. _jspInit creates four tag handler pools, _jspService uses them to write the
 * page, and _jspDestroy releases them. The page is written inside a fmt:bundle tag that supplies
 * the localized button labels, and helper methods set the banner title from the navBanner request
 * parameter and write each label. Each helper returns true when its tag asks to skip the rest of
 * the page, and _jspService then returns immediately.
 */
package org.apache.jsp.htmlviewer;

import com.ibm.hwmca.fw.servlet.tags.hmc.HMCBanner;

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
import org.apache.taglibs.standard.tag.rt.core.SetTag;
import org.apache.taglibs.standard.tag.rt.fmt.BundleTag;
import org.apache.taglibs.standard.tag.rt.fmt.MessageTag;

/**
 * Generated for htmlviewer/navigate.jsp
 */
public final class navigate_jsp extends HttpJspBase
	implements JspSourceDependent
{
	private static List _jspx_dependants;

	public Object getDependants() {
		return _jspx_dependants;
	}

	/**
	 * Each pool lends handler instances of one tag class. A handler goes back through reuse() once
	 * its doEndTag has run, so the same instance can serve later tags or requests.
	 */
	private TagHandlerPool bundleTagPool;
	private TagHandlerPool setTagPool;
	private TagHandlerPool hmcBannerTagPool;
	private TagHandlerPool messageTagPool;

	/**
	 * Must run before any request, because _jspService and the helpers dereference these pools
	 * without null checks.
	 */
	public void _jspInit()
	{
		bundleTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
		setTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
		hmcBannerTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
		messageTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
	}

	/**
	 * Releases the pooled handlers. Each pool is released exactly once, matching the single
	 * creation in _jspInit.
	 */
	public void _jspDestroy()
	{
		bundleTagPool.release();
		setTagPool.release();
		hmcBannerTagPool.release();
		messageTagPool.release();
	}

	public void	_jspService( HttpServletRequest request, HttpServletResponse response )
		throws IOException, ServletException
	{
		JspFactory _jspxFactory = null;
		PageContext pageContext = null;
		ServletContext application = null;
		JspWriter out = null;
		JspWriter _jspx_out = null;
		PageContext _jspx_page_context = null;


		try {
			_jspxFactory = JspFactory.getDefaultFactory();
			response.setContentType("text/html");
			// The arguments are no error page, a session is joined or created, an 8192-character
			// buffer, and autoflush on. The buffer is what lets the catch block clear partial
			// output before error handling.
			pageContext = _jspxFactory.getPageContext(this, request, response,
				null, true, 8192, true);
			_jspx_page_context = pageContext;
			application = pageContext.getServletContext();
			out = pageContext.getOut();
			_jspx_out = out;

			// These newlines come from the template text that precedes the bundle tag.
			out.write("\n");
			out.write("\n");
			out.write("\n");
			out.write("\n");
			out.write("\n");
			{
				BundleTag _jspx_th_fmt_bundle_0 = (BundleTag) bundleTagPool.get(BundleTag.class);
				_jspx_th_fmt_bundle_0.setPageContext(_jspx_page_context);
				_jspx_th_fmt_bundle_0.setParent(null);
				_jspx_th_fmt_bundle_0.setBasename("com.ibm.hwmca.fw.panel.htmlviewer.res.htmlviewer");
				// SKIP_BODY omits the whole page body. EVAL_BODY_INCLUDE writes straight to the
				// response. Any other result redirects output into a pushed BodyContent, which is
				// popped after the loop so `out` points at the outer writer again.
				int _jspx_eval_fmt_bundle_0 = _jspx_th_fmt_bundle_0.doStartTag();
				if( _jspx_eval_fmt_bundle_0 != Tag.SKIP_BODY ) {
					if( _jspx_eval_fmt_bundle_0 != Tag.EVAL_BODY_INCLUDE ) {
						out = _jspx_page_context.pushBody();
						_jspx_th_fmt_bundle_0.setBodyContent((BodyContent)out);
						_jspx_th_fmt_bundle_0.doInitBody();
					}
					do {
						out.write("\n");
						out.write("<html>\n");
						out.write("<head>\n");
						out.write("  <script type=\"text/javascript\">\n");
						out.write("  function returnObjById( id ) {\n");
						out.write("      if (document.getElementById)\n");
						out.write("          var returnVar = document.getElementById(id);\n");
						out.write("      else if (document.all)\n");
						out.write("          var returnVar = document.all[id];\n");
						out.write("      else if (document.layers)\n");
						out.write("          var returnVar = document.layers[id];\n");
						out.write("      return returnVar;\n");
						out.write("  }\n");
						out.write("  function setupButtons() {\n");
						out.write("      var navBack = returnObjById(\"navBackButton\");\n");
						out.write("      if ( navBack != null ) {\n");
						// substring(1) drops the leading '?'. For example, "?page=2" gives
						// "page=2", indexOf returns -1, and Back is enabled.
						out.write("          var query = new String( parent.navContentFrame.location.search.substring(1) );\n");
						out.write("          var i = query.indexOf( \"firstrender\" );\n");
						// Back is disabled when "firstrender" appears anywhere in the content
						// frame's query string, its first parameter included.
						out.write("          if ( i >= 0 ) {\n");
						out.write("              navBack.disabled = true;\n");
						out.write("          } else {\n");
						out.write("              navBack.disabled = false;\n");
						out.write("          }\n");
						out.write("      }\n");
						out.write("  }\n");
						out.write("  function disableBack() {\n");
						out.write("      var navBack = returnObjById(\"navBackButton\");\n");
						out.write("      navBack.disabled = true;\n");
						out.write("  }\n");
						out.write("  function enableBack() {\n");
						out.write("      var navBack = returnObjById(\"navBackButton\");\n");
						out.write("      navBack.disabled = false;\n");
						out.write("  }\n");
						out.write("  function navForward() {\n");
						out.write("      parent.navContentFrame.history.forward();\n");
						out.write("  }\n");
						out.write("  function navBack() {\n");
						out.write("      parent.navContentFrame.history.back();\n");
						out.write("  }\n");
						out.write("  function navCancel() {\n");
						// Cancel replaces the top window's location, so the viewer page is not
						// left in history. It reports viewerClosed for the task id stored on the
						// top window.
						out.write("      top.window.location.replace(\"/hmc/task?op=specialAction&command=viewerClosed&taskId=\"+window.top.hmcTaskId);\n");
						out.write("  }\n");
						out.write("  </script>\n");
						out.write("  <link href='");
						// The stylesheet URL comes from an application-scope attribute. If that
						// attribute is absent, print writes the text "null" into the href.
						out.print( application.getAttribute("hmcStyleSheet") );
						out.write("' rel=\"stylesheet\" type=\"text/css\"/>\n");
						out.write("</head>\n");
						out.write("<body bgcolor=\"#EFE7D6\">\n");
						// Must run before the banner tag, because it stores the theNavBanner page
						// attribute that the banner title reads.
						if ( setNavBanner(_jspx_th_fmt_bundle_0, _jspx_page_context))
							return;
						out.write('\n');
						{
							HMCBanner _jspx_th_hmc_banner_0 = (HMCBanner) hmcBannerTagPool.get(HMCBanner.class);
							_jspx_th_hmc_banner_0.setPageContext(_jspx_page_context);
							_jspx_th_hmc_banner_0.setParent(_jspx_th_fmt_bundle_0);
							_jspx_th_hmc_banner_0.setBannerTitleIcon("/images/fw/sdiary.gif");
							// The title comes from a request parameter, so it is escaped before it
							// reaches the banner. A missing parameter yields a null title.
							_jspx_th_hmc_banner_0.setBannerTitle(escapeMarkup((String)pageContext.getAttribute("theNavBanner")));
							_jspx_th_hmc_banner_0.doStartTag();
							// The handler is returned to the pool on both branches, so an early
							// return does not leave it checked out.
							if( _jspx_th_hmc_banner_0.doEndTag() == Tag.SKIP_PAGE) {
								hmcBannerTagPool.reuse(_jspx_th_hmc_banner_0);
								return;
							} else {
								hmcBannerTagPool.reuse(_jspx_th_hmc_banner_0);
							}
						}
						out.write("\n");
						// Back starts disabled in the markup. Only the script functions above
						// change that state in the browser.
						out.write("<input id=\"navBackButton\" type=\"BUTTON\" onclick=\"navBack()\" disabled=\"true\" value=\"");
						if ( writeNavBackLabel(_jspx_th_fmt_bundle_0, _jspx_page_context))
							return;
						out.write("\">\n");
						out.write("<input id=\"navForwardButton\" type=\"BUTTON\" onclick=\"navForward()\" value=\"");
						if ( writeNavForwardLabel(_jspx_th_fmt_bundle_0, _jspx_page_context))
							return;
						out.write("\">\n");
						out.write("<input id=\"navCancelButton\" type=\"BUTTON\" onclick=\"navCancel()\" value=\"");
						if ( writeNavCancelLabel(_jspx_th_fmt_bundle_0, _jspx_page_context))
							return;
						out.write("\">\n");
						out.write("</body>\n");
						out.write("</html>\n");
					} while( _jspx_th_fmt_bundle_0.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
					if( _jspx_eval_fmt_bundle_0 != Tag.EVAL_BODY_INCLUDE )
						out = _jspx_page_context.popBody();
				}
				// A SKIP_PAGE result from the bundle's end tag stops the page after the handler is
				// pooled, so the trailing newline is not written.
				if( _jspx_th_fmt_bundle_0.doEndTag() == Tag.SKIP_PAGE) {
					bundleTagPool.reuse(_jspx_th_fmt_bundle_0);
					return;
				}
				bundleTagPool.reuse(_jspx_th_fmt_bundle_0);
				out.write('\n');
			}
		} catch (Throwable t) {
			// SkipPageException is swallowed silently. Any other failure discards buffered partial
			// output and goes to the container's page-exception handling.
			if (!(t instanceof SkipPageException)){
				out = _jspx_out;
				if (out != null && out.getBufferSize() != 0)
					out.clearBuffer();
				if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
			}
		} finally {
			// Runs on every path, including the early returns, so each request's page context is
			// given back to the factory.
			if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
		}
	}

	/**
	 * Null stays null so the banner receives no title rather than the text "null". For example,
	 * a<"b"> becomes a&lt;&#034;b&#034;&gt;. Quotes are encoded too, so the text cannot close a
	 * quoted attribute.
	 */
	private static String escapeMarkup(String text)
	{
		if (text == null)
			return null;
		// The initial capacity fits text without entities. Each escaped character adds 3 to 5
		// characters and the buffer grows as needed.
		StringBuffer sb = new StringBuffer(text.length());
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			switch (c) {
				case '<': sb.append("&lt;"); break;
				case '>': sb.append("&gt;"); break;
				case '&': sb.append("&amp;"); break;
				case '"': sb.append("&#034;"); break;
				case '\'': sb.append("&#039;"); break;
				default: sb.append(c);
			}
		}
		return sb.toString();
	}

	/**
	 * Evaluates ${param.navBanner}, the first value of that request parameter, and stores it under
	 * theNavBanner through c:set in the default page scope. A missing parameter yields null, so no
	 * attribute is left and the banner gets a null title. Returns true only on SKIP_PAGE.
	 */
	private boolean setNavBanner(JspTag _jspx_th_fmt_bundle_0,PageContext pageContext)
		throws Throwable
	{
		JspWriter out = pageContext.getOut();
		{
			SetTag _jspx_th_c_set_0 = (SetTag) setTagPool.get(SetTag.class);
			_jspx_th_c_set_0.setPageContext(pageContext);
			_jspx_th_c_set_0.setParent((Tag) _jspx_th_fmt_bundle_0);
			_jspx_th_c_set_0.setVar("theNavBanner");
			_jspx_th_c_set_0.setValue( PageContextImpl.proprietaryEvaluate("${param.navBanner}" ,Object.class, pageContext, null,false) );
			_jspx_th_c_set_0.doStartTag();
			if( _jspx_th_c_set_0.doEndTag() == Tag.SKIP_PAGE) {
				setTagPool.reuse(_jspx_th_c_set_0);
				return true;
			}
			setTagPool.reuse(_jspx_th_c_set_0);
		}
		return false;
	}

	/**
	 * The message tag's parent is the bundle tag, so key navBack is looked up in the bundle's
	 * resources. The text is written at the current writer, inside the value attribute opened by
	 * the caller. Returns true only on SKIP_PAGE.
	 */
	private boolean writeNavBackLabel(JspTag _jspx_th_fmt_bundle_0,PageContext pageContext)
		throws Throwable
	{
		JspWriter out = pageContext.getOut();
		{
			MessageTag _jspx_th_fmt_message_0 = (MessageTag) messageTagPool.get(MessageTag.class);
			_jspx_th_fmt_message_0.setPageContext(pageContext);
			_jspx_th_fmt_message_0.setParent((Tag) _jspx_th_fmt_bundle_0);
			_jspx_th_fmt_message_0.setKey("navBack");
			_jspx_th_fmt_message_0.doStartTag();
			if( _jspx_th_fmt_message_0.doEndTag() == Tag.SKIP_PAGE) {
				messageTagPool.reuse(_jspx_th_fmt_message_0);
				return true;
			}
			messageTagPool.reuse(_jspx_th_fmt_message_0);
		}
		return false;
	}

	/**
	 * Same pattern as writeNavBackLabel, with key navForward. It shares the message pool and
	 * writes the Forward button's value.
	 */
	private boolean writeNavForwardLabel(JspTag _jspx_th_fmt_bundle_0,PageContext pageContext)
		throws Throwable
	{
		JspWriter out = pageContext.getOut();
		{
			MessageTag _jspx_th_fmt_message_1 = (MessageTag) messageTagPool.get(MessageTag.class);
			_jspx_th_fmt_message_1.setPageContext(pageContext);
			_jspx_th_fmt_message_1.setParent((Tag) _jspx_th_fmt_bundle_0);
			_jspx_th_fmt_message_1.setKey("navForward");
			_jspx_th_fmt_message_1.doStartTag();
			if( _jspx_th_fmt_message_1.doEndTag() == Tag.SKIP_PAGE) {
				messageTagPool.reuse(_jspx_th_fmt_message_1);
				return true;
			}
			messageTagPool.reuse(_jspx_th_fmt_message_1);
		}
		return false;
	}

	/**
	 * Same pattern with key navCancel. It is the last label written before the closing body and
	 * html tags.
	 */
	private boolean writeNavCancelLabel(JspTag _jspx_th_fmt_bundle_0,PageContext pageContext)
		throws Throwable
	{
		JspWriter out = pageContext.getOut();
		{
			MessageTag _jspx_th_fmt_message_2 = (MessageTag) messageTagPool.get(MessageTag.class);
			_jspx_th_fmt_message_2.setPageContext(pageContext);
			_jspx_th_fmt_message_2.setParent((Tag) _jspx_th_fmt_bundle_0);
			_jspx_th_fmt_message_2.setKey("navCancel");
			_jspx_th_fmt_message_2.doStartTag();
			if( _jspx_th_fmt_message_2.doEndTag() == Tag.SKIP_PAGE) {
				messageTagPool.reuse(_jspx_th_fmt_message_2);
				return true;
			}
			messageTagPool.reuse(_jspx_th_fmt_message_2);
		}
		return false;
	}
}
