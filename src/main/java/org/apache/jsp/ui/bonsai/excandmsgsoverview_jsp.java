/*
 * Renders an HTML status panel with up to three rows, for exceptions, hardware messages and
 * operating-system messages, each showing a count, an icon, a link and a per-category breakdown.
 * The counts come from a StatusOverviewModel that is built once per HTTP session, stored in the
 * HMC session, and registered on the tree manager's event queue until the user object dies.
 * `_jspService` nests all output inside a bundle tag and a Foundation tag, requires the `wakey`
 * parameter, and builds the body style from the work area's URI style. It then reduces the model's
 * beans to per-category values and writes the list, with text direction taken from the request
 * locale. Tag handlers come from pools that `_jspInit` creates and `_jspDestroy` releases.
 */
package org.apache.jsp.ui.bonsai;

import com.ibm.hwmca.fw.servlet.util.HMCSession;
import com.ibm.hwmca.fw.servlet.util.ServletRuntime;
import com.ibm.hwmca.fw.settings.user.BonsaiUserSettings;
import com.ibm.hwmca.fw.util.LocalizableText;
import com.ibm.hwmca.ui.bonsai.earth.BonsaiTreeManager;
import com.ibm.hwmca.ui.bonsai.servlet.HealthAction;
import com.ibm.hwmca.ui.bonsai.servlet.WorkareaAction;
import com.ibm.hwmca.ui.bonsai.servlet.util.UserObject;
import com.ibm.hwmca.ui.bonsai.servlet.util.UserObjectListener;
import com.ibm.hwmca.ui.bonsai.status.StatusOverviewModel;
import com.ibm.hwmca.ui.bonsai.status.StatusUtils;
import com.ibm.hwmca.ui.bonsai.status.TypedChildrenStatisticsBean;
import com.ibm.hwmca.ui.bonsai.util.SettingsRetriever;
import com.ibm.psw.wcl.tags.core.FoundationTag;
import com.ibm.psw.wcl.tags.core.layout.WTitledLayoutTag;

import java.awt.ComponentOrientation;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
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
import org.apache.taglibs.standard.tag.rt.core.SetTag;
import org.apache.taglibs.standard.tag.rt.fmt.BundleTag;

public final class excandmsgsoverview_jsp extends HttpJspBase
    implements JspSourceDependent {

  // Title to be displayed in the status overview viewlet.
  private static final LocalizableText TITLE = new LocalizableText("com/ibm/hwmca/ui/bonsai/res/bonsai",
   "status.overview.title");
  
  // Caption of the status overview viewlet.
  private static final LocalizableText CAPTION = new LocalizableText("com/ibm/hwmca/ui/bonsai/res/bonsai",
   "phmc.status.overview.caption");
  
  /**
   * The session key is shared by the model creation block, the dying listener and the read before
   * rendering, so all three see the same per-session model.
   */
  private static final String MODEL_SESSION_KEY = "ExcAndMsgsStatusOverviewModel";


private static List _jspx_dependants;

/**
 * Each pool holds reusable handlers for one tag with one fixed set of attributes, which is why the
 * same tag type could need separate pools for different attribute sets.
 */
private TagHandlerPool _jspx_tagPool_fmt_bundle_basename;
private TagHandlerPool _jspx_tagPool_wcl_Foundation_wclFacadeScopeId_wclFacadeScope_pageName_objectScope;
private TagHandlerPool _jspx_tagPool_c_set_var_scope;
private TagHandlerPool _jspx_tagPool_c_out_value_nobody;
private TagHandlerPool _jspx_tagPool_wcl_WTitledLayout_title_objectScopeId_description_nobody;

/**
 * Returns whatever list the static field holds; nothing in this class assigns it.
 */
public Object getDependants() {
  return _jspx_dependants;
}

/**
 * Pools are built from this servlet's config once, before any request, so `_jspService` can assume
 * every pool field is non-null.
 */
public void _jspInit() {
  _jspx_tagPool_fmt_bundle_basename = TagHandlerPool.getTagHandlerPool(getServletConfig());
  _jspx_tagPool_wcl_Foundation_wclFacadeScopeId_wclFacadeScope_pageName_objectScope = TagHandlerPool.getTagHandlerPool(getServletConfig());
  _jspx_tagPool_c_set_var_scope = TagHandlerPool.getTagHandlerPool(getServletConfig());
  _jspx_tagPool_c_out_value_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
  _jspx_tagPool_wcl_WTitledLayout_title_objectScopeId_description_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
}

/**
 * Releasing the pools lets the pooled handlers free their resources; after this, `_jspService`
 * must not run again on this instance.
 */
public void _jspDestroy() {
  _jspx_tagPool_fmt_bundle_basename.release();
  _jspx_tagPool_wcl_Foundation_wclFacadeScopeId_wclFacadeScope_pageName_objectScope.release();
  _jspx_tagPool_c_set_var_scope.release();
  _jspx_tagPool_c_out_value_nobody.release();
  _jspx_tagPool_wcl_WTitledLayout_title_objectScopeId_description_nobody.release();
}

public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

  JspFactory _jspxFactory = null;
  PageContext pageContext = null;
  HttpSession session = null;
  JspWriter out = null;
  JspWriter _jspx_out = null;
  PageContext _jspx_page_context = null;

  try {
    _jspxFactory = JspFactory.getDefaultFactory();
    response.setContentType("text/html;charset=UTF-8");
    // The page context has no error page, joins the session, and uses an 8192-byte auto-flushing
    // buffer; output stays discardable by the catch block until that buffer first flushes.
    pageContext = _jspxFactory.getPageContext(this, request, response,
    			null, true, 8192, true);
    _jspx_page_context = pageContext;
    ServletContext application = pageContext.getServletContext();
    ServletConfig config = pageContext.getServletConfig();
    session = pageContext.getSession();
    out = pageContext.getOut();
    _jspx_out = out;

    out.write("<!DOCTYPE html PUBLIC \"-//W3C//DTD XHTML 1.0 Transitional//EN\"\n");
    out.write("\t\"http://www.w3.org/TR/xhtml1/DTD/xhtml1-transitional.dtd\">\n");
    out.write("<!--<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01//EN\" \"http://www.w3.org/TR/html4/strict.dtd\">-->\n");
    out.write("\n");
    out.write("<!--\n");
    out.write("/*********************************************************** {COPYRIGHT-TOP} ***\n");
    out.write("* Licensed materials - Property of IBM\n");
    out.write("*\n");
    out.write("* (C) Copyright IBM Corp. 2003\n");
    out.write("*\n");
    out.write("* US Government Users Restricted Rights - Use, duplication, or\n");
    out.write("* disclosure restricted by GSA ADP Schedule Contract with\n");
    out.write("* IBM Corp.\n");
    out.write("*\n");
    out.write("* Module History:\n");
    out.write("* 05/21/2007  R. Doe     Convert from p for use on z.\n");
    out.write("************************************************************ {COPYRIGHT-END} ****/\n");
    out.write("-->\n");
    out.write("\n");
    out.write("\n");
    out.write("\n");
    out.write("\n");
    out.write("\n");
    out.write("\n");
    out.write("\n");
    out.write('\n');
    out.write('\n');
    //  fmt:bundle
    BundleTag _jspx_th_fmt_bundle_0 = (BundleTag) _jspx_tagPool_fmt_bundle_basename.get(BundleTag.class);
    _jspx_th_fmt_bundle_0.setPageContext(_jspx_page_context);
    _jspx_th_fmt_bundle_0.setParent(null);
    _jspx_th_fmt_bundle_0.setBasename("com.ibm.hwmca.ui.bonsai.res.bonsai");
    int _jspx_eval_fmt_bundle_0 = _jspx_th_fmt_bundle_0.doStartTag();
    // SKIP_BODY skips the body. EVAL_BODY_INCLUDE writes it straight through. Any other value
    // buffers it in a pushed BodyContent that must be popped afterwards.
    if (_jspx_eval_fmt_bundle_0 != Tag.SKIP_BODY) {
      if (_jspx_eval_fmt_bundle_0 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_fmt_bundle_0.setBodyContent((BodyContent) out);
        _jspx_th_fmt_bundle_0.doInitBody();
      }
      // The body repeats while doAfterBody returns EVAL_BODY_AGAIN.
      do {
        out.write('\n');
        out.write('\n');
        out.write('\n');
        out.write('\n');
        // Direction is derived from the request locale, for example Arabic gives "rtl" and English
        // gives "ltr"; it is stored as a page attribute so the c:out helper can read `${bodyDir}`
        // later.
        String bodyDir = ComponentOrientation.getOrientation(request.getLocale()).isLeftToRight() ? "ltr" : "rtl";
        pageContext.setAttribute("bodyDir", bodyDir);
        out.write('\n');
        out.write('\n');
        // The suffix is appended to CSS class names below, so an rtl page uses `icon_RTL` and
        // `bad_RTL` instead of `icon` and `bad`.
        String suffix = "";
        if (bodyDir.equals("rtl")) {
          suffix = "_RTL";
        }
        out.write("\t\t\n");
        out.write("\t\n");
        out.write("\n");
        out.write("<html xmlns=\"http://www.w3.org/1999/xhtml\" xml:lang=\"en\" lang=\"en\">\n");
        out.write("\n");
        out.write("<!-- ===========================================================================\n");
        out.write("  This JSP is a view.  That is, the WclFacade and all data is defined inside a\n");
        out.write("  controller Servlet.\n");
        out.write("  ========================================================================== -->\n");
        //  wcl:Foundation
        FoundationTag _jspx_th_wcl_core_foundation_0 = (FoundationTag) _jspx_tagPool_wcl_Foundation_wclFacadeScopeId_wclFacadeScope_pageName_objectScope.get(FoundationTag.class);
        _jspx_th_wcl_core_foundation_0.setPageContext(_jspx_page_context);
        // The Foundation tag is parented to the bundle tag, so the tags inside it resolve messages
        // through the bundle set at the start of the page.
        _jspx_th_wcl_core_foundation_0.setParent(_jspx_th_fmt_bundle_0);
        _jspx_th_wcl_core_foundation_0.setObjectScope("session");
        // The facade scope name comes from the HMC session's custom scope, and the facade is
        // looked up under a fixed id with session object scope.
        _jspx_th_wcl_core_foundation_0.setWclFacadeScope(HMCSession.getHMCSession(session).getHMCCustomScope().getScopeName());
        _jspx_th_wcl_core_foundation_0.setWclFacadeScopeId("hmc.bonsai.facadeid");
        _jspx_th_wcl_core_foundation_0.setPageName("excandmsgsstatusoverviewpage");
        int _jspx_eval_wcl_core_foundation_0 = _jspx_th_wcl_core_foundation_0.doStartTag();
        if (_jspx_eval_wcl_core_foundation_0 != Tag.SKIP_BODY) {
          if (_jspx_eval_wcl_core_foundation_0 != Tag.EVAL_BODY_INCLUDE) {
            out = _jspx_page_context.pushBody();
            _jspx_th_wcl_core_foundation_0.setBodyContent((BodyContent) out);
            _jspx_th_wcl_core_foundation_0.doInitBody();
          }
          do {
            out.write("\n");
            out.write("\n");
            out.write("<head>\n");
            out.write("\n");
            out.write("<meta http-equiv=\"Content-Type\" content=\"text/html;CHARSET=UTF-8\"/>\n");
            out.write("\n");
            out.write("<link href=\"/css/ui/bonsai/excandmsgsoverview.css\" rel=\"stylesheet\" type=\"text/css\"/>\n");
            out.write("\n");
            out.write("<script src=\"/js/ui/bonsai/nodrag.js\" type=\"text/javascript\"></script>\n");
            out.write("<script src=\"/js/ui/bonsai/utilities.js\" type=\"text/javascript\"></script>\n");
            out.write("<script src=\"/js/ui/bonsai/navcursor.js\" type=\"text/javascript\"></script>\n");
            out.write("<script src=\"/js/ui/bonsai/asyncjsonrefresh.js\" type=\"text/javascript\"></script>\n");
            out.write("\n");

// Binds the user context to the current servlet thread before the session, user object and
// settings lookups that follow.
ServletRuntime.getRuntime().attachUserContextToServletThread(request);
				
HMCSession hmcSession = HMCSession.getHMCSession(session);
UserObject userObj = UserObject.getUserObject(hmcSession);

BonsaiUserSettings bonsaiSettings = SettingsRetriever.getBonsaiUserSettings(hmcSession);	

// read in passed parameter...
String waKey = request.getParameter("wakey");
// A missing `wakey` aborts the page; the catch block then clears the head markup still in the
// buffer and passes the exception to handlePageException.
if (waKey == null) {
	throw new IllegalArgumentException("request parameter 'wakey' is required but missing!");
}

// get or create model
synchronized (session) {
	// Locking on the session makes the check and the creation atomic, so two concurrent requests
	// in one session cannot both build a model and both register it on the event queue.
	Object obj = hmcSession.getSessionAttribute(MODEL_SESSION_KEY);
	if (obj == null) {
		// The `wakey` used here is the one from the first request in the session; later requests
		// find the stored model and skip this block.
		final StatusOverviewModel model = new StatusOverviewModel("health_area", waKey, userObj);
		// Registration on the event queue happens before init and before the model is stored, so
		// the unlocked read further down only ever sees a model that is registered and primed.
		BonsaiTreeManager.getBonsaiTreeManager().getEventQueue().addEventQueueListener(model);
		model.init(); // prime the model
		hmcSession.setSessionAttribute(MODEL_SESSION_KEY, model);
		
		// listener to clean up the model when the user object dies
		userObj.addUserObjectListener(
			new UserObjectListener() {
				public void userObjectDisconnecting(UserObject userObj) {
				}
				public void userObjectReconnecting(UserObject userObj) {
				}
				public void userObjectDying(UserObject userObj) {
					// The model is looked up again through the user object's session rather than
					// taken from the enclosing variable, and is then taken off the event queue.
					StatusOverviewModel model = (StatusOverviewModel)userObj.getHMCSession().getSessionAttribute(MODEL_SESSION_KEY);
					BonsaiTreeManager.getBonsaiTreeManager().getEventQueue().removeEventQueueListener(model);
				} 
			}
		);		
	}
}

// Build the body style from the work area's URI style
StringBuffer bodyStyle = new StringBuffer();
try {
	Map.Entry style = null;
	// Each map entry becomes one `key: value` pair, with "; " added only between entries; for
	// example {color: red, margin: 0} gives "color: red; margin: 0", in the map's iteration order.
	Iterator i = WorkareaAction.getURIStyle(waKey).entrySet().iterator();
	while (i.hasNext()) {
		style = (Map.Entry)i.next();
		bodyStyle.append((String)style.getKey()).append(": ").append((String)style.getValue());
		if (i.hasNext()) {
			bodyStyle.append("; ");
		}
	}
} catch (IllegalArgumentException e) {
}
		
            out.write("\n");
            out.write("\n");
            out.write("</head>\n");
            out.write("\n");
            //  c:set
            SetTag _jspx_th_c_set_0 = (SetTag) _jspx_tagPool_c_set_var_scope.get(SetTag.class);
            _jspx_th_c_set_0.setPageContext(_jspx_page_context);
            _jspx_th_c_set_0.setParent(_jspx_th_wcl_core_foundation_0);
            // When c:set has a body, the buffered body text becomes the value, so `showIcons`
            // holds the string "true" or "false" in page scope.
            _jspx_th_c_set_0.setVar("showIcons");
            _jspx_th_c_set_0.setScope("page");
            int _jspx_eval_c_set_0 = _jspx_th_c_set_0.doStartTag();
            if (_jspx_eval_c_set_0 != Tag.SKIP_BODY) {
              if (_jspx_eval_c_set_0 != Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.pushBody();
                _jspx_th_c_set_0.setBodyContent((BodyContent) out);
                _jspx_th_c_set_0.doInitBody();
              }
              do {
                // The setting is printed into the pushed BodyContent, not into the page, because
                // the handler reads its value from that content.
                out.print(bonsaiSettings.isShowWorkareaIcons());
                int evalDoAfterBody = _jspx_th_c_set_0.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                  break;
              } while (true);
              if (_jspx_eval_c_set_0 != Tag.EVAL_BODY_INCLUDE)
                out = _jspx_page_context.popBody();
            }
            // On SKIP_PAGE the handler goes back to its pool before the rest of the page is
            // abandoned.
            if (_jspx_th_c_set_0.doEndTag() == Tag.SKIP_PAGE) {
              _jspx_tagPool_c_set_var_scope.reuse(_jspx_th_c_set_0);
              return;
            }
            _jspx_tagPool_c_set_var_scope.reuse(_jspx_th_c_set_0);
            out.write("\n");
            out.write("\n");
            // The body style and direction are written straight into attributes; the direction
            // comes from the c:out helper, which reads the page attribute set earlier.
            out.write("<body style=\"");
            out.print(bodyStyle.toString());
            out.write("\" onmousemove=\"navOnMouseMove('west');\" onmouseout=\"navOnMouseOut();\" dir=\"");
            // The helper returns true only when its tag asked to skip the rest of the page, and
            // then rendering stops here.
            if (_jspx_meth_c_out_0(_jspx_th_wcl_core_foundation_0, _jspx_page_context))
              return;
            out.write("\">\n");
            out.write("<div id=\"bodyOuterDiv\">\n");
            out.write("\n");
            //  wcl:WTitledLayout
            WTitledLayoutTag _jspx_th_wcl_core_layout_titledLayout_0 = (WTitledLayoutTag) _jspx_tagPool_wcl_WTitledLayout_title_objectScopeId_description_nobody.get(WTitledLayoutTag.class);
            _jspx_th_wcl_core_layout_titledLayout_0.setPageContext(_jspx_page_context);
            _jspx_th_wcl_core_layout_titledLayout_0.setParent(_jspx_th_wcl_core_foundation_0);
            _jspx_th_wcl_core_layout_titledLayout_0.setObjectScopeId("excandmsgsStatusOverviewTitle");
            _jspx_th_wcl_core_layout_titledLayout_0.setDescription(CAPTION.toString(request.getLocale()));
            _jspx_th_wcl_core_layout_titledLayout_0.setTitle(TITLE.toString(request.getLocale()));
            int _jspx_eval_wcl_core_layout_titledLayout_0 = _jspx_th_wcl_core_layout_titledLayout_0.doStartTag();
            if (_jspx_th_wcl_core_layout_titledLayout_0.doEndTag() == Tag.SKIP_PAGE) {
              _jspx_tagPool_wcl_WTitledLayout_title_objectScopeId_description_nobody.reuse(_jspx_th_wcl_core_layout_titledLayout_0);
              return;
            }
            _jspx_tagPool_wcl_WTitledLayout_title_objectScopeId_description_nobody.reuse(_jspx_th_wcl_core_layout_titledLayout_0);
            out.write('\n');
            out.write('\n');


    // Initialize variables used for tracking information on exceptions, 
    // hardware messages and operating system messages.
    int exceptions = -1;
    String exceptionImage = "";
    String exceptionText = "";
    String exceptionMiniText = "";
    String exceptionAnchorAttr = "";

    int hwMsgs = -1;
    String hwMsgImage = "";
    String hwMsgText = "";
    String hwMsgMiniText = "";
    String hwMsgAnchorAttr = "";

    int osMsgs = -1;
    String osMsgImage = "";
    String osMsgText = "";
    String osMsgMiniText = "";
    String osMsgAnchorAttr = "";
	
    // Retrieve stored model in session.
	StatusOverviewModel model = (StatusOverviewModel)HMCSession.getHMCSession(session).getSessionAttribute(MODEL_SESSION_KEY);
	
	// Retrieve beans from the model.
	List beans = model.getBeans();

    // Iterate through the beans and determine the information that is to be 
    // displayed in the page.
    for (Iterator i = beans.iterator(); i.hasNext();) {
        // Each bean is processed independently; if several beans share a status type, the later
        // one overwrites that category's count, image, text and mini text.
        TypedChildrenStatisticsBean bean = (TypedChildrenStatisticsBean)i.next();
        
        // Setup the mini text for displaying categorized breakouts.
        String miniText = "";
        // Keys are Class arrays, and looking one up works here only because the exact key instance
        // from the key set is passed back to get, since arrays compare by identity.
        Map minis = bean.getTypedChildrenStats();
        if (minis != null) {
            Iterator miniKeys = minis.keySet().iterator();
            while (miniKeys.hasNext()) {
                Class[] classObjects = (Class[])miniKeys.next();
                // Only the first class in each key array chooses the icon and category name; the
                // other classes in the array are ignored.
                String className = classObjects[0].getName();
                int numOfType = ((Integer)minis.get(classObjects)).intValue();
                // Zero counts are skipped, so for instance counts {A: 2, B: 0} produce one span
                // that shows A's icon, A's localized name and ": 2".
                if (numOfType > 0)
                {
                        miniText = miniText + 
                                   "<span><img height=\"16\" width=\"16\" src=\"" +
                                   StatusUtils.getCategoryIcon(className) +
                                   "\" /> " +
                                   StatusUtils.getCategoryName(request.getLocale(), className) +
                                   ": " + 
                                   numOfType + 
                                   "</span>";
                }
            }
        }
        // Status type 0 fills the exceptions row, type 1 the hardware messages row and type 2 the
        // operating-system messages row; beans with any other type are ignored.
        if (bean.getStatusType() == 0) {
            exceptions = bean.getTotalChildren();
            // The disabled image is the default; it is replaced by the normal image, and a link is
            // built, only when the count is above zero.
            exceptionImage = bean.getDisabledImage();
            exceptionText = bean.getName();
            exceptionMiniText = miniText;
            if (exceptions > 0) {
                exceptionImage = bean.getImage();
                // The anchor opens the bean's selection URL in the `health_frame` frame, with a
                // localized tooltip built from the `view.open.alt` message and the category name.
                exceptionAnchorAttr = "href=\"" + 
                                      HealthAction.getSelectionUrl(bean.getId()) + 
                                      "\" " +
                                      "target=\"" + 
                                      "health_frame" + 
                                      "\" " +
                                      "title=\"" + 
                                      new LocalizableText("com/ibm/hwmca/ui/bonsai/res/bonsai",
                                      "view.open.alt", new String[]{exceptionText}).toString(request.getLocale()) + 
                                      "\"";
            }
        } else if (bean.getStatusType() == 1) {
            // Same steps as the exceptions branch; only the target variables differ.
            hwMsgs = bean.getTotalChildren();
            hwMsgImage = bean.getDisabledImage();
            hwMsgText = bean.getName();
            hwMsgMiniText = miniText;
            if (hwMsgs > 0) {
                hwMsgImage = bean.getImage();
                hwMsgAnchorAttr = "href=\"" + 
                                  HealthAction.getSelectionUrl(bean.getId()) + 
                                  "\" " +
                                  "target=\"" + 
                                  "health_frame" + 
                                  "\" " +
                                  "title=\"" + 
                                  new LocalizableText("com/ibm/hwmca/ui/bonsai/res/bonsai", "view.open.alt", 
                                  new String[]{hwMsgText}).toString(request.getLocale()) + 
                                  "\"";
            }
        } else if (bean.getStatusType() == 2) {
            // Same steps as the exceptions branch; only the target variables differ.
            osMsgs = bean.getTotalChildren();
            osMsgImage = bean.getDisabledImage();
            osMsgText = bean.getName();
            osMsgMiniText = miniText;
            if (osMsgs > 0) {
                osMsgImage = bean.getImage();
                osMsgAnchorAttr = "href=\"" + 
                                  HealthAction.getSelectionUrl(bean.getId()) + 
                                  "\" " +
                                  "target=\"" + 
                                  "health_frame" + 
                                  "\" " +
                                  "title=\"" + 
                                  new LocalizableText("com/ibm/hwmca/ui/bonsai/res/bonsai", "view.open.alt", 
                                  new String[]{osMsgText}).toString(request.getLocale()) + 
                                  "\"";
            }
        }
    }
            
            out.write('\n');
            out.write('\n');
            out.write("<ul class=\"status\">\n");
            out.write("    ");
// For example a count of 0 gives an item with no class, the disabled image and an anchor with no
// attributes, while a count of 5 on an rtl page gives class "bad_RTL", the active image and a
// working link.
if (exceptions >= 0) {
            out.write("\n");
            out.write("    <li id=\"exceptions\" ");
            // The `bad` class, with the direction suffix, is added only for a nonzero count, and
            // it is the only place in the row where the count changes the styling.
            out.print(exceptions == 0 ? "" : "class=\"bad" + suffix + "\"");
            out.write(">\n");
            out.write("        <a class=\"icon");
            out.print(suffix);
            out.write("\" style=\"background-image: url(");
            out.print(exceptionImage);
            out.write(");\" ");
            // The same anchor attributes are written on the icon link and on the title link, so
            // both lead to the same selection URL or both have no target.
            out.print(exceptionAnchorAttr);
            out.write("></a>\n");
            out.write("        <h2");
            // Under rtl the heading and the breakdown paragraph get the RTL class; the `dir`
            // attribute on the body alone does not add it.
            out.print(bodyDir.equals("rtl") ? " class=\"RTL\"" : "" );
            out.write("><table><tr><td><a ");
            out.print(exceptionAnchorAttr);
            out.write('>');
            out.print(exceptionText);
            out.write("</a></td><td> (");
            out.print(exceptions);
            out.write(")</td></tr></table></h2>\n");
            out.write("        <p id=\"exceptionsMessage\"");
            out.print(bodyDir.equals("rtl") ? " class=\"RTL\"" : "" );
            out.write('>');
            out.print(exceptionMiniText);
            out.write("</p>\n");
            out.write("    </li>\n");
            out.write("    ");
}
// Rendered like the exceptions row, with its own element ids and hardware-message values.
if (hwMsgs >= 0) {
            out.write("\n");
            out.write("    <li id=\"hwmessages\" ");
            out.print(hwMsgs == 0 ? "" : "class=\"bad" + suffix + "\"");
            out.write(">\n");
            out.write("        <a class=\"icon");
            out.print(suffix);
            out.write("\" style=\"background-image: url(");
            out.print(hwMsgImage);
            out.write(");\" ");
            out.print(hwMsgAnchorAttr);
            out.write("></a>\n");
            out.write("        <h2");
            out.print(bodyDir.equals("rtl") ? " class=\"RTL\"" : "" );
            out.write("><table><tr><td><a ");
            out.print(hwMsgAnchorAttr);
            out.write('>');
            out.print(hwMsgText);
            out.write("</a></td><td> (");
            out.print(hwMsgs);
            out.write(")</td></tr></table></h2>\n");
            out.write("        <p id=\"hwMsgsMessage\"");
            out.print(bodyDir.equals("rtl") ? " class=\"RTL\"" : "" );
            out.write('>');
            out.print(hwMsgMiniText);
            out.write("</p>\n");
            out.write("    </li>\n");
            out.write("    ");
}
// Rendered like the exceptions row, with its own element ids and operating-system-message values.
if (osMsgs >= 0) {
            out.write("\n");
            out.write("    <li id=\"osmessages\" ");
            out.print(osMsgs == 0 ? "" : "class=\"bad" + suffix + "\"");
            out.write(">\n");
            out.write("        <a class=\"icon");
            out.print(suffix);
            out.write("\" style=\"background-image: url(");
            out.print(osMsgImage);
            out.write(");\" ");
            out.print(osMsgAnchorAttr);
            out.write("></a>\n");
            out.write("        <h2");
            out.print(bodyDir.equals("rtl") ? " class=\"RTL\"" : "" );
            out.write("><table><tr><td><a ");
            out.print(osMsgAnchorAttr);
            out.write('>');
            out.print(osMsgText);
            out.write("</a></td><td> (");
            out.print(osMsgs);
            out.write(")</td></tr></table></h2>\n");
            out.write("        <p id=\"osMsgsMessage\"");
            out.print(bodyDir.equals("rtl") ? " class=\"RTL\"" : "" );
            out.write('>');
            out.print(osMsgMiniText);
            out.write("</p>\n");
            out.write("    </li>\n");
            out.write("    ");
}
            out.write('\n');
            out.write("</ul>\n");
            out.write('\n');
            out.write('\n');
            out.write("</div>\n");
            out.write("</body>\n");
            out.write("\n");
            // An EVAL_BODY_AGAIN result would write the whole head and body again; the model would
            // not be rebuilt, because it is already in the session by then.
            int evalDoAfterBody = _jspx_th_wcl_core_foundation_0.doAfterBody();
            if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
          // Pops only when a body was pushed, that is when the start result was neither SKIP_BODY
          // nor EVAL_BODY_INCLUDE.
          if (_jspx_eval_wcl_core_foundation_0 != Tag.EVAL_BODY_INCLUDE)
            out = _jspx_page_context.popBody();
        }
        // On SKIP_PAGE the handler goes back to its pool and the closing html tag is never
        // written.
        if (_jspx_th_wcl_core_foundation_0.doEndTag() == Tag.SKIP_PAGE) {
          _jspx_tagPool_wcl_Foundation_wclFacadeScopeId_wclFacadeScope_pageName_objectScope.reuse(_jspx_th_wcl_core_foundation_0);
          return;
        }
        _jspx_tagPool_wcl_Foundation_wclFacadeScopeId_wclFacadeScope_pageName_objectScope.reuse(_jspx_th_wcl_core_foundation_0);
        out.write('\n');
        out.write('\n');
        out.write("</html>\n");
        out.write('\n');
        // The bundle tag's body holds the whole document, so repeating it would write the page
        // again from the html element onward.
        int evalDoAfterBody = _jspx_th_fmt_bundle_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_fmt_bundle_0 != Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    // Both the SKIP_PAGE path and the normal path return the handler to its pool, so a handler is
    // never left checked out after a normal finish.
    if (_jspx_th_fmt_bundle_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_fmt_bundle_basename.reuse(_jspx_th_fmt_bundle_0);
      return;
    }
    _jspx_tagPool_fmt_bundle_basename.reuse(_jspx_th_fmt_bundle_0);
    out.write('\n');
  } catch (Throwable t) {
    // A SkipPageException is swallowed; any other failure, including the missing `wakey` error,
    // discards the unflushed buffer and goes to handlePageException.
    if (!(t instanceof SkipPageException)) {
      out = _jspx_out;
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
    }
  } finally {
    // The page context is released even after an early return or an exception, as long as the
    // factory was obtained.
    if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
  }
}

/**
 * Writes the escaped value of `${bodyDir}` ("ltr" or "rtl") into the body's `dir` attribute and
 * reports whether the c:out end tag asked to skip the rest of the page.
 */
private boolean _jspx_meth_c_out_0(JspTag _jspx_th_wcl_core_foundation_0, PageContext _jspx_page_context)
        throws Throwable {
  // The writer is fetched from the page context, so the value goes to whichever writer is current,
  // here the Foundation tag's body content when one was pushed.
  JspWriter out = _jspx_page_context.getOut();
  //  c:out
  OutTag _jspx_th_c_out_0 = (OutTag) _jspx_tagPool_c_out_value_nobody.get(OutTag.class);
  _jspx_th_c_out_0.setPageContext(_jspx_page_context);
  _jspx_th_c_out_0.setParent((Tag) _jspx_th_wcl_core_foundation_0);
  // The expression is evaluated against the page context and finds the attribute set near the
  // start of `_jspService`; a missing attribute would give an empty value.
  _jspx_th_c_out_0.setValue(PageContextImpl.proprietaryEvaluate("${bodyDir}", Object.class, _jspx_page_context, null, false));
  int _jspx_eval_c_out_0 = _jspx_th_c_out_0.doStartTag();
  // The handler goes back to its pool before returning in both cases, and the result tells the
  // caller whether to stop rendering.
  if (_jspx_th_c_out_0.doEndTag() == Tag.SKIP_PAGE) {
    _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_0);
    return true;
  }
  _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_0);
  return false;
}
}
