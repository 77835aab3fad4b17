/*
 * Renders the two status overview pages for the signed-on user with a wakey parameter and a
 * preferred locale, then matches fixed HTML fragments. These cover the count per status group, the
 * count per object type with its icon, and the links. The wakey chooses the body style, and an
 * Arabic locale switches the direction and the classes to their RTL forms. Without a wakey, each
 * page throws IllegalArgumentException. The last test checks that both pages' models, kept in the
 * HMC session, listen on the tree manager's event queue until the session is invalidated.
 */
package org.apache.jsp.ui.bonsai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ibm.hwmca.fw.servlet.util.HMCSession;
import com.ibm.hwmca.ui.bonsai.earth.BonsaiTreeManager;

import java.util.List;
import java.util.Locale;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jsp.PageTestSupport;
import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;

/**
 * The two status overviews of the status groups under health_area.
 */
public class StatusOverviewTest extends PageTestSupport {

  /**
   * A null wakey leaves the parameter out, which is how the missing-wakey test is set up.
   * addPreferredLocale puts the locale first, so the request's getLocale returns it.
   */
  private String show(HttpJspBase page, String uri, String wakey, Locale locale) throws Exception {
    MockHttpServletRequest request = userRequest(uri);
    if (wakey != null)
      request.setParameter("wakey", wakey);
    request.addPreferredLocale(locale);
    return render(page, request);
  }

  @Test
  public void pstatusoverviewShowsCountsCategoriesAndLinks() throws Exception {
    String page = show(new pstatusoverview_jsp(), "/ui/bonsai/pstatusoverview.jsp", "status_overview", Locale.ENGLISH);
    assertTrue(page.contains("<body style=\"background-color: white; margin: 8px\""));
    assertTrue(page.contains("<h1>Status Overview</h1><p>The status of the objects that this console manages.</p>"));
    // A group with a nonzero count gets class bad, its active icon and a link into health_frame.
    // Its 3 system errors are split by type: 1 server and 2 partitions.
    assertTrue(page.contains("<li id=\"system\" class=\"bad\">\n"
        + "        <a class=\"icon\" style=\"background-image: url(/img/errors.gif);\" href=\"health.do?selection=status_errors\" target=\"health_frame\" title=\"Open System Errors\"></a>\n"
        + "        <h2><a href=\"health.do?selection=status_errors\" target=\"health_frame\" title=\"Open System Errors\">System Errors</a> (3)</h2>\n"
        + "        <p id=\"systemMessage\"><span><img height=\"16\" width=\"16\" src=\"/img/server.gif\" /> Servers: 1</span>"
        + "<span><img height=\"16\" width=\"16\" src=\"/img/partition.gif\" /> Partitions: 2</span></p>"));
    // A zero count gives no class, the _off icon, anchors without href and an empty message
    // paragraph.
    assertTrue(page.contains("<li id=\"attentions\" >\n"
        + "        <a class=\"icon\" style=\"background-image: url(/img/attentions_off.gif);\" ></a>\n"
        + "        <h2><a >Attentions</a> (0)</h2>\n"
        + "        <p id=\"attentionsMessage\"></p>"));
    // This group's link launches the task through /hmc/task with no target frame. The other
    // overview links the same group to health.do?selection=status_events instead.
    assertTrue(page.contains("<li id=\"serviceables\" class=\"bad\">\n"
        + "        <a class=\"icon\" style=\"background-image: url(/img/events.gif);\" href=\"/hmc/task?op=launch&task=manageServiceableEvents\" title=\"Open Serviceable Events\"></a>\n"
        + "        <h2><a href=\"/hmc/task?op=launch&task=manageServiceableEvents\" title=\"Open Serviceable Events\">Serviceable Events</a> (1)</h2>\n"
        + "        <p id=\"serviceablesMessage\"><span><img height=\"16\" width=\"16\" src=\"/img/server.gif\" /> Servers: 1</span></p>"));
  }

  @Test
  public void excandmsgsoverviewShowsCountsCategoriesAndLinks() throws Exception {
    String page = show(new excandmsgsoverview_jsp(), "/ui/bonsai/excandmsgsoverview.jsp", "status_overview", Locale.ENGLISH);
    // English is left-to-right.
    assertTrue(page.contains("dir=\"ltr\">"));
    assertTrue(page.contains("<li id=\"exceptions\" class=\"bad\">\n        <a class=\"icon\" style=\"background-image: url(/img/errors.gif);\" href=\"health.do?selection=status_errors\""));
    // This page puts the link and the count in separate table cells inside the heading, unlike
    // pstatusoverview.
    assertTrue(page.contains("<h2><table><tr><td><a href=\"health.do?selection=status_errors\" target=\"health_frame\" title=\"Open System Errors\">System Errors</a></td><td> (3)</td></tr></table></h2>"));
    assertTrue(page.contains("<p id=\"exceptionsMessage\"><span><img height=\"16\" width=\"16\" src=\"/img/server.gif\" /> Servers: 1</span><span><img height=\"16\" width=\"16\" src=\"/img/partition.gif\" /> Partitions: 2</span></p>"));
    assertTrue(page.contains("<li id=\"hwmessages\" >\n        <a class=\"icon\" style=\"background-image: url(/img/attentions_off.gif);\" ></a>"));
    assertTrue(page.contains("<a >Attentions</a></td><td> (0)"));
    assertTrue(page.contains("<a href=\"health.do?selection=status_events\" target=\"health_frame\" title=\"Open Serviceable Events\">Serviceable Events</a></td><td> (1)"));
  }

  @Test
  public void excandmsgsoverviewMirrorsForRightToLeftLocales() throws Exception {
    // Arabic is right-to-left, so dir becomes rtl. The bad and icon classes take an _RTL suffix,
    // and headings and messages get class RTL. Groups with a zero count, such as hwmessages, still
    // mirror their icon.
    String page = show(new excandmsgsoverview_jsp(), "/ui/bonsai/excandmsgsoverview.jsp", "status_overview", new Locale("ar"));
    assertTrue(page.contains("dir=\"rtl\">"));
    assertTrue(page.contains("<li id=\"exceptions\" class=\"bad_RTL\">\n        <a class=\"icon_RTL\""));
    assertTrue(page.contains("<li id=\"hwmessages\" >\n        <a class=\"icon_RTL\""));
    assertTrue(page.contains("<h2 class=\"RTL\"><table>"));
    assertTrue(page.contains("<p id=\"osMsgsMessage\" class=\"RTL\">"));
  }

  @Test
  public void missingWakeyEndsInThePagesError() throws Exception {
    HttpJspBase[] pages = { new pstatusoverview_jsp(), new excandmsgsoverview_jsp() };
    for (int i = 0; i < pages.length; i++) {
      try {
        // The URI does not matter here. Only the absent wakey is under test.
        show(pages[i], "/ui/bonsai/overview.jsp", null, Locale.ENGLISH);
        fail("no error without wakey");
      } catch (IllegalArgumentException e) {
        // The pages' IllegalArgumentException reaches the test through render, with exactly this
        // message.
        assertEquals("request parameter 'wakey' is required but missing!", e.getMessage());
      }
    }
  }

  @Test
  public void unknownWakeyLeavesTheStyleEmpty() throws Exception {
    String page = show(new pstatusoverview_jsp(), "/ui/bonsai/pstatusoverview.jsp", "nowhere", Locale.ENGLISH);
    // An unknown wakey changes only the style: the counts are still rendered in full.
    assertTrue(page.contains("<body style=\"\" onmousemove"));
    assertTrue(page.contains("System Errors</a> (3)</h2>"));
    page = show(new excandmsgsoverview_jsp(), "/ui/bonsai/excandmsgsoverview.jsp", "nowhere", Locale.ENGLISH);
    assertTrue(page.contains("<body style=\"\" onmousemove"));
  }

  @Test
  public void endOfTheSessionTakesTheModelsOffTheEventQueue() throws Exception {
    // Rendering both pages in one session leaves their models in the HMC session under these
    // attribute names.
    show(new pstatusoverview_jsp(), "/ui/bonsai/pstatusoverview.jsp", "status_overview", Locale.ENGLISH);
    show(new excandmsgsoverview_jsp(), "/ui/bonsai/excandmsgsoverview.jsp", "status_overview", Locale.ENGLISH);
    HMCSession hmcSession = HMCSession.getHMCSession(session);
    Object pstatusModel = hmcSession.getSessionAttribute("PStatusOverviewModel");
    Object excandmsgsModel = hmcSession.getSessionAttribute("ExcAndMsgsStatusOverviewModel");
    List listeners = BonsaiTreeManager.getBonsaiTreeManager().getEventQueue().getEventQueueListeners();
    assertTrue(listeners.contains(pstatusModel) && listeners.contains(excandmsgsModel));

    // Invalidating the mock session clears its attributes. The listener list is then fetched
    // again, so the check sees the queue as it is after invalidation.
    session.invalidate();
    listeners = BonsaiTreeManager.getBonsaiTreeManager().getEventQueue().getEventQueueListeners();
    assertFalse(listeners.contains(pstatusModel));
    assertFalse(listeners.contains(excandmsgsModel));
  }
}
