package org.apache.jsp;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.apache.jsp.connects.measureWindowInfo_jsp;
import org.apache.jsp.connects.useridIsDisabled_jsp;
import org.apache.jsp.htmlviewer.encodingError_jsp;
import org.apache.jsp.htmlviewer.navigate_jsp;
import org.apache.jsp.tasks.historyWarning_jsp;
import org.apache.jsp.tasks.showError_jsp;
import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpSession;

public class PlainPagesTest extends PageTestSupport {

  private static final String STYLE_SHEET = "<link href='/hmc/css/hmc.css' rel=\"stylesheet\"";

  @Test
  public void measureWindowInfoShowsTitleMessageAndBanner() throws Exception {
    String page = render(new measureWindowInfo_jsp(), request("/connects/measureWindowInfo.jsp"));
    assertTrue(page.contains("<title>Measuring Window</title>"));
    assertTrue(page.contains(STYLE_SHEET));
    assertTrue(page.contains("<body onload=\"doMeasurements()\">\nMeasuring the browser window."));
    assertTrue(page.contains("<span class=\"bannerTitle\">Panel Title</span>"));
  }

  @Test
  public void useridIsDisabledPermanentlyWithReturnLink() throws Exception {
    MockHttpServletRequest request = request("/connects/useridIsDisabled.jsp");
    request.setUserPrincipal(new NamedPrincipal("operator"));
    String page = render(new useridIsDisabled_jsp(), request);
    assertTrue(page.contains("<title>User ID Disabled</title>"));
    assertTrue(page.contains(STYLE_SHEET));
    assertTrue(page.contains("<h1>User ID Disabled</h1>"));
    assertTrue(page.contains("The user ID operator is disabled."));
    assertFalse(page.contains("Temporarily"));
    assertTrue(page.contains("<a href=\"/\">Return to the Welcome page</a>"));
    assertFalse(page.contains("closeButton()"));
  }

  @Test
  public void useridIsDisabledTemporarilyWithCloseButton() throws Exception {
    MockHttpServletRequest request = request("/connects/useridIsDisabled.jsp");
    request.setUserPrincipal(new NamedPrincipal("operator"));
    request.setAttribute("tempMaxInvalid", "3");
    request.setAttribute("closeWindow", "true");
    String page = render(new useridIsDisabled_jsp(), request);
    assertTrue(page.contains("<h1>User ID Temporarily Disabled</h1>"));
    assertTrue(page.contains("The user ID operator is disabled for a while"));
    assertFalse(page.contains("<h1>User ID Disabled</h1>"));
    assertTrue(page.contains("value=\"Close\""));
    assertFalse(page.contains("Return to the Welcome page"));
  }

  @Test
  public void encodingErrorShowsTheViewersValuesEscaped() throws Exception {
    MockHttpServletRequest request = request("/htmlviewer/encodingError.jsp");
    MockHttpSession session = new MockHttpSession(context);
    session.setAttribute("viewerURI", "/docs/a.html?x=1&y=<2>");
    request.setSession(session);
    request.setAttribute("viewerMessage", "Unsupported encoding");
    request.setAttribute("historyServletEncoding", "EBCDIC-XY");
    String page = render(new encodingError_jsp(), request);
    assertTrue(page.contains("<title>Document Cannot Be Shown</title>"));
    assertTrue(page.contains(STYLE_SHEET));
    assertTrue(page.contains("<p>The viewer could not show this document:</p>\n/docs/a.html?x=1&amp;y=&lt;2&gt;"));
    assertTrue(page.contains("<p>The reason reported:</p>\nUnsupported encoding"));
    assertTrue(page.contains("<p>The encoding tried:</p>\nEBCDIC-XY"));
  }

  @Test
  public void navigateEscapesTheBannerTitle() throws Exception {
    MockHttpServletRequest request = request("/htmlviewer/navigate.jsp");
    request.setParameter("navBanner", "Notes <b>\"new\"</b>");
    String page = render(new navigate_jsp(), request);
    assertTrue(page.contains(STYLE_SHEET));
    assertTrue(page.contains("<img class=\"bannerIcon\" src=\"/images/fw/sdiary.gif\""));
    assertTrue(page.contains("<span class=\"bannerTitle\">Notes &lt;b&gt;&#034;new&#034;&lt;/b&gt;</span>"));
    assertTrue(page.contains("value=\"Back\">") && page.contains("value=\"Forward\">") && page.contains("value=\"Close\">"));
  }

  @Test
  public void navigateWithoutBannerWritesNoTitle() throws Exception {
    String page = render(new navigate_jsp(), request("/htmlviewer/navigate.jsp"));
    assertTrue(page.contains("<img class=\"bannerIcon\" src=\"/images/fw/sdiary.gif\""));
    assertFalse(page.contains("bannerTitle"));
  }

  @Test
  public void historyWarningRefreshesToTheTaskAndChecksTheWindow() throws Exception {
    MockHttpServletRequest request = request("/tasks/historyWarning.jsp");
    request.setAttribute("taskURI", "/hmc/task?taskId=7");
    request.setAttribute("expectedWindowName", "task7");
    request.setAttribute("taskId", "7");
    request.setAttribute("mainWindowName", "hmcMain");
    String page = render(new historyWarning_jsp(), request);
    assertTrue(page.contains("<title>Task Window Reloaded</title>"));
    assertTrue(page.contains(STYLE_SHEET));
    assertTrue(page.contains("content=\"4;URL=/hmc/task?taskId=7&correctPanelSize=1\""));
    assertTrue(page.contains("<h1>Task Window Reloaded</h1>"));
    assertTrue(page.contains("if (window.name != \"task7\")"));
    assertTrue(page.contains("initializeWinProps(\"7\", \"hmcMain\");"));
    assertTrue(page.contains("window.resizeTo(500,\n                      250);"));
  }

  @Test
  public void showErrorWithoutDetailsHasOnlyTheCloseButton() throws Exception {
    String page = render(new showError_jsp(), request("/tasks/showError.jsp"));
    assertTrue(page.contains("<title>Task Error</title>"));
    assertTrue(page.contains(STYLE_SHEET));
    assertTrue(page.contains("window.resizeTo(500,\n                      300);"));
    assertTrue(page.contains("<p>The task could not be completed because of an error.</p>"));
    assertTrue(page.contains("value=\"Close\""));
    assertFalse(page.contains("detailsButton"));
    assertFalse(page.contains("detailsArea"));
  }

  @Test
  public void showErrorWithDetailsEscapesThemForTheScript() throws Exception {
    MockHttpServletRequest request = request("/tasks/showError.jsp");
    request.setAttribute("details", "java.io.IOException: \"disk\" </script>\n\tat X.run");
    String page = render(new showError_jsp(), request);
    assertTrue(page.contains("function detailsButton()"));
    assertTrue(page.contains("document.createTextNode(\"The details of the error follow.\")"));
    assertTrue(page.contains("document.createTextNode(\"java.io.IOException: \\\"disk\\\" \\u003c\\u002fscript\\u003e\\n\\tat X.run\")"));
    assertTrue(page.contains("<p id=\"detailsMessage\">Click Details to see more about the error.</p>"));
    assertTrue(page.contains("<input id=\"detButton\" type=\"button\" onclick=\"detailsButton()\"\n           value=\"Details\""));
  }

  static class NamedPrincipal implements java.security.Principal {
    private final String name;

    NamedPrincipal(String name) {
      this.name = name;
    }

    public String getName() {
      return name;
    }
  }
}
