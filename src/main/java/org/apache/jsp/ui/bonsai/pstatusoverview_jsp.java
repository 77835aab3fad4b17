/*
 * Renders an HTML status summary with three entries (system errors, attentions and events), each
 * showing an icon, a heading with a count, and a per-category breakdown. Each request to
 * _jspService requires a wakey parameter. It creates one StatusOverviewModel per session under a
 * lock on the session, and registers that model with the tree event queue. It then reads the
 * model's beans into fifteen local variables that the markup prints. The body style comes from the
 * workarea style map for the wakey, and the title and caption are localized per request. Tag
 * handlers are drawn from pools that _jspInit builds and _jspDestroy releases.
 */
package org.apache.jsp.ui.bonsai;

import com.ibm.hwmca.fw.servlet.util.HMCSession;
import com.ibm.hwmca.fw.servlet.util.ServletRuntime;
import com.ibm.hwmca.fw.settings.user.BonsaiUserSettings;
import com.ibm.hwmca.fw.util.LocalizableText;
import com.ibm.hwmca.ui.bonsai.earth.BonsaiTreeManager;
import com.ibm.hwmca.ui.bonsai.servlet.HealthAction;
import com.ibm.hwmca.ui.bonsai.servlet.WorkareaAction;
import com.ibm.hwmca.ui.bonsai.servlet.health.PStatusBar;
import com.ibm.hwmca.ui.bonsai.servlet.util.UserObject;
import com.ibm.hwmca.ui.bonsai.servlet.util.UserObjectListener;
import com.ibm.hwmca.ui.bonsai.status.StatusOverviewModel;
import com.ibm.hwmca.ui.bonsai.status.StatusUtils;
import com.ibm.hwmca.ui.bonsai.status.TypedChildrenStatisticsBean;
import com.ibm.hwmca.ui.bonsai.util.SettingsRetriever;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.BodyContent;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;

/**
 * Page servlet whose per-request state lives in locals of _jspService, while the tag handler pools
 * are instance fields shared by every concurrent request.
 */
public final class pstatusoverview_jsp extends HttpJspBase
                    implements JspSourceDependent {

    // *********************************************************************
    // CONSTANTS
    // *********************************************************************

    private static final LocalizableText TITLE =
        new LocalizableText("com/ibm/hwmca/ui/bonsai/res/bonsai",
                "status.overview.title");
    /**
     * TITLE and CAPTION are resolved against request.getLocale() when the titled layout is
     * configured, so one static instance serves every locale.
     */
    private static final LocalizableText CAPTION =
        new LocalizableText("com/ibm/hwmca/ui/bonsai/res/bonsai",
                "phmc.status.overview.caption");

    /**
     * Key for the per-session StatusOverviewModel. The creation block, the dying listener and the
     * bean-reading step all look the model up with this key, so they must agree on it.
     */
    private static final String MODEL_SESSION_KEY = "PStatusOverviewModel";

    // *********************************************************************
    // CONSTRUCTORS and INITIALIZERS
    // *********************************************************************

    public pstatusoverview_jsp() {
    }

    /**
     * jspDependants is not assigned anywhere in this class, so this returns null.
     */
    public Object getDependants() {
        return jspDependants;
    }

    /**
     * Builds one handler pool per distinct tag and attribute combination used in _jspService. Each
     * pool must exist before the first request, because _jspService calls get on them directly.
     */
    public void _jspInit() {
        _jspx_tagPool_fmt_bundle_basename = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_wcl_foundation_wclFacadeScopeId_wclFacadeScope_pageName_objectScope = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_c_set_var_scope = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_wcl_WTitledLayout_title_objectScopeId_description_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Releases every pooled handler. The pools must not be used after this.
     */
    public void _jspDestroy() {
        _jspx_tagPool_fmt_bundle_basename.release();
        _jspx_tagPool_wcl_foundation_wclFacadeScopeId_wclFacadeScope_pageName_objectScope.release();
        _jspx_tagPool_c_set_var_scope.release();
        _jspx_tagPool_wcl_WTitledLayout_title_objectScopeId_description_nobody.release();
    }

    public void _jspService(HttpServletRequest request, HttpServletResponse response)
            throws java.io.IOException, ServletException {
        // These are declared before the try so that the catch and finally blocks can use them even
        // if setup fails part way. _jspx_out keeps the original page writer, because out is
        // swapped whenever a tag body is buffered.
        javax.servlet.jsp.JspFactory _jspxFactory = null;
        javax.servlet.jsp.PageContext pageContext = null;
        HttpSession session = null;
        javax.servlet.ServletContext application = null;
        javax.servlet.ServletConfig config = null;
        JspWriter out = null;
        JspWriter _jspx_out = null;
        PageContext _jspx_page_context = null;


        try {
            _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
            response.setContentType("text/html;charset=UTF-8");
            // The arguments give no error page, a required session, an 8192-byte buffer and
            // autoflush on. The session is needed because the model, settings and status bar
            // objects are read from it.
            pageContext = _jspxFactory.getPageContext(this, request, response,
            			null, true, 8192, true);
            _jspx_page_context = pageContext;
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;

            // The doctype, a commented-out alternate doctype and a comment block are written
            // before any tag runs, so they sit outside every tag body.
            out.write("<!DOCTYPE html PUBLIC \"-//W3C//DTD XHTML 1.0 Transitional//EN\"\n");
            out.write("\t\"http://www.w3.org/TR/xhtml1/DTD/xhtml1-transitional.dtd\">\n");
            out.write("<!--<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01//EN\" \"http://www.w3.org/TR/html4/strict.dtd\">-->\n");
            out.write("\n");
            out.write("<!--\n");
            out.write("/*********************************************************** {COPYRIGHT-TOP} ***\n");
            out.write("* Licensed materials - Property of IBM\n");
            out.write("* Tivoli Presentation Services\n");
            out.write("*\n");
            out.write("* (C) Copyright IBM Corp. 2003\n");
            out.write("*\n");
            out.write("* US Government Users Restricted Rights - Use, duplication, or\n");
            out.write("* disclosure restricted by GSA ADP Schedule Contract with\n");
            out.write("* IBM Corp.\n");
            out.write("*\n");
            out.write("* Module History:\n");
            out.write("* 11/10/2005  Dev One      prevent drag-and-drop actions within the page\n");
            out.write("* 08/11/2006  Dev One      show/hide workarea icons support\n");
            out.write("* 10/24/2006  Dev One      add asyncjsonrefresh.js to handle workarea refreshes for ajax updates\n");
            out.write("* 02/02/2007  Dev Two      Updated the layout to match perlogin monitor.\n");
            out.write("* 03/21/2007  Dev One      Add js to set resize cursor when along nav/workarea frame border\n");
            out.write("* 04/26/2007  Dev Three    Updates for move to Tomcat 5.5\n");
            out.write("* 05/15/2007  Dev Three    Update Attentions text color, and make icons links.\n");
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
            org.apache.taglibs.standard.tag.rt.fmt.BundleTag _jspx_th_fmt_bundle_0 = (org.apache.taglibs.standard.tag.rt.fmt.BundleTag) _jspx_tagPool_fmt_bundle_basename.get(org.apache.taglibs.standard.tag.rt.fmt.BundleTag.class);
            // The bundle tag sets the named resource bundle as the default for message lookups
            // inside its body, which wraps the whole html element.
            _jspx_th_fmt_bundle_0.setPageContext(_jspx_page_context);
            _jspx_th_fmt_bundle_0.setParent(null);
            _jspx_th_fmt_bundle_0.setBasename("com.ibm.hwmca.ui.bonsai.res.bonsai");
            int _jspx_eval_fmt_bundle_0 = _jspx_th_fmt_bundle_0.doStartTag();
            // The usual tag body protocol applies. SKIP_BODY omits the body, and EVAL_BODY_INCLUDE
            // writes it straight to the current writer. Any other result pushes a BodyContent
            // buffer that the tag receives and that must be popped after the loop.
            if (_jspx_eval_fmt_bundle_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                if (_jspx_eval_fmt_bundle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                    out = _jspx_page_context.pushBody();
                    _jspx_th_fmt_bundle_0.setBodyContent((BodyContent) out);
                    _jspx_th_fmt_bundle_0.doInitBody();
                }
                // This loop repeats only while doAfterBody returns EVAL_BODY_AGAIN, and each pass
                // emits the whole html element again.
                do {
                    out.write('\n');
                    out.write('\n');
                    out.write("\n");
                    out.write("\n");
                    out.write("<html xmlns=\"http://www.w3.org/1999/xhtml\" xml:lang=\"en\" lang=\"en\">\n");
                    out.write("\n");
                    out.write("<!-- ===========================================================================\n");
                    out.write("  This JSP is a view.  That is, the WclFacade and all data is defined inside a\n");
                    out.write("  controller Servlet.\n");
                    out.write("  ========================================================================== -->\n");
                    //  wcl:foundation
                    com.ibm.psw.wcl.tags.core.FoundationTag _jspx_th_wcl_foundation_0 = (com.ibm.psw.wcl.tags.core.FoundationTag) _jspx_tagPool_wcl_foundation_wclFacadeScopeId_wclFacadeScope_pageName_objectScope.get(com.ibm.psw.wcl.tags.core.FoundationTag.class);
                    _jspx_th_wcl_foundation_0.setPageContext(_jspx_page_context);
                    // The parent link lets the foundation tag find its enclosing bundle tag.
                    _jspx_th_wcl_foundation_0.setParent(_jspx_th_fmt_bundle_0);
                    _jspx_th_wcl_foundation_0.setObjectScope("session");
                    // The facade scope name is taken from the HMC session's custom scope. Together
                    // with the fixed facade id and page name, it tells the foundation tag where to
                    // find the facade object for this page.
                    _jspx_th_wcl_foundation_0.setWclFacadeScope(HMCSession.getHMCSession(session).getHMCCustomScope().getScopeName());
                    _jspx_th_wcl_foundation_0.setWclFacadeScopeId("hmc.bonsai.facadeid");
                    _jspx_th_wcl_foundation_0.setPageName("pstatusoverviewpage");
                    int _jspx_eval_wcl_foundation_0 = _jspx_th_wcl_foundation_0.doStartTag();
                    if (_jspx_eval_wcl_foundation_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                        if (_jspx_eval_wcl_foundation_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                            out = _jspx_page_context.pushBody();
                            _jspx_th_wcl_foundation_0.setBodyContent((BodyContent) out);
                            _jspx_th_wcl_foundation_0.doInitBody();
                        }
                        do {
                            out.write("\n");
                            out.write("\n");
                            out.write("<head>\n");
                            out.write("\n");
                            out.write("<meta http-equiv=\"Content-Type\" content=\"text/html;CHARSET=UTF-8\"/>\n");
                            out.write("\n");
                            out.write("<link href=\"/css/ui/bonsai/pstatusoverview.css\" rel=\"stylesheet\" type=\"text/css\"/>\n");
                            out.write("\n");
                            out.write("<script src=\"/js/ui/bonsai/nodrag.js\" type=\"text/javascript\"></script>\n");
                            out.write("<script src=\"/js/ui/bonsai/utilities.js\" type=\"text/javascript\"></script>\n");
                            out.write("<script src=\"/js/ui/bonsai/navcursor.js\" type=\"text/javascript\"></script>\n");
                            out.write("<script src=\"/js/ui/bonsai/asyncjsonrefresh.js\" type=\"text/javascript\"></script>\n");
                            out.write("\n");

    // Binds the current user's context to this thread before the session and settings lookups
    // below run.
    ServletRuntime.getRuntime().attachUserContextToServletThread(request);
    HMCSession hmcSession = HMCSession.getHMCSession(session);
    UserObject userObject = UserObject.getUserObject(hmcSession);
    BonsaiUserSettings settings = SettingsRetriever.getBonsaiUserSettings(hmcSession);
    // wakey feeds both the model constructor and the body style lookup. A missing value throws
    // here, and the outer catch clears the buffered output and passes the exception to
    // handlePageException.
    String wakey = request.getParameter("wakey");
    if (wakey == null) {
        throw new IllegalArgumentException("request parameter 'wakey' is required but missing!");
    }
    // Locking the session makes the check-then-create step atomic, so two concurrent requests from
    // one session cannot both build and register a model. Only the wakey of the request that
    // creates the model is passed to it; later requests reuse that model whatever wakey they
    // carry.
    synchronized (session) {
        StatusOverviewModel model =
            (StatusOverviewModel) hmcSession.getSessionAttribute(MODEL_SESSION_KEY);
        if (model == null) {
            // Create the model once per session and register it for tree events.
            model = new StatusOverviewModel("health_area", wakey, userObject);
            // The model is added to the tree event queue before init runs, and is stored in the
            // session only afterwards. Other requests from this session must pass the same lock,
            // so they find an initialised model.
            BonsaiTreeManager.getBonsaiTreeManager().getEventQueue().addEventQueueListener(model);
            model.init();
            hmcSession.setSessionAttribute(MODEL_SESSION_KEY, model);
            // When the user object dies, the model is removed from the event queue so it stops
            // receiving tree events. Disconnect and reconnect leave the registration unchanged.
            userObject.addUserObjectListener(new UserObjectListener() {
                public void userObjectDisconnecting(UserObject userObject) { }
                public void userObjectReconnecting(UserObject userObject) { }
                public void userObjectDying(UserObject userObject) {
                    // This looks the model up again through the dying user object's session rather
                    // than capturing the local variable from the creation block.
                    StatusOverviewModel model =
                        (StatusOverviewModel)
                        userObject.getHMCSession().getSessionAttribute(MODEL_SESSION_KEY);
                    BonsaiTreeManager.getBonsaiTreeManager().getEventQueue().removeEventQueueListener(model);
                }
            });
        }
    }
  
    // Builds CSS declarations for the body style attribute in map iteration order. For example,
    // entries color to red and margin to 0 give "color: red; margin: 0". The separator is added
    // only when another entry follows, so the text has no trailing semicolon.
    StringBuffer bodystyle = new StringBuffer();
    try {
        Map.Entry currEntry = null;
        // If getURIStyle rejects the wakey with IllegalArgumentException, the catch swallows it.
        // The page still renders, using whatever style text was built before the exception, which
        // is empty when the lookup itself threw.
        Iterator i = WorkareaAction.getURIStyle(wakey).entrySet().iterator();
        while (i.hasNext()) {
            currEntry = (Map.Entry) i.next();
            bodystyle.append((String) currEntry.getKey());
            bodystyle.append(": ");
            bodystyle.append((String) currEntry.getValue());
            if (i.hasNext()) {
                bodystyle.append("; ");
            }
        }
    } catch (IllegalArgumentException e) {
        // invalid wakey
    }

                            out.write("\n");
                            out.write("\n");
                            out.write("</head>\n");
                            out.write("\n");
                            //  c:set
                            org.apache.taglibs.standard.tag.rt.core.SetTag _jspx_th_c_set_0 = (org.apache.taglibs.standard.tag.rt.core.SetTag) _jspx_tagPool_c_set_var_scope.get(org.apache.taglibs.standard.tag.rt.core.SetTag.class);
                            _jspx_th_c_set_0.setPageContext(_jspx_page_context);
                            _jspx_th_c_set_0.setParent(_jspx_th_wcl_foundation_0);
                            // c:set stores its body content in the page-scoped variable showIcons.
                            // That body is the printed result of the user's show-workarea-icons
                            // setting, so the value is the text "true" or "false".
                            _jspx_th_c_set_0.setVar("showIcons");
                            _jspx_th_c_set_0.setScope("page");
                            int _jspx_eval_c_set_0 = _jspx_th_c_set_0.doStartTag();
                            if (_jspx_eval_c_set_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                                if (_jspx_eval_c_set_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                                    out = _jspx_page_context.pushBody();
                                    _jspx_th_c_set_0.setBodyContent((BodyContent) out);
                                    _jspx_th_c_set_0.doInitBody();
                                }
                                do {
                                    // With no value attribute set, the SetTag takes the buffered
                                    // body content as its value, which is why the boolean is
                                    // printed here.
                                    out.print(settings.isShowWorkareaIcons());
                                } while (_jspx_th_c_set_0.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
                                if (_jspx_eval_c_set_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                                    out = _jspx_page_context.popBody();
                                }
                            }
                            // A SKIP_PAGE result from doEndTag ends the request at once. The
                            // handler is still returned to its pool first, so it is not lost from
                            // the pool.
                            if (_jspx_th_c_set_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                _jspx_tagPool_c_set_var_scope.reuse(_jspx_th_c_set_0);
                                return;
                            }
                            _jspx_tagPool_c_set_var_scope.reuse(_jspx_th_c_set_0);
                            out.write("\n");
                            out.write("\n");
                            out.write("<body style=\"");
                            // An empty style map yields an empty style attribute rather than
                            // omitting it.
                            out.print(bodystyle.toString());
                            out.write("\" onmousemove=\"navOnMouseMove('west');\" onmouseout=\"navOnMouseOut();\">\n");
                            out.write("<div id=\"bodyOuterDiv\">\n");
                            out.write("\n");
                            //  wcl:WTitledLayout
                            com.ibm.psw.wcl.tags.core.layout.WTitledLayoutTag _jspx_th_wcl_WTitledLayout_0 = (com.ibm.psw.wcl.tags.core.layout.WTitledLayoutTag) _jspx_tagPool_wcl_WTitledLayout_title_objectScopeId_description_nobody.get(com.ibm.psw.wcl.tags.core.layout.WTitledLayoutTag.class);
                            _jspx_th_wcl_WTitledLayout_0.setPageContext(_jspx_page_context);
                            _jspx_th_wcl_WTitledLayout_0.setParent(_jspx_th_wcl_foundation_0);
                            _jspx_th_wcl_WTitledLayout_0.setObjectScopeId("pStatusOverviewTitle");
                            _jspx_th_wcl_WTitledLayout_0.setDescription(CAPTION.toString(request.getLocale()));
                            _jspx_th_wcl_WTitledLayout_0.setTitle(TITLE.toString(request.getLocale()));
                            // This tag has no body, so the doStartTag result is not checked and
                            // only doEndTag decides whether the page continues.
                            _jspx_th_wcl_WTitledLayout_0.doStartTag();
                            if (_jspx_th_wcl_WTitledLayout_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                _jspx_tagPool_wcl_WTitledLayout_title_objectScopeId_description_nobody.reuse(_jspx_th_wcl_WTitledLayout_0);
                                return;
                            }
                            _jspx_tagPool_wcl_WTitledLayout_title_objectScopeId_description_nobody.reuse(_jspx_th_wcl_WTitledLayout_0);
                            out.write("\n");
                            out.write("\n");
    // default status variables
    int errorValue = 0;
    // Each entry uses five values: count, image, name, category breakdown markup and link
    // attributes. If no bean has that status type, the defaults render a count of 0, an empty name
    // and image, and no link.
    String errorImage = "";
    String errorName = "";
    String errorMessages = "";
    String errorURL = "";

    int attentionsValue = 0;
    String attentionsImage = "";
    String attentionsName = "";
    String attentionsMessages = "";
    String attentionsURL = "";
    
    int eventsValue = 0;
    String eventsImage = "";
    String eventsName = "";
    String eventsMessages = "";
    String eventsURL = "";

    // Reads the model stored by the creation block, either in this request or in an earlier
    // request of the same session.
    StatusOverviewModel model = (StatusOverviewModel) hmcSession.getSessionAttribute(MODEL_SESSION_KEY);
    // Each bean describes one status category. Its status type selects which of the three entries
    // it fills.
    List beans = model.getBeans();
    Iterator beanIterator = beans.iterator(); 
    while (beanIterator.hasNext()) {
        TypedChildrenStatisticsBean currBean = (TypedChildrenStatisticsBean) beanIterator.next();
        String messageText = "";
        // Keys are Class arrays and values are Integer counts. Only positive counts add output: a
        // key whose count is 3 adds one span with that category's 16x16 icon, its localized name
        // and ": 3". Zero counts are skipped, and a null map leaves messageText empty.
        Map map = currBean.getTypedChildrenStats();
        if (map != null) {
            Iterator i = map.keySet().iterator();
            while (i.hasNext()) {
                Class[] classObjects = (Class[]) i.next();
                // Only the first class in each key array decides the icon and the category name.
                String className = classObjects[0].getName();
                int numOfType = ((Integer) map.get(classObjects)).intValue();
                if (numOfType > 0) {
                    messageText += ("<span>" +
                                    "<img height=\"16\" width=\"16\" src=\"" +
                                    StatusUtils.getCategoryIcon(className) + "\" /> " +
                                    StatusUtils.getCategoryName(request.getLocale(), className) +
                                    ": " +
                                    numOfType + "</span>");
                }
            }
        }
        // Type 0 fills the system entry, 1 the attentions entry and 2 the events entry, printed
        // with the serviceables ids. Other types are ignored. If two beans share a type, the later
        // one in the list overwrites the earlier one.
        switch (currBean.getStatusType()) {
            case 0:
                // The disabled image is used by default. Only a count above zero switches to the
                // active image and builds a link, so a zero count shows no link.
                errorValue = currBean.getTotalChildren();
                errorImage = currBean.getDisabledImage();
                errorName = currBean.getName();
                errorMessages = messageText;
                if (errorValue > 0) {
                    errorImage = currBean.getImage();
                    // The link opens HealthAction's selection URL for the bean id in the
                    // health_frame frame. Its title is the localized view.open.alt text, with the
                    // entry name as its argument.
                    errorURL = (
                        "href=\"" + HealthAction.getSelectionUrl(currBean.getId()) + "\" " +
                        "target=\"" + "health_frame" + "\" " + 
                        "title=\"" +
                        new LocalizableText("com/ibm/hwmca/ui/bonsai/res/bonsai",
                                "view.open.alt", new String[] { errorName } ).toString(request.getLocale()) +
                        "\"");
                }
                break;
            case 1:
                attentionsValue = currBean.getTotalChildren();
                attentionsImage = currBean.getDisabledImage();
                attentionsName = currBean.getName();
                attentionsMessages = messageText;
                if (attentionsValue > 0) {
                    attentionsImage = currBean.getImage();
                    // This link is built the same way as the system entry's link, with the
                    // attentions name passed into the localized title text.
                    attentionsURL = (
                        "href=\"" + HealthAction.getSelectionUrl(currBean.getId()) + "\" " +
                        "target=\"" + "health_frame" + "\" " + 
                        "title=\"" +
                        new LocalizableText("com/ibm/hwmca/ui/bonsai/res/bonsai",
                        "view.open.alt", new String[] { attentionsName } ).toString(request.getLocale()) +
                        "\"");
                }
                break;
            case 2:
                eventsValue = currBean.getTotalChildren();
                eventsImage = currBean.getDisabledImage();
                eventsName = currBean.getName();
                eventsMessages = messageText;
                // Unlike the other two links, this one has no target attribute, so it loads in the
                // frame that shows this page. Its URL comes from the EPStatusBar object stored in
                // the session.
                if (eventsValue > 0) {
                    // link to the events task rather than a health selection URL
                    PStatusBar.EPStatusBar epStatusBean =
                           (PStatusBar.EPStatusBar)hmcSession.getSessionAttribute("EPStatusBar");
                    eventsImage = currBean.getImage();
                    eventsURL = (
                        "href=\"" + epStatusBean.getEventsTaskUrl() + "\" " +
                        "title=\"" +
                        new LocalizableText("com/ibm/hwmca/ui/bonsai/res/bonsai",
                        "view.open.alt", new String[] { eventsName } ).toString(request.getLocale()) +
                        "\"");
                }
                break;
        }
    }

                            out.write("\n");
                            out.write("\n");
                            out.write("<ul class=\"status\">\n");
                            out.write("    <li id=\"system\" ");
                            // The bad class is added only when the count is nonzero, so a zero
                            // count renders an unmarked list item.
                            out.print( errorValue == 0 ?
                                           "" :
                                           "class=\"bad\"" );
                            out.write(">\n");
                            // The link attributes are printed on both the icon anchor and the
                            // heading anchor. When they are empty, both anchors render without an
                            // href.
                            out.write("        <a class=\"icon\" style=\"background-image: url(");
                            out.print(errorImage);
                            out.write(");\" ");
                            out.print(errorURL);
                            out.write("></a>\n");
                            out.write("        <h2><a ");
                            out.print(errorURL);
                            out.write('>');
                            out.print(errorName);
                            out.write("</a> (");
                            out.print(errorValue);
                            out.write(")</h2>\n");
                            out.write("        <p id=\"systemMessage\">");
                            // The breakdown is printed as markup, so the spans built in the bean
                            // loop appear as elements.
                            out.print(errorMessages);
                            out.write("</p>\n");
                            out.write("    </li>\n");
                            out.write("    <li id=\"attentions\" ");
                            out.print( attentionsValue == 0 ?
                                           "" :
                                           "class=\"bad\"" );
                            out.write(">\n");
                            out.write("        <a class=\"icon\" style=\"background-image: url(");
                            out.print(attentionsImage);
                            out.write(");\" ");
                            out.print(attentionsURL);
                            out.write("></a>\n");
                            out.write("        <h2><a ");
                            out.print(attentionsURL);
                            out.write('>');
                            out.print(attentionsName);
                            out.write("</a> (");
                            out.print(attentionsValue);
                            out.write(")</h2>\n");
                            out.write("        <p id=\"attentionsMessage\">");
                            out.print(attentionsMessages);
                            out.write("</p>\n");
                            out.write("    </li>\n");
                            out.write("    <li id=\"serviceables\" ");
                            out.print( eventsValue == 0 ?
                                           "" :
                                           "class=\"bad\"" );
                            out.write(">\n");
                            out.write("        <a class=\"icon\" style=\"background-image: url(");
                            out.print(eventsImage);
                            out.write(");\" ");
                            out.print(eventsURL);
                            out.write("></a>\n");
                            out.write("        <h2><a ");
                            out.print(eventsURL);
                            out.write('>');
                            out.print(eventsName);
                            out.write("</a> (");
                            out.print(eventsValue);
                            out.write(")</h2>\n");
                            out.write("        <p id=\"serviceablesMessage\">");
                            out.print(eventsMessages);
                            out.write("</p>\n");
                            out.write("    </li>\n");
                            out.write("</ul>\n");
                            out.write("\n");
                            out.write("</div>\n");
                            out.write("</body>\n");
                            out.write("\n");
                            // The foundation body runs again only if doAfterBody returns
                            // EVAL_BODY_AGAIN. Otherwise the pushed buffer is popped before the
                            // break, so out points back at the bundle tag's writer.
                            int evalDoAfterBody = _jspx_th_wcl_foundation_0.doAfterBody();
                            if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN) {
                                if (_jspx_eval_wcl_foundation_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                                    out = _jspx_page_context.popBody();
                                }
                                break;
                            }
                        } while (true);
                    }
                    // As with the other tags, SKIP_PAGE returns the handler to its pool and then
                    // ends the request.
                    if (_jspx_th_wcl_foundation_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                        _jspx_tagPool_wcl_foundation_wclFacadeScopeId_wclFacadeScope_pageName_objectScope.reuse(_jspx_th_wcl_foundation_0);
                        return;
                    }
                    _jspx_tagPool_wcl_foundation_wclFacadeScopeId_wclFacadeScope_pageName_objectScope.reuse(_jspx_th_wcl_foundation_0);
                    out.write("\n");
                    out.write("\n");
                    out.write("</html>\n");
                    out.write("\n");
                } while (_jspx_th_fmt_bundle_0.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
                // Popping restores the page writer for the final newline. Without it, that output
                // would go into the bundle tag's body buffer.
                if (_jspx_eval_fmt_bundle_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                    out = _jspx_page_context.popBody();
                }
            }
            if (_jspx_th_fmt_bundle_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                _jspx_tagPool_fmt_bundle_basename.reuse(_jspx_th_fmt_bundle_0);
                return;
            }
            _jspx_tagPool_fmt_bundle_basename.reuse(_jspx_th_fmt_bundle_0);
            out.write('\n');
        } catch (Throwable t) {
            // A SkipPageException ends the page silently. For any other throwable, out is reset to
            // the original page writer, since it may still point at a pushed body. The buffered
            // output is then discarded and the throwable is passed to the page context's exception
            // handling.
            if (!(t instanceof SkipPageException)) {
                out = _jspx_out;
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
            }
        } finally {
            // The page context is released whether the page completed, returned early or threw,
            // provided the factory was obtained.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
        }
    }

    // *********************************************************************
    // PRIVATE INSTANCE VARIABLES
    // *********************************************************************

    private static List jspDependants;

    // ---[ Tag handler pools ]-------------------------------------------------

    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_fmt_bundle_basename;
    /**
     * Pools are shared by all requests. Each tag use calls get once and reuse once, including on
     * the early SKIP_PAGE returns.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_wcl_foundation_wclFacadeScopeId_wclFacadeScope_pageName_objectScope;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_c_set_var_scope;
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_wcl_WTitledLayout_title_objectScopeId_description_nobody;

}
