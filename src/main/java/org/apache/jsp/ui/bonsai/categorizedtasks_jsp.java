/*
 * Renders an HTML page listing the tasks for the node selected in the user's tree, either as one
 * alphabetical list or as root tasks followed by named category groups. A request first resolves
 * the selection id to a tree node and a workarea key, then creates a CategorizedTasksModel in the
 * HMC session under that key if there is none yet. It then reads the page options from the node's
 * workarea URI and decides the view order, saving it to the user settings when needed. Finally it
 * writes the title row, the view toggle link and the task table. All output is written inside one
 * fmt:bundle tag, and any bad URI option replaces the body with error text.
 */
package org.apache.jsp.ui.bonsai;

import com.ibm.hwmca.fw.servlet.util.HMCSession;
import com.ibm.hwmca.fw.servlet.util.ServletRuntime;
import com.ibm.hwmca.fw.settings.user.BonsaiUserSettings;
import com.ibm.hwmca.fw.ui.UIInfo;
import com.ibm.hwmca.fw.util.LocalizableText;
import com.ibm.hwmca.ui.bonsai.earth.BonsaiTreeManager;
import com.ibm.hwmca.ui.bonsai.earth.BonsaiTreeNode;
import com.ibm.hwmca.ui.bonsai.servlet.WorkareaAction;
import com.ibm.hwmca.ui.bonsai.servlet.util.UserObject;
import com.ibm.hwmca.ui.bonsai.taskscape.CategorizedTaskBean;
import com.ibm.hwmca.ui.bonsai.taskscape.CategorizedTasksModel;
import com.ibm.hwmca.ui.bonsai.taskscape.CategoryBean;
import com.ibm.hwmca.ui.bonsai.util.GraphicsConstants;
import com.ibm.hwmca.ui.bonsai.util.SettingsRetriever;

import java.awt.ComponentOrientation;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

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
import org.apache.jasper.runtime.JspRuntimeLibrary;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.PageContextImpl;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.taglibs.standard.tag.rt.core.IfTag;
import org.apache.taglibs.standard.tag.rt.core.OutTag;
import org.apache.taglibs.standard.tag.rt.core.SetTag;
import org.apache.taglibs.standard.tag.rt.fmt.BundleTag;

public final class categorizedtasks_jsp extends HttpJspBase
    implements JspSourceDependent {

    public static final String FRAME_NAME = "hmccattasks_frame";

    /* Request parameter selecting the task view order.  Supported values are
     * 'alphabeticalView' and 'categorizedView'.  A 'view_order' param in the
     * workarea URI takes precedence; otherwise a valid request param is used
     * and saved, then the user setting, then 'categorizedView'.
     */
    public static final String PARAM_NAME_VIEW        = "taskView";
    public static final String TASKS_VIEW_ORDER_ALPHABETICAL = "alphabeticalView";
    public static final String TASKS_VIEW_ORDER_CATEGORIZED = "categorizedView";

    private static final String BUNDLE_NAME = "com/ibm/hwmca/ui/bonsai/res/bonsai";
    private static final LocalizableText LINK_TEXT_ALPHABETICAL  = new LocalizableText(BUNDLE_NAME, "categorizedtasks.alphabeticalview.title");
    private static final LocalizableText LINK_ALTTEXT_ALPHABETICAL = new LocalizableText(BUNDLE_NAME, "categorizedtasks.alphabeticalview.alt");
    private static final LocalizableText LINK_TEXT_CATEGORIZED   = new LocalizableText(BUNDLE_NAME, "categorizedtasks.categorizedview.title");
    private static final LocalizableText LINK_ALTTEXT_CATEGORIZED  = new LocalizableText(BUNDLE_NAME, "categorizedtasks.categorizedview.alt");

    /**
     * Holds the two valid view order values; it checks the URI view_order option, the request
     * parameter and the stored user setting, and a null value is never contained.
     */
    private static final Set supportedViewOrders = new HashSet(2);

    static {
        supportedViewOrders.add(TASKS_VIEW_ORDER_ALPHABETICAL);
        supportedViewOrders.add(TASKS_VIEW_ORDER_CATEGORIZED);
    }



    /**
     * Resources this page depends on, returned by getDependants so the Jasper runtime can check
     * whether the page must be rebuilt.
     */
    private static List _jspx_dependants;


    static {
        _jspx_dependants = new ArrayList(1);
        _jspx_dependants.add("/WEB-INF/WCLTagLib.tld");
    }

    public Object getDependants() {
        return _jspx_dependants;
    }

    /**
     * One tag handler pool per tag and attribute combination; pools are created in _jspInit and
     * released in _jspDestroy, and each handler taken with get is handed back with reuse after
     * doEndTag.
     */
    private TagHandlerPool _jspx_tagPool_fmt_bundle_basename;
    private TagHandlerPool _jspx_tagPool_c_out_value_nobody;
    private TagHandlerPool _jspx_tagPool_c_set_var_scope;
    private TagHandlerPool _jspx_tagPool_c_if_test;

    public void _jspInit() {
        _jspx_tagPool_fmt_bundle_basename = TagHandlerPool.getTagHandlerPool(this.getServletConfig());
        _jspx_tagPool_c_out_value_nobody = TagHandlerPool.getTagHandlerPool(this.getServletConfig());
        _jspx_tagPool_c_set_var_scope = TagHandlerPool.getTagHandlerPool(this.getServletConfig());
        _jspx_tagPool_c_if_test = TagHandlerPool.getTagHandlerPool(this.getServletConfig());
    }

    public void _jspDestroy() {
        _jspx_tagPool_fmt_bundle_basename.release();
        _jspx_tagPool_c_out_value_nobody.release();
        _jspx_tagPool_c_set_var_scope.release();
        _jspx_tagPool_c_if_test.release();
    }

    public void _jspService(HttpServletRequest request, HttpServletResponse response)
          throws IOException, ServletException {

        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        HttpSession session = null;
        ServletContext application = null;
        ServletConfig config = null;
        JspWriter out = null;
        JspWriter _jspx_out = null;
        PageContext _jspx_page_context = null;


        try {
            _jspxFactory = JspFactory.getDefaultFactory();
            response.setContentType("text/html;charset=UTF-8");
            // Page context joins the session, uses an 8192-character buffer with autoflush, and
            // supplies the out writer used by every write below.
            pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
            _jspx_page_context = pageContext;
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;
            out.write("<!DOCTYPE html PUBLIC \"-//W3C//DTD XHTML 1.0 Transitional//EN\"\n");
            out.write("\"http://www.w3.org/TR/xhtml1/DTD/xhtml1-transitional.dtd\">\n");
            out.write("<!--<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01//EN\" \"http://www.w3.org/TR/html4/strict.dtd\">-->\n");
            out.write("\n");
            out.write("\n");
            out.write("\n");
            out.write("\n");
            out.write("\n");
            out.write("\n");
            out.write("\n");
            out.write("\n");

    out.write('\n');
    out.write('\n');
    // Every line of the page body is emitted inside this fmt:bundle tag; if the tag buffers its
    // body, out is swapped to a BodyContent until popBody below.
    BundleTag _jspx_th_fmt_bundle_0 = (BundleTag) _jspx_tagPool_fmt_bundle_basename.get(BundleTag.class);
    _jspx_th_fmt_bundle_0.setPageContext(_jspx_page_context);
    _jspx_th_fmt_bundle_0.setParent(null);
    _jspx_th_fmt_bundle_0.setBasename("com.ibm.hwmca.ui.bonsai.res.bonsai");
    int _jspx_eval_fmt_bundle_0 = _jspx_th_fmt_bundle_0.doStartTag();
    if (_jspx_eval_fmt_bundle_0 != Tag.SKIP_BODY) {
      if (_jspx_eval_fmt_bundle_0 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_fmt_bundle_0.setBodyContent((BodyContent) out);
        _jspx_th_fmt_bundle_0.doInitBody();
      }
      do {
        out.write('\n');
        out.write('\n');
        out.write('\n');
        out.write("\n");
        out.write("<html xmlns=\"http://www.w3.org/1999/xhtml\" xml:lang=\"en\" lang=\"en\">\n");
        out.write("\n");
        out.write("<!-- ===========================================================================\n");
        out.write("  This JSP is a view.  That is, the WclFacade and all data is defined inside a\n");
        out.write("  controller Servlet.\n");
        out.write("  ========================================================================== -->\n");
        out.write("\n");
  
    // Binds this request's user context to the servlet thread before the session, tree and
    // settings lookups that follow.
    ServletRuntime.getRuntime().attachUserContextToServletThread(request);
    HMCSession hmcSession = HMCSession.getHMCSession(session);
    UserObject uo = UserObject.getUserObject(hmcSession);
	String id = uo.getTreeSelection();
    BonsaiTreeNode btn = null;
    // KEY starts as the raw selection id and becomes the node's workarea string when the tree
    // knows the id; it keys the session model and the stored view setting, and shows in error text
    // and as a fallback title.
    String KEY = id;
    if ((btn = BonsaiTreeManager.getBonsaiTreeManager().getTreeNode(id)) != null)
		KEY = btn.getWorkarea();

    
    out.write('\n');
    out.write('\n');
    // Text direction comes from the request locale, for example "rtl" for a Hebrew locale and
    // "ltr" for English; it is stored as a page attribute so the c:out helper can read ${bodyDir}.
    String bodyDir = ComponentOrientation.getOrientation(request.getLocale()).isLeftToRight() ? "ltr" : "rtl";
  
    pageContext.setAttribute("bodyDir", bodyDir);
    out.write('\n');
    out.write('\n');
    out.write("<head>\n");
    out.write("\n");
    out.write("<meta http-equiv=\"Content-Type\" content=\"text/html;CHARSET=UTF-8\"/>\n");
    out.write("\n");
    out.write("<link href=\"/css/ui/bonsai/categorizedtasks.css\" rel=\"stylesheet\" type=\"text/css\"/>\n");
    out.write("<link href=\"/css/ui/bonsai/popup.css\" rel=\"stylesheet\" type=\"text/css\"/>\n");
    out.write("\n");
    out.write("<script src=\"/js/ui/bonsai/nodrag.js\" type=\"text/javascript\"></script>\n");
    out.write("<script src=\"/js/ui/bonsai/utilities.js\" type=\"text/javascript\"></script>\n");
    out.write("<script src=\"/js/ui/bonsai/navcursor.js\" type=\"text/javascript\"></script>\n");
    out.write("<script src=\"/js/ui/bonsai/categorizedtasks.js\" type=\"text/javascript\"></script>\n");
    out.write("<script src=\"/js/ui/bonsai/asyncjsonrefresh.js\" type=\"text/javascript\"></script>\n");
    out.write("\n");
    out.write("</head>\n");
    out.write("\n");

	// Check and create happen under the session lock, so two concurrent requests for the same KEY
	// cannot both build a model and register duplicate listeners.
	synchronized(session) {
  		if (hmcSession.getSessionAttribute(KEY) == null) {
		    CategorizedTasksModel ctModel = new CategorizedTasksModel(KEY, uo);
            hmcSession.setSessionAttribute(KEY, ctModel);
            // The model is registered for tree selection and user object changes once, when it is
            // first stored under KEY.
            uo.addTreeSelectionListener(ctModel);
            uo.addUserObjectListener(ctModel);
        }
    }

    // Options for this page come from the workarea URI of the selected node, not from the request.
    // A selected id that the tree no longer has gives no options.
    Map params = btn == null ? new HashMap() : WorkareaAction.getURIParams(btn.getWorkarea());
    // All option errors are written, not only the first; any error suppresses the whole page body
    // further down.
    boolean paramError = false;
    String showHmcVersionParam = (String)params.get("hmc_version");
    // Boolean.valueOf ignores case, while the check below needs exact "true" or "false", so a
    // value such as "TRUE" turns showHmcVersion on and is also reported as an error.
    boolean showHmcVersion = Boolean.valueOf(showHmcVersionParam);
    // defaults false, must be true to show
    if (showHmcVersionParam == null)
        showHmcVersion = false;
    else if (!showHmcVersionParam.equals("true") && !showHmcVersionParam.equals("false")) {
        out.write(new StringBuffer("<p>The optional 'hmc_version' param must be 'true' or 'false' (not '").append(showHmcVersionParam).append("') for ").append(KEY).append("!</p>").toString());
        paramError = true;
    }
    String showHmcVersionJspParam = null;
    if (showHmcVersion) {
        // hmc_version_jsp is only looked up, and only required, when the version popup is enabled;
        // it names the page included next to the title.
        showHmcVersionJspParam = (String)params.get("hmc_version_jsp");
        if (showHmcVersionJspParam == null) {
            out.write(new StringBuffer("<p>The 'hmc_version_jsp' param is required and must define the JSP to be used to display the HMC Version Popup ").append("if hmc_version='true'.  Value is currently '").append(showHmcVersionParam).append("' for ").append(KEY).append("!</p>").toString());
            paramError = true;
        }
    }

    // A present and valid view_order fixes the order and hides the toggle link; an invalid value
    // produces an error and no body.
    String viewOrderParam = (String)params.get("view_order");
    boolean showViewOrder = false;
    if (viewOrderParam == null) {
      // if the param doesn't exist at all, allow the view order to be changable
      showViewOrder = true;
    }
    else if (!supportedViewOrders.contains(viewOrderParam)) {
      out.write(new StringBuffer("<p>The optional 'view_order' param must be 'alphabeticalView' or 'categorizedView' (not '").append(viewOrderParam).append("') for ").append(KEY).append("!</p>").toString());
      paramError = true;
    }

    BonsaiUserSettings bonsaiUserSettings = SettingsRetriever.getBonsaiUserSettings(hmcSession);

    // Example with no view_order in the URI: request taskView=alphabeticalView is valid and is
    // saved; with no request value, a valid stored setting for KEY is used unchanged, otherwise
    // categorizedView is used and saved.
    String viewOrder = request.getParameter(PARAM_NAME_VIEW);
    boolean viewOrderFromParam = false;
    // When view_order is fixed, the request parameter and the user setting are ignored and nothing
    // is saved.
    if (!showViewOrder) {
      viewOrder = viewOrderParam;
    }
    else if (!supportedViewOrders.contains(viewOrder)) {
      viewOrder = bonsaiUserSettings.getCategorizedTasksView(KEY);
      if (!supportedViewOrders.contains(viewOrder)) {
        // The default is saved as well, so the next request for this KEY finds a valid stored
        // setting.
        viewOrderFromParam = true;
        viewOrder = TASKS_VIEW_ORDER_CATEGORIZED;
      }
    }
    else {
      viewOrderFromParam = true;
    }

    if (viewOrderFromParam) {
      // save the new taskView to the UserSettings
      bonsaiUserSettings.setCategorizedTasksView(KEY, viewOrder);
      SettingsRetriever.setBonsaiUserSettings(bonsaiUserSettings, hmcSession);
    }

    // build the inline body style from the workarea's URI style entries
    StringBuffer bodyStyle = new StringBuffer();
    Map.Entry style = null;
    // The node is looked up again; when the id is unknown no style is added and bodyStyle stays
    // empty.
    if ((btn = BonsaiTreeManager.getBonsaiTreeManager().getTreeNode(id)) != null)
	try {
	    for (Iterator i = WorkareaAction.getURIStyle(btn.getWorkarea()).entrySet().iterator(); i.hasNext(); ) {
		style = (Map.Entry)i.next();
		bodyStyle.append((String)(style.getKey()));
		bodyStyle.append(": ");
		bodyStyle.append((String)(style.getValue()));
		if (i.hasNext())
		    bodyStyle.append("; ");
	    }
    } catch (IllegalArgumentException iae) {}
    if (!paramError) {
        out.write('\n');
        out.write("        <body style=\"");
        out.print(bodyStyle.toString());
        out.write("\" onmousemove=\"navOnMouseMove('west');\" onmouseout=\"navOnMouseOut();\" dir=\"");
        // Writes the direction attribute through c:out; a true result means the tag asked to skip
        // the page, so the service method returns at once.
        if (_jspx_meth_c_out_0(_jspx_th_fmt_bundle_0, _jspx_page_context))
          return;
        out.write("\">\n");
        out.write("        <div id=\"bodyOuterDiv\">\n");
        out.write("        <div id=\"bodyInnerDiv\">\n");
        out.write("        ");
        // c:set stores the printed boolean from isShowWorkareaIcons ("true" or "false") as the
        // page attribute showIcons, which each task row's c:if then evaluates.
        SetTag _jspx_th_c_set_0 = (SetTag) _jspx_tagPool_c_set_var_scope.get(SetTag.class);
        _jspx_th_c_set_0.setPageContext(_jspx_page_context);
        _jspx_th_c_set_0.setParent(_jspx_th_fmt_bundle_0);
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
            out.print(bonsaiUserSettings.isShowWorkareaIcons());
            int evalDoAfterBody = _jspx_th_c_set_0.doAfterBody();
            if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
          if (_jspx_eval_c_set_0 != Tag.EVAL_BODY_INCLUDE)
            out = _jspx_page_context.popBody();
        }
        if (_jspx_th_c_set_0.doEndTag() == Tag.SKIP_PAGE) {
          _jspx_tagPool_c_set_var_scope.reuse(_jspx_th_c_set_0);
          return;
        }
        _jspx_tagPool_c_set_var_scope.reuse(_jspx_th_c_set_0);
        out.write('\n');
        
			
			// The model is read back from the session under KEY, where the locked block above
			// ensured one exists.
			CategorizedTasksModel ctModel = (CategorizedTasksModel)HMCSession.getHMCSession(session).getSessionAttribute(KEY);
			List rootTasks = null;
			// Categorized view starts with the model's root tasks and adds category groups below;
			// alphabetical view uses only the model's alphabetical list.
			if (viewOrder.equals(TASKS_VIEW_ORDER_CATEGORIZED))
                rootTasks = ctModel.getRootTasks();
            else
                rootTasks = ctModel.getAlphabeticalTaskList();
                
            Iterator iter = rootTasks.iterator();
            CategorizedTaskBean ctBean = null;
            // bui is null only when the selection id has no tree node.
            UIInfo bui = btn == null ? null : btn.getUIInfo();
            String linkText = null;
            String linkMo = null;
            // Link text and tooltip describe the other view, because the link switches to it.
            if (viewOrder.equals(TASKS_VIEW_ORDER_CATEGORIZED)) {
                linkText = LINK_TEXT_ALPHABETICAL.toString(request.getLocale());
                linkMo = LINK_ALTTEXT_ALPHABETICAL.toString(request.getLocale());
            }
            else {
                linkText = LINK_TEXT_CATEGORIZED.toString(request.getLocale());
                linkMo = LINK_ALTTEXT_CATEGORIZED.toString(request.getLocale());
            }
			
        out.write("\n");
        out.write("        <table width=\"100%\">\n");
        out.write("            <tr>\n");
        // showHmcVersion can only be true when URI options were read, which needs a tree node, so
        // bui is not null on this branch.
        if (showHmcVersion) {
        out.write("\n");
        out.write("                <td><table><tr><td><span class=\"ct_title\">");
        out.print(bui.getName(uo.getLocale()).replace('\n', ' '));
        out.write("</span></td>\n");
        out.write("                <td>&nbsp;&nbsp;(&nbsp;");
        // Includes the page named by hmc_version_jsp inline inside the title cell, without
        // flushing the current output first.
        JspRuntimeLibrary.include(request, response, showHmcVersionJspParam, out, false);
        out.write("&nbsp;)</td></tr></table>\n");
        out.write("                </td>            \n");
        }
        else {
        out.write("\n");
        out.write("\n");
        out.write("                <td class=\"ct_title\">");
        // With no tree node (and so no hmc_version), the title is the selected id.
        out.print(bui == null ? KEY : bui.getName(uo.getLocale()).replace('\n', ' '));
        out.write("</td>\n");
        out.write("\n");
        out.write("\n");
        }
        if (showViewOrder) {
        out.write("\n");
        out.write("                <td class=\"ct_order\"><span>[<a target=\"workarea_frame\" href=\"workarea.do?");
        out.print(PARAM_NAME_VIEW);
        out.write('=');
        // The link sends taskView set to the opposite order, for example categorizedView produces
        // taskView=alphabeticalView, a valid request value that gets saved.
        out.print(viewOrder.equals(TASKS_VIEW_ORDER_CATEGORIZED) ? TASKS_VIEW_ORDER_ALPHABETICAL : TASKS_VIEW_ORDER_CATEGORIZED);
        out.write("\" title=\"");
        out.print(linkMo);
        out.write('\"');
        out.write('>');
        out.print(linkText);
        out.write("</a>]</span></td>\n");
        }
        else {
        out.write("\n");
        out.write("                <td></td>\n");
        }
        out.write("\n");
        out.write("            </tr>\n");
        out.write("        </table>\n");
        out.write("\n");
        out.write("        <table class=\"ct_tbl\" id=\"ct_tbl\">\n");
        out.write("            <tr>\n");
        			
			// An empty root list writes no rows at all, not even the leading spacer row.
			if (rootTasks.size() > 0) {
			
        out.write("\n");
        out.write("            <tr class=\"ct_rootspacer\"><td colspan=\"2\"><img src=\"");
        out.print(GraphicsConstants.getTransparentIcon());
        out.write("\" /></td></tr>\n");
      
				while (iter.hasNext()) {
					ctBean = (CategorizedTaskBean)iter.next();
					// A null entry in the list is drawn as an empty spacer row instead of a task.
					if (ctBean == null) {
						
        out.write("\n");
        out.write("                        <tr class=\"ct_taskspacer\"><td colspan=\"2\"><img src=\"");
        out.print(GraphicsConstants.getTransparentIcon());
        out.write("\" /></td></tr>\n");
      
						continue;
					}
						
        out.write("\n");
        out.write("                        <tr onmouseover=\"this.style.backgroundColor='#eee';\" onmouseout=\"this.style.backgroundColor='';\">\n");
        out.write("                                <td class=\"ct_taskname\"><span>");
        // Each row gets its own c:if handler from the pool; the icon link is written only when
        // ${showIcons} evaluates to true, while the name link below is always written.
        IfTag _jspx_th_c_if_0 = (IfTag) _jspx_tagPool_c_if_test.get(IfTag.class);
        _jspx_th_c_if_0.setPageContext(_jspx_page_context);
        _jspx_th_c_if_0.setParent(_jspx_th_fmt_bundle_0);
        // The stored string is coerced to Boolean by EL, so "true" shows icons and "false" hides
        // them.
        _jspx_th_c_if_0.setTest(((Boolean) PageContextImpl.proprietaryEvaluate("${showIcons}", Boolean.class, _jspx_page_context, null, false)).booleanValue());
        int _jspx_eval_c_if_0 = _jspx_th_c_if_0.doStartTag();
        if (_jspx_eval_c_if_0 != Tag.SKIP_BODY) {
          do {
            out.write("<a href=\"");
            out.print(ctBean.getUrl());
            out.write("\" title=\"");
            out.print(ctBean.getName());
            out.write("\" alt=\"");
            out.print(ctBean.getName());
            out.write("\" ><img border=\"0\" width=\"16\" height=\"16\" src=\"");
            out.print(ctBean.getIcon());
            out.write("\" /></a>");
            int evalDoAfterBody = _jspx_th_c_if_0.doAfterBody();
            if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
        }
        if (_jspx_th_c_if_0.doEndTag() == Tag.SKIP_PAGE) {
          _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_0);
          return;
        }
        _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_0);
        out.write("<a href=\"");
        out.print(ctBean.getUrl());
        out.write("\" title=\"");
        out.print(ctBean.getName());
        out.write("\" alt=\"");
        out.print(ctBean.getName());
        out.write('\"');
        out.write(' ');
        out.write('>');
        out.print(ctBean.getName());
        out.write("</a></span></td>\n");
        out.write("                            <td class=\"ct_taskdesc\"><span title=\"");
        out.print(ctBean.getCaption());
        out.write("\"><img border=\"0\" width=\"16\" height=\"16\" src=\"");
        out.print(GraphicsConstants.getMiddotImageIcon());
        out.write("\" />");
        out.print(ctBean.getCaption());
        out.write("</span></td>\n");
        out.write("                        </tr>\n");
      
				}
			}
			
			// Category groups appear only in categorized view, after the root tasks.
			if (viewOrder.equals(TASKS_VIEW_ORDER_CATEGORIZED)) {
				List cats = ctModel.getCategories();
				if (cats.size() > 0) {
					Iterator iter2 = cats.iterator();
					CategoryBean catBean = null;
					while (iter2.hasNext()) {
						catBean = (CategoryBean)iter2.next();
						// A category with a task count of zero gets no header, spacer or rows.
						if (catBean.getTaskCount() > 0) {
						     
        out.write("\n");
        out.write("                        <tr class=\"ct_category\"><td colspan=\"2\" title=\"");
        out.print(catBean.getName());
        out.write('\"');
        out.write('>');
        out.print(catBean.getName());
        out.write("</td></tr>\n");
        out.write("                        <tr class=\"ct_catspacer\"><td colspan=\"2\"><img src=\"");
        out.print(GraphicsConstants.getTransparentIcon());
        out.write("\" /></td></tr>\n");
      
						// iter is reused to walk this category's tasks, which getTasks returns as
						// an Iterator; null entries again become spacer rows.
						iter = catBean.getTasks();
							while (iter.hasNext()) {
								ctBean = (CategorizedTaskBean)iter.next();
								if (ctBean == null) {
									
        out.write("\n");
        out.write("                                <tr class=\"ct_taskspacer\"><td colspan=\"2\"><img src=\"");
        out.print(GraphicsConstants.getTransparentIcon());
        out.write("\" /></td></tr>\n");
      
									continue;
								}
						
        out.write("\n");
        out.write("                                <tr onmouseover=\"this.style.backgroundColor='#eee';\" onmouseout=\"this.style.backgroundColor='';\">\n");
        out.write("                                        <td class=\"ct_taskname\"><span>");
        IfTag _jspx_th_c_if_1 = (IfTag) _jspx_tagPool_c_if_test.get(IfTag.class);
        _jspx_th_c_if_1.setPageContext(_jspx_page_context);
        _jspx_th_c_if_1.setParent(_jspx_th_fmt_bundle_0);
        _jspx_th_c_if_1.setTest(((Boolean) PageContextImpl.proprietaryEvaluate("${showIcons}", Boolean.class, _jspx_page_context, null, false)).booleanValue());
        int _jspx_eval_c_if_1 = _jspx_th_c_if_1.doStartTag();
        if (_jspx_eval_c_if_1 != Tag.SKIP_BODY) {
          do {
            out.write("<a href=\"");
            out.print(ctBean.getUrl());
            out.write("\" title=\"");
            out.print(ctBean.getName());
            out.write("\" alt=\"");
            out.print(ctBean.getName());
            out.write("\" ><img border=\"0\" width=\"16\" height=\"16\" src=\"");
            out.print(ctBean.getIcon());
            out.write("\" /></a>");
            int evalDoAfterBody = _jspx_th_c_if_1.doAfterBody();
            if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
        }
        if (_jspx_th_c_if_1.doEndTag() == Tag.SKIP_PAGE) {
          _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_1);
          return;
        }
        _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_1);
        out.write("<a href=\"");
        out.print(ctBean.getUrl());
        out.write("\" title=\"");
        out.print(ctBean.getName());
        out.write("\" alt=\"");
        out.print(ctBean.getName());
        out.write('\"');
        out.write(' ');
        out.write('>');
        out.print(ctBean.getName());
        out.write("</a></span></td>\n");
        out.write("                                    <td class=\"ct_taskdesc\"><span title=\"");
        out.print(ctBean.getCaption());
        out.write("\"><img border=\"0\" width=\"16\" height=\"16\" src=\"");
        out.print(GraphicsConstants.getMiddotImageIcon());
        out.write("\" />");
        out.print(ctBean.getCaption());
        out.write("</span></td>\n");
        out.write("                                </tr>\n");
      
							}
								
						}
					}
				}
			}
			
        out.write("\n");
        out.write("        </table>\n");
      
    }
  
        out.write("\n");
        out.write("</div>\n");
        out.write("</div>\n");
        out.write("</body>\n");
        out.write("\n");
        out.write("</html>\n");
        out.write("\n");
        // The bundle body is written once unless the tag asks for another pass with
        // EVAL_BODY_AGAIN.
        int evalDoAfterBody = _jspx_th_fmt_bundle_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // Restores the page writer if the bundle body was buffered, so the final write and the error
      // handler use the outer writer.
      if (_jspx_eval_fmt_bundle_0 != Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_fmt_bundle_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_fmt_bundle_basename.reuse(_jspx_th_fmt_bundle_0);
      return;
    }
    _jspx_tagPool_fmt_bundle_basename.reuse(_jspx_th_fmt_bundle_0);
    out.write('\n');
        } catch (Throwable t) {
            if (!(t instanceof SkipPageException)){
                out = _jspx_out;
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
            }
        } finally {
            // The page context is always released, on normal return, early return or error.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
        }
    }


  /**
   * Writes ${bodyDir} through c:out under the bundle tag and returns true only when doEndTag asks
   * to skip the rest of the page; the handler goes back to its pool on both paths.
   */
  private boolean _jspx_meth_c_out_0(JspTag _jspx_th_fmt_bundle_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    /*  c:out */
    OutTag _jspx_th_c_out_0 = (OutTag) _jspx_tagPool_c_out_value_nobody.get(OutTag.class);
    _jspx_th_c_out_0.setPageContext(_jspx_page_context);
    _jspx_th_c_out_0.setParent((Tag) _jspx_th_fmt_bundle_0);
    _jspx_th_c_out_0.setValue(PageContextImpl.proprietaryEvaluate("${bodyDir}", Object.class, _jspx_page_context, null, false));
    int _jspx_eval_c_out_0 = _jspx_th_c_out_0.doStartTag();
    if (_jspx_th_c_out_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_0);
      return true;
    }
    _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_0);
    return false;
  }
}
