/*
 * Renders an HTML page saying the signed-in user's ID is disabled, localized through the message
 * keys of one resource bundle. Two complementary condition blocks pick the permanent or the
 * temporary variant: the temporary one is shown when the scoped attribute tempMaxInvalid is
 * non-empty. A further pair of conditions on closeWindow adds either a window-close button or a
 * link to the site root. Each tag use is split into a private helper that takes a handler from a
 * pool, runs its start/body/end cycle and returns it. A true result from any helper means a tag
 * asked to skip the rest of the page, and every caller returns at once.
 */
package org.apache.jsp.connects;

import com.ibm.hwmca.fw.servlet.tags.hmc.HMCTitle;

import java.io.IOException;
import java.util.ArrayList;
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
import org.apache.taglibs.standard.tag.rt.fmt.BundleTag;
import org.apache.taglibs.standard.tag.rt.fmt.MessageTag;
import org.apache.taglibs.standard.tag.rt.fmt.ParamTag;

/**
 * Servlet form of a JSP page; the container calls _jspInit once, _jspService per request and
 * _jspDestroy at shutdown.
 */
public final class useridIsDisabled_jsp extends HttpJspBase
   implements JspSourceDependent {

   /**
    * Holds the one page path that getDependants reports, so the container can watch that source as
    * well as this page's own.
    */
   private static List dependants = new ArrayList(1);

   static {
      dependants.add("/connects/linkToWelcomeOrClose.jsp");
   }

   /**
    * Returns the shared static list itself, not a copy.
    */
   public java.lang.Object getDependants() {
      return dependants;
   }

   /**
    * Each pool hands out handlers for one tag type with one set of attributes; get borrows a
    * handler and reuse gives it back, so a handler must be reused only after its doEndTag has run.
    */
   private TagHandlerPool bundleBasenamePool;
   private TagHandlerPool hmcTitlePool;
   private TagHandlerPool messageKeyNobodyPool;
   private TagHandlerPool ifTestPool;
   private TagHandlerPool messageKeyPool;
   private TagHandlerPool paramValueNobodyPool;

   /**
    * Builds all six pools from the servlet config; it must run before the first _jspService call,
    * which assumes the pools exist.
    */
   public void _jspInit() {
      bundleBasenamePool = TagHandlerPool.getTagHandlerPool(getServletConfig());
      hmcTitlePool = TagHandlerPool.getTagHandlerPool(getServletConfig());
      messageKeyNobodyPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
      ifTestPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
      messageKeyPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
      paramValueNobodyPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
   }

   /**
    * Releases every pool, which releases the handlers they still hold; no request may run after
    * this.
    */
   public void _jspDestroy() {
      bundleBasenamePool.release();
      hmcTitlePool.release();
      messageKeyNobodyPool.release();
      ifTestPool.release();
      messageKeyPool.release();
      paramValueNobodyPool.release();
   }

   /**
    * Writes the page inside one outer bundle tag, so all nested message tags resolve keys against
    * that bundle; an exception is routed to the page-exception handler, and the page context is
    * always released.
    */
   public void _jspService(HttpServletRequest request, HttpServletResponse response)
         throws IOException, ServletException {
      JspFactory factory = null;
      PageContext pageCtx = null;
      ServletContext application;
      JspWriter out;
      JspWriter jspOut = null;
      try {
         factory = JspFactory.getDefaultFactory();
         response.setContentType("text/html");
         // Arguments are: no error page URL, no session needed, an 8192-character buffer, and
         // auto-flush on.
         pageCtx = factory.getPageContext(this, request, response, null, false, 8192, true);
         application = pageCtx.getServletContext();
         out = pageCtx.getOut();
         // Keeps the original writer, because out is later swapped for body-content buffers and
         // the catch block must clear the real page buffer.
         jspOut = out;
         out.write("\n");
         out.write("\n");
         out.write("\n");
         out.write("\n");
         out.write("\n");
         out.write("\n");
         out.write("   ");
         out.write('\n');
         out.write('\n');
         {
            // The outer bundle has no parent tag, since it is the top of the tag tree.
            BundleTag resourceBundle = (BundleTag) bundleBasenamePool.get(BundleTag.class);
            resourceBundle.setPageContext(pageCtx);
            resourceBundle.setParent(null);
            resourceBundle.setBasename("com.ibm.hwmca.fw.servlet.connect.res.connect");
            int evalBundle = resourceBundle.doStartTag();
            // SKIP_BODY means the tag wants its body left out entirely; the whole HTML document is
            // this body.
            if (evalBundle != Tag.SKIP_BODY) {
               // Any value other than EVAL_BODY_INCLUDE means the tag asked for a buffered body,
               // so output goes to a pushed BodyContent that the tag receives before doInitBody.
               if (evalBundle != Tag.EVAL_BODY_INCLUDE) {
                  out = pageCtx.pushBody();
                  resourceBundle.setBodyContent((BodyContent) out);
                  resourceBundle.doInitBody();
               }
               // The body repeats while doAfterBody returns EVAL_BODY_AGAIN and stops on any other
               // value.
               do {
                  out.write("\n");
                  out.write("<html>\n");
                  out.write("<head>\n");
                  out.write("   ");
                  // Helpers fetch the writer from the page context themselves, so they write into
                  // whichever buffer is current after a pushBody.
                  if (writeTitle(resourceBundle, pageCtx))
                     return;
                  out.write("\n");
                  out.write("   <link href='");
                  // JspWriter.print of an Object uses its string form, so a missing hmcStyleSheet
                  // application attribute yields the text null as the stylesheet href.
                  out.print(application.getAttribute("hmcStyleSheet"));
                  out.write("' rel=\"stylesheet\" type=\"text/css\"/>\n");
                  out.write("   <link rel=\"SHORTCUT ICON\" href=\"/favicon.ico\"/>\n");
                  out.write("   <link rel=\"icon\" href=\"/hmc.png\" type=\"image/png\"/>\n");
                  out.write("</head>\n");
                  out.write("<body>\n");
                  out.write("<span class=\"wclContainer\">\n");
                  // This block and the next test empty and not empty on the same attribute, so for
                  // one request exactly one of the two headings and messages is written.
                  if (writeEmptyMaxInvalidBlock(resourceBundle, pageCtx))
                     return;
                  out.write('\n');
                  // Temporary-disable variant; writes nothing unless tempMaxInvalid is non-empty.
                  if (writeNotEmptyMaxInvalidBlock(resourceBundle, pageCtx))
                     return;
                  out.write('\n');
                  out.write('\n');
                  out.write('\n');
                  out.write('\n');
                  out.write('\n');
                  out.write('\n');
                  out.write('\n');
                  // Adds the close button or the return link below the message, inside a second
                  // bundle tag.
                  if (writeBundleContent(resourceBundle, pageCtx))
                     return;
                  out.write('\n');
                  out.write('\n');
                  out.write("</span>\n");
                  out.write("</body>\n");
                  out.write("</html>\n");
                  int eval = resourceBundle.doAfterBody();
                  if (eval != BodyTag.EVAL_BODY_AGAIN)
                     break;
               }
               while (true);
               // Restores the writer that was current before pushBody, so the closing newline
               // after the tag goes to the page writer again.
               if (evalBundle != Tag.EVAL_BODY_INCLUDE)
                  out = pageCtx.popBody();
            }
            // SKIP_PAGE stops rendering here; the handler is still returned to the pool first.
            if (resourceBundle.doEndTag() == Tag.SKIP_PAGE) {
               bundleBasenamePool.reuse(resourceBundle);
               return;
            }
            bundleBasenamePool.reuse(resourceBundle);
         }
         out.write('\n');
      } catch (Throwable t) {
         // SkipPageException is how a tag ends a page normally, so it is neither cleared nor
         // reported.
         if (!(t instanceof SkipPageException)) {
            // Goes back to the page writer in case the failure happened while out pointed at a
            // pushed body.
            out = jspOut;
            if (out != null && out.getBufferSize() != 0)
               out.clearBuffer();
            // Discards buffered partial output first, so the handler's output does not follow half
            // a page; pageCtx is null only if getPageContext itself failed.
            if (pageCtx != null) pageCtx.handlePageException(t);
         }
      } finally {
         // Runs on success, skip or failure, returning the page context to the factory.
         if (factory != null) factory.releasePageContext(pageCtx);
      }
   }

   /**
    * Writes the HMC title tag, whose body holds the localized title message; the title tag's
    * parent is the outer bundle.
    */
   private boolean writeTitle(
         JspTag resourceBundle,
         PageContext pageCtx) throws Throwable {
      JspWriter out = pageCtx.getOut();
      {
         HMCTitle titleTag = (HMCTitle) hmcTitlePool.get(HMCTitle.class);
         titleTag.setPageContext(pageCtx);
         titleTag.setParent((Tag) resourceBundle);
         int evalTitle = titleTag.doStartTag();
         if (evalTitle != Tag.SKIP_BODY) {
            do {
               if (writeTitleMessage(titleTag, pageCtx))
                  return true;
               int eval = titleTag.doAfterBody();
               if (eval != BodyTag.EVAL_BODY_AGAIN)
                  break;
            }
            while (true);
         }
         // As in every helper, SKIP_PAGE returns true after returning the handler to its pool, and
         // the caller stops too.
         if (titleTag.doEndTag() == Tag.SKIP_PAGE) {
            hmcTitlePool.reuse(titleTag);
            return true;
         }
         hmcTitlePool.reuse(titleTag);
      }
      return false;
   }

   /**
    * Writes the useridIsDisabledTitle message inside the title tag; a message with no body needs
    * only doStartTag and doEndTag.
    */
   private boolean writeTitleMessage(
         JspTag titleTag,
         PageContext pageCtx) throws Throwable {
      JspWriter out = pageCtx.getOut();
      {
         // Uses the pool for body-less message tags; message tags with a parameter body come from
         // messageKeyPool instead.
         MessageTag messageTag = (MessageTag) messageKeyNobodyPool.get(MessageTag.class);
         messageTag.setPageContext(pageCtx);
         messageTag.setParent((Tag) titleTag);
         messageTag.setKey("useridIsDisabledTitle");
         messageTag.doStartTag();
         if (messageTag.doEndTag() == Tag.SKIP_PAGE) {
            messageKeyNobodyPool.reuse(messageTag);
            return true;
         }
         messageKeyNobodyPool.reuse(messageTag);
      }
      return false;
   }

   /**
    * Writes the permanent-disable heading and message when tempMaxInvalid is empty.
    */
   private boolean writeEmptyMaxInvalidBlock(
         JspTag resourceBundle,
         PageContext pageCtx) throws Throwable {
      JspWriter out = pageCtx.getOut();
      {
         IfTag ifTag = (IfTag) ifTestPool.get(IfTag.class);
         ifTag.setPageContext(pageCtx);
         ifTag.setParent((Tag) resourceBundle);
         // The EL empty operator is true for a missing or null attribute and for an empty string,
         // collection, map or array; the lookup searches page, request, session and application
         // scope in turn.
         ifTag.setTest(
                 ((java.lang.Boolean) PageContextImpl.
                         proprietaryEvaluate("${empty tempMaxInvalid}", java.lang.Boolean.class, pageCtx, null, false))
                         .booleanValue());
         int evalIf = ifTag.doStartTag();
         if (evalIf != Tag.SKIP_BODY) {
            do {
               out.write("\n");
               out.write("<h1>");
               // The heading reuses the same useridIsDisabledTitle key as the page title.
               if (writeHeading(ifTag, pageCtx))
                  return true;
               out.write("</h1>\n");
               out.write("<p>\n");
               // The paragraph is opened but the message helper writes no closing tag for it.
               if (writeMessageBody(ifTag, pageCtx))
                  return true;
               out.write('\n');
               int eval = ifTag.doAfterBody();
               if (eval != BodyTag.EVAL_BODY_AGAIN)
                  break;
            }
            while (true);
         }
         if (ifTag.doEndTag() == Tag.SKIP_PAGE) {
            ifTestPool.reuse(ifTag);
            return true;
         }
         ifTestPool.reuse(ifTag);
      }
      return false;
   }

   /**
    * Looks up useridIsDisabledTitle in the enclosing bundle, with the condition tag as its direct
    * parent.
    */
   private boolean writeHeading(
         JspTag ifTag,
         PageContext pageCtx) throws Throwable {
      JspWriter out = pageCtx.getOut();
      {
         MessageTag messageTag = (MessageTag) messageKeyNobodyPool.get(MessageTag.class);
         messageTag.setPageContext(pageCtx);
         messageTag.setParent((Tag) ifTag);
         messageTag.setKey("useridIsDisabledTitle");
         messageTag.doStartTag();
         if (messageTag.doEndTag() == Tag.SKIP_PAGE) {
            messageKeyNobodyPool.reuse(messageTag);
            return true;
         }
         messageKeyNobodyPool.reuse(messageTag);
      }
      return false;
   }

   /**
    * Writes useridIsDisabledMessage with the user's name as its argument; the nested parameter tag
    * registers the value with this message tag, which formats the text at doEndTag.
    */
   private boolean writeMessageBody(
         JspTag ifTag,
         PageContext pageCtx) throws Throwable {
      JspWriter out = pageCtx.getOut();
      {
         // Drawn from the pool for message tags with a body, because this tag holds a parameter.
         MessageTag messageTag = (MessageTag) messageKeyPool.get(MessageTag.class);
         messageTag.setPageContext(pageCtx);
         messageTag.setParent((Tag) ifTag);
         messageTag.setKey("useridIsDisabledMessage");
         int evalMessage = messageTag.doStartTag();
         // Same buffering rule as the outer bundle: a buffered body gets its own BodyContent, so
         // body whitespace is captured rather than written.
         if (evalMessage != Tag.SKIP_BODY) {
            if (evalMessage != Tag.EVAL_BODY_INCLUDE) {
               out = pageCtx.pushBody();
               messageTag.setBodyContent((BodyContent) out);
               messageTag.doInitBody();
            }
            do {
               out.write("\n");
               out.write("   ");
               // Must run inside this tag's body so its parent is this message tag, which receives
               // the parameter before doEndTag.
               if (writeUserParam(messageTag, pageCtx))
                  return true;
               out.write('\n');
               int eval = messageTag.doAfterBody();
               if (eval != BodyTag.EVAL_BODY_AGAIN)
                  break;
            }
            while (true);
            // Pops the body pushed above; doEndTag then runs with the page writer current again.
            if (evalMessage != Tag.EVAL_BODY_INCLUDE)
               out = pageCtx.popBody();
         }
         if (messageTag.doEndTag() == Tag.SKIP_PAGE) {
            messageKeyPool.reuse(messageTag);
            return true;
         }
         messageKeyPool.reuse(messageTag);
      }
      return false;
   }

   /**
    * Adds one parameter to the enclosing message: the request's authenticated principal name.
    */
   private boolean writeUserParam(
         JspTag messageTag,
         PageContext pageCtx) throws Throwable {
      JspWriter out = pageCtx.getOut();
      {
         ParamTag paramTag = (ParamTag) paramValueNobodyPool.get(ParamTag.class);
         paramTag.setPageContext(pageCtx);
         paramTag.setParent((Tag) messageTag);
         // EL returns null instead of throwing when the request has no user principal, so the
         // parameter value is then null.
         paramTag.setValue(
                 PageContextImpl
                         .proprietaryEvaluate("${pageContext.request.userPrincipal.name}", java.lang.Object.class,
                                 pageCtx, null, false));
         paramTag.doStartTag();
         if (paramTag.doEndTag() == Tag.SKIP_PAGE) {
            paramValueNobodyPool.reuse(paramTag);
            return true;
         }
         paramValueNobodyPool.reuse(paramTag);
      }
      return false;
   }

   /**
    * Temporary-disable counterpart of writeEmptyMaxInvalidBlock, chosen when tempMaxInvalid is not
    * empty.
    */
   private boolean writeNotEmptyMaxInvalidBlock(
         JspTag resourceBundle,
         PageContext pageCtx) throws Throwable {
      JspWriter out = pageCtx.getOut();
      {
         IfTag ifTag = (IfTag) ifTestPool.get(IfTag.class);
         ifTag.setPageContext(pageCtx);
         ifTag.setParent((Tag) resourceBundle);
         // Evaluated separately from the empty test, so the two blocks stay complementary only
         // while tempMaxInvalid keeps the same value between them.
         ifTag.setTest(
                 ((java.lang.Boolean) PageContextImpl.
                         proprietaryEvaluate("${not empty tempMaxInvalid}", java.lang.Boolean.class, pageCtx, null,
                                 false)).booleanValue());
         int evalIf = ifTag.doStartTag();
         if (evalIf != Tag.SKIP_BODY) {
            do {
               out.write("\n");
               out.write("<h1>");
               if (writeTempDisabledTitle(ifTag, pageCtx))
                  return true;
               out.write("</h1>\n");
               out.write("<p>\n");
               if (writeTempDisabledMessage(ifTag, pageCtx))
                  return true;
               out.write('\n');
               int eval = ifTag.doAfterBody();
               if (eval != BodyTag.EVAL_BODY_AGAIN)
                  break;
            }
            while (true);
         }
         if (ifTag.doEndTag() == Tag.SKIP_PAGE) {
            ifTestPool.reuse(ifTag);
            return true;
         }
         ifTestPool.reuse(ifTag);
      }
      return false;
   }

   /**
    * Looks up useridIsTempDisabledTitle for the temporary-disable heading.
    */
   private boolean writeTempDisabledTitle(
         JspTag ifTag,
         PageContext pageCtx) throws Throwable {
      JspWriter out = pageCtx.getOut();
      {
         MessageTag messageTag = (MessageTag) messageKeyNobodyPool.get(MessageTag.class);
         messageTag.setPageContext(pageCtx);
         messageTag.setParent((Tag) ifTag);
         messageTag.setKey("useridIsTempDisabledTitle");
         messageTag.doStartTag();
         if (messageTag.doEndTag() == Tag.SKIP_PAGE) {
            messageKeyNobodyPool.reuse(messageTag);
            return true;
         }
         messageKeyNobodyPool.reuse(messageTag);
      }
      return false;
   }

   /**
    * Writes useridIsTempDisabledMessage with the principal name as its argument, using the same
    * body-handling pattern as writeMessageBody.
    */
   private boolean writeTempDisabledMessage(
         JspTag ifTag,
         PageContext pageCtx) throws Throwable {
      JspWriter out = pageCtx.getOut();
      {
         MessageTag messageTag = (MessageTag) messageKeyPool.get(MessageTag.class);
         messageTag.setPageContext(pageCtx);
         messageTag.setParent((Tag) ifTag);
         messageTag.setKey("useridIsTempDisabledMessage");
         int evalMessage = messageTag.doStartTag();
         if (evalMessage != Tag.SKIP_BODY) {
            if (evalMessage != Tag.EVAL_BODY_INCLUDE) {
               out = pageCtx.pushBody();
               messageTag.setBodyContent((BodyContent) out);
               messageTag.doInitBody();
            }
            do {
               out.write("\n");
               out.write("   ");
               if (writeTempUserParam(messageTag, pageCtx))
                  return true;
               out.write('\n');
               int eval = messageTag.doAfterBody();
               if (eval != BodyTag.EVAL_BODY_AGAIN)
                  break;
            }
            while (true);
            if (evalMessage != Tag.EVAL_BODY_INCLUDE)
               out = pageCtx.popBody();
         }
         if (messageTag.doEndTag() == Tag.SKIP_PAGE) {
            messageKeyPool.reuse(messageTag);
            return true;
         }
         messageKeyPool.reuse(messageTag);
      }
      return false;
   }

   /**
    * Gives the temporary-disable message its one parameter, the principal name, exactly as
    * writeUserParam does.
    */
   private boolean writeTempUserParam(
         JspTag messageTag,
         PageContext pageCtx) throws Throwable {
      JspWriter out = pageCtx.getOut();
      {
         ParamTag paramTag = (ParamTag) paramValueNobodyPool.get(ParamTag.class);
         paramTag.setPageContext(pageCtx);
         paramTag.setParent((Tag) messageTag);
         paramTag.setValue(
                 PageContextImpl
                         .proprietaryEvaluate("${pageContext.request.userPrincipal.name}", java.lang.Object.class,
                                 pageCtx, null, false));
         paramTag.doStartTag();
         if (paramTag.doEndTag() == Tag.SKIP_PAGE) {
            paramValueNobodyPool.reuse(paramTag);
            return true;
         }
         paramValueNobodyPool.reuse(paramTag);
      }
      return false;
   }

   /**
    * Opens a second bundle tag, nested in the first and using the same basename, around the
    * closing paragraph with the close button or the return link.
    */
   private boolean writeBundleContent(
         JspTag resourceBundle,
         PageContext pageCtx) throws Throwable {
      JspWriter out = pageCtx.getOut();
      {
         // Borrowed from the same pool as the outer bundle, which is still checked out, so the
         // pool must supply a distinct handler here.
         BundleTag nestedBundle = (BundleTag) bundleBasenamePool.get(BundleTag.class);
         nestedBundle.setPageContext(pageCtx);
         nestedBundle.setParent((Tag) resourceBundle);
         nestedBundle.setBasename("com.ibm.hwmca.fw.servlet.connect.res.connect");
         int evalBundle = nestedBundle.doStartTag();
         if (evalBundle != Tag.SKIP_BODY) {
            if (evalBundle != Tag.EVAL_BODY_INCLUDE) {
               out = pageCtx.pushBody();
               nestedBundle.setBodyContent((BodyContent) out);
               nestedBundle.doInitBody();
            }
            do {
               out.write("\n");
               out.write("\n");
               out.write("<p>\n");
               if (writeCloseButton(nestedBundle, pageCtx))
                  return true;
               out.write('\n');
               if (writeReturnLink(nestedBundle, pageCtx))
                  return true;
               out.write("\n");
               out.write("</p>\n");
               int eval = nestedBundle.doAfterBody();
               if (eval != BodyTag.EVAL_BODY_AGAIN)
                  break;
            }
            while (true);
            if (evalBundle != Tag.EVAL_BODY_INCLUDE)
               out = pageCtx.popBody();
         }
         if (nestedBundle.doEndTag() == Tag.SKIP_PAGE) {
            bundleBasenamePool.reuse(nestedBundle);
            return true;
         }
         bundleBasenamePool.reuse(nestedBundle);
      }
      return false;
   }

   /**
    * Writes a script and a button that close the top window, only when closeWindow is non-empty.
    */
   private boolean writeCloseButton(
         JspTag nestedBundle,
         PageContext pageCtx) throws Throwable {
      JspWriter out = pageCtx.getOut();
      {
         IfTag ifTag = (IfTag) ifTestPool.get(IfTag.class);
         ifTag.setPageContext(pageCtx);
         ifTag.setParent((Tag) nestedBundle);
         // Complements the test in writeReturnLink, so a page shows either the button or the link,
         // never both.
         ifTag.setTest(((java.lang.Boolean) PageContextImpl
                 .proprietaryEvaluate("${not empty closeWindow}", java.lang.Boolean.class, pageCtx, null,
                         false)).booleanValue());
         int evalIf = ifTag.doStartTag();
         if (evalIf != Tag.SKIP_BODY) {
            do {
               out.write("\n");
               // The script defines closeButton, which the button's onclick attribute calls; it
               // runs in the browser, not on the server.
               out.write("   <script type=\"text/javascript\">\n");
               out.write("      function closeButton() {\n");
               out.write("         window.top.close();\n");
               out.write("      }\n");
               out.write("   </script>\n");
               out.write("\n");
               out.write("   <input type=\"button\" onclick=\"closeButton()\"\n");
               out.write("          value=\"");
               if (writeCloseButtonLabel(ifTag, pageCtx))
                  return true;
               out.write("\"\n");
               out.write("          class=\"b1\" onmouseout=\"className='b1'\"\n");
               out.write("          onmouseover=\"className='b2'\" />\n");
               int eval = ifTag.doAfterBody();
               if (eval != BodyTag.EVAL_BODY_AGAIN)
                  break;
            }
            while (true);
         }
         if (ifTag.doEndTag() == Tag.SKIP_PAGE) {
            ifTestPool.reuse(ifTag);
            return true;
         }
         ifTestPool.reuse(ifTag);
      }
      return false;
   }

   /**
    * Writes the closeButtonLabel message text straight into the button's value attribute, between
    * the quotes opened before the call.
    */
   private boolean writeCloseButtonLabel(
         JspTag ifTag,
         PageContext pageCtx) throws Throwable {
      JspWriter out = pageCtx.getOut();
      {
         MessageTag messageTag = (MessageTag) messageKeyNobodyPool.get(MessageTag.class);
         messageTag.setPageContext(pageCtx);
         messageTag.setParent((Tag) ifTag);
         messageTag.setKey("closeButtonLabel");
         messageTag.doStartTag();
         if (messageTag.doEndTag() == Tag.SKIP_PAGE) {
            messageKeyNobodyPool.reuse(messageTag);
            return true;
         }
         messageKeyNobodyPool.reuse(messageTag);
      }
      return false;
   }

   /**
    * Writes a link to the site root when closeWindow is empty, including when it is missing.
    */
   private boolean writeReturnLink(
         JspTag nestedBundle,
         PageContext pageCtx) throws Throwable {
      JspWriter out = pageCtx.getOut();
      {
         IfTag ifTag = (IfTag) ifTestPool.get(IfTag.class);
         ifTag.setPageContext(pageCtx);
         ifTag.setParent((Tag) nestedBundle);
         // Same attribute as writeCloseButton with the opposite test, so exactly one of the two
         // helpers writes output.
         ifTag.setTest(
                 ((java.lang.Boolean) PageContextImpl.
                         proprietaryEvaluate("${empty closeWindow}", java.lang.Boolean.class, pageCtx, null, false))
                         .booleanValue());
         int evalIf = ifTag.doStartTag();
         if (evalIf != Tag.SKIP_BODY) {
            do {
               out.write("\n");
               // The href is fixed to the root path; only the link text comes from the bundle.
               out.write("   <a href=\"/\">");
               if (writeReturnLinkLabel(ifTag, pageCtx))
                  return true;
               out.write("</a>\n");
               int eval = ifTag.doAfterBody();
               if (eval != BodyTag.EVAL_BODY_AGAIN)
                  break;
            }
            while (true);
         }
         if (ifTag.doEndTag() == Tag.SKIP_PAGE) {
            ifTestPool.reuse(ifTag);
            return true;
         }
         ifTestPool.reuse(ifTag);
      }
      return false;
   }

   /**
    * Looks up returnToWelcomePage in the nested bundle for the link text, with the condition tag
    * as its parent.
    */
   private boolean writeReturnLinkLabel(
         JspTag ifTag,
         PageContext pageCtx) throws Throwable {
      JspWriter out = pageCtx.getOut();
      {
         MessageTag messageTag = (MessageTag) messageKeyNobodyPool.get(MessageTag.class);
         messageTag.setPageContext(pageCtx);
         messageTag.setParent((Tag) ifTag);
         messageTag.setKey("returnToWelcomePage");
         messageTag.doStartTag();
         if (messageTag.doEndTag() == Tag.SKIP_PAGE) {
            messageKeyNobodyPool.reuse(messageTag);
            return true;
         }
         messageKeyNobodyPool.reuse(messageTag);
      }
      return false;
   }

}
