/*
 * Tests the categorized tasks page the way the user reaches it. Each test runs WorkareaAction on a
 * workarea.do request from the signed-on user operator and asserts the forward URL, including any
 * page options in its query string. It then renders categorizedtasks.jsp with that same request
 * and session, so the page sees what the action handled. User settings go through
 * SettingsRetriever into the test's temporary folder. Tests can therefore preset a stored view or
 * the icon choice, and can read back what the action saved.
 */
package org.apache.jsp.ui.bonsai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ibm.hwmca.fw.servlet.util.HMCSession;
import com.ibm.hwmca.fw.settings.user.BonsaiUserSettings;
import com.ibm.hwmca.ui.bonsai.servlet.WorkareaAction;
import com.ibm.hwmca.ui.bonsai.servlet.util.UserObject;
import com.ibm.hwmca.ui.bonsai.util.SettingsRetriever;

import org.apache.jsp.PageTestSupport;
import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockHttpSession;

/**
 * The categorized tasks work area, reached as the user reaches it: through workarea.do.
 */
public class CategorizedTasksTest extends PageTestSupport {

  /**
   * Asks workarea.do with those parameters (name, value, ...) and renders the page it forwards to.
   */
  private String workarea(String expectedForward, String... params) throws Exception {
    MockHttpServletRequest request = userRequest("/ui/bonsai/workarea.do");
    // Parameters come as name/value pairs: ("taskView", "alphabeticalView") sets one parameter. An
    // odd count throws ArrayIndexOutOfBoundsException on the last name.
    for (int i = 0; i < params.length; i += 2)
      request.setParameter(params[i], params[i + 1]);
    MockHttpServletResponse response = new MockHttpServletResponse();
    new WorkareaAction().service(request, response);
    assertEquals(expectedForward, response.getForwardedUrl());
    // The mock response only records the forward, so the page is rendered here with the request
    // the action saw.
    return render(new categorizedtasks_jsp(), request);
  }

  private BonsaiUserSettings settings() throws Exception {
    // Reads the settings file again on each call, so a test sees what the action wrote to disk.
    return SettingsRetriever.getBonsaiUserSettings(HMCSession.getHMCSession(session));
  }

  /**
   * Each text must start after the start of the previous match. For page "abc" with texts "a",
   * "c": at goes -1 → 0, then indexOf("c", 1) = 2 > 0 passes. A missing text gives -1, which is
   * never greater than at, and the failure names the text and its predecessor.
   */
  private static void assertInOrder(String page, String... texts) {
    int at = -1;
    for (int i = 0; i < texts.length; i++) {
      int next = page.indexOf(texts[i], at + 1);
      assertTrue(texts[i] + " after " + (i > 0 ? texts[i - 1] : "start"), next > at);
      at = next;
    }
  }

  @Test
  public void workareaShowsTheSelectedNodesTasksByCategory() throws Exception {
    String page = workarea("/ui/bonsai/categorizedtasks.jsp");
    assertTrue(page.contains("<body style=\"\""));
    assertTrue(page.contains("<td class=\"ct_title\">Systems Management</td>"));
    assertTrue(page.contains("href=\"workarea.do?taskView=alphabeticalView\" title=\"Show the tasks in one alphabetical list\">Alphabetical List</a>"));
    // In the categorized layout, root tasks come first. Each category follows as a header row with
    // a spacer, and tasks inside a category are separated by task spacers.
    assertInOrder(page, "ct_rootspacer", ">Hardware Messages</a>", "Show the messages of the hardware",
        "<tr class=\"ct_category\"><td colspan=\"2\" title=\"Recovery\">Recovery</td></tr>", "ct_catspacer",
        ">Deactivate</a>", "ct_taskspacer", ">Activate</a>");
    assertTrue(page.contains("<a href=\"/hmc/task?task=activate\" title=\"Activate\" alt=\"Activate\" ><img border=\"0\" width=\"16\" height=\"16\" src=\"/img/activate.gif\" /></a>"));
    assertTrue(page.contains("src=\"/hmc/images/ui/bonsai/middot.png\" />Power on and start the selected objects</span>"));
    assertFalse("a category with no tasks is left out", page.contains("title=\"Service\""));
  }

  @Test
  public void alphabeticalViewIsSavedAndKeptOnTheNextVisit() throws Exception {
    String page = workarea("/ui/bonsai/categorizedtasks.jsp", "taskView", "alphabeticalView");
    assertInOrder(page, ">Activate</a>", ">Deactivate</a>", ">Hardware Messages</a>");
    assertFalse(page.contains("ct_category"));
    assertFalse(page.contains("ct_taskspacer"));
    assertTrue(page.contains("href=\"workarea.do?taskView=categorizedView\" title=\"Show the tasks by category\">Categorized List</a>"));
    // The chosen view is stored under the node's key, systems_tasks.
    assertEquals("alphabeticalView", settings().getCategorizedTasksView("systems_tasks"));

    // A new session drops anything held in the old one. The temporary folder still holds the
    // settings file, so the alphabetical view on this visit must come from the file.
    session = new MockHttpSession(context);
    page = workarea("/ui/bonsai/categorizedtasks.jsp");
    assertTrue(page.contains(">Categorized List</a>"));
    assertFalse(page.contains("ct_category"));
  }

  @Test
  public void invalidStoredViewFallsBackToCategorized() throws Exception {
    BonsaiUserSettings settings = settings();
    settings.setCategorizedTasksView("systems_tasks", "byDate");
    SettingsRetriever.setBonsaiUserSettings(settings, HMCSession.getHMCSession(session));
    // Both the unknown stored value byDate and the unknown request value byName end in the
    // categorized view. The fallback is saved, replacing byDate.
    String page = workarea("/ui/bonsai/categorizedtasks.jsp", "taskView", "byName");
    assertTrue(page.contains(">Alphabetical List</a>"));
    assertTrue(page.contains("ct_category"));
    assertEquals("categorizedView", settings().getCategorizedTasksView("systems_tasks"));
  }

  @Test
  public void selectionShowsAnotherNodeWithItsFixedOrderAndStyle() throws Exception {
    // view_order in the forward URL outweighs the taskView parameter. Tasks come alphabetically,
    // the toggle link becomes an empty cell, and nothing is saved for console_tasks. The style
    // option comes back with a space after each colon and semicolon.
    String page = workarea("/ui/bonsai/categorizedtasks.jsp?view_order=alphabeticalView&style=background-color:ivory;padding:4px",
        "selection", "console", "taskView", "categorizedView");
    assertTrue(page.contains("<body style=\"background-color: ivory; padding: 4px\""));
    assertTrue(page.contains("<td class=\"ct_title\">Console Management</td>"));
    assertTrue(page.contains("<td></td>"));
    assertFalse(page.contains("workarea.do?taskView="));
    assertInOrder(page, ">Change Password</a>", ">User Management</a>");
    assertFalse(page.contains("ct_category"));
    assertNull(settings().getCategorizedTasksView("console_tasks"));
  }

  @Test
  public void selectedNodeThatTheTreeNoLongerHasShowsAnEmptyWorkarea() throws Exception {
    workarea("/ui/bonsai/categorizedtasks.jsp");
    // The selection is changed after a first visit and the page is rendered without the action.
    // This checks that the page alone copes with a key the tree does not have: the key becomes the
    // title and no task names appear.
    UserObject.getUserObject(HMCSession.getHMCSession(session)).setTreeSelection("removed");
    String page = render(new categorizedtasks_jsp(), userRequest("/ui/bonsai/categorizedtasks.jsp"));
    assertTrue(page.contains("<td class=\"ct_title\">removed</td>"));
    assertFalse(page.contains("ct_taskname"));
  }

  @Test
  public void workareaOptionErrorsReplaceThePage() throws Exception {
    // Each bad option replaces the whole page with one error paragraph and no body. A non-boolean
    // hmc_version, hmc_version=true without hmc_version_jsp, and an unknown view_order each do so.
    String page = workarea("/ui/bonsai/categorizedtasks.jsp?hmc_version=yes", "selection", "version_bad");
    assertTrue(page.contains("<p>The optional 'hmc_version' param must be 'true' or 'false' (not 'yes') for version_bad!</p>"));
    assertFalse(page.contains("<body"));

    page = workarea("/ui/bonsai/categorizedtasks.jsp?hmc_version=true", "selection", "version_no_jsp");
    assertTrue(page.contains("<p>The 'hmc_version_jsp' param is required and must define the JSP to be used to display the HMC Version Popup if hmc_version='true'.  Value is currently 'true' for version_no_jsp!</p>"));
    assertFalse(page.contains("<body"));

    page = workarea("/ui/bonsai/categorizedtasks.jsp?view_order=byDate", "selection", "order_bad");
    assertTrue(page.contains("<p>The optional 'view_order' param must be 'alphabeticalView' or 'categorizedView' (not 'byDate') for order_bad!</p>"));
    assertFalse(page.contains("<body"));
    // A rejected view_order is not saved for that node.
    assertNull(settings().getCategorizedTasksView("order_bad"));
  }

  @Test
  public void iconsFollowTheUserSetting() throws Exception {
    BonsaiUserSettings settings = settings();
    // The property is set and saved before the visit, so the action reads showWorkareaIcons=false
    // from the file. The links then carry the task name as text instead of an image.
    settings.getProperties().setProperty("showWorkareaIcons", "false");
    SettingsRetriever.setBonsaiUserSettings(settings, HMCSession.getHMCSession(session));
    String page = workarea("/ui/bonsai/categorizedtasks.jsp");
    assertTrue(page.contains("<a href=\"/hmc/task?task=activate\" title=\"Activate\" alt=\"Activate\" >Activate</a>"));
    assertFalse(page.contains("src=\"/img/activate.gif\""));
  }
}
