/*
 * Runs LoginServlet on a mock request and checks that it forwards to /login.jsp. It then renders
 * the login page with that same request and looks for fixed HTML fragments. The error parameter
 * and the customMessage attribute select the red message. The User-Agent header selects the applet
 * that checks Java support, the warning and the disabled Logon button.
 */
package org.apache.jsp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ibm.hwmca.fw.servlet.login.LoginServlet;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;

/**
 * The login servlet, as form-login page and form-error page, and the login page it forwards to.
 */
public class LoginTest extends PageTestSupport {

  /**
   * The forward is asserted before rendering, so a routing change fails here rather than as
   * missing markup. The page is rendered directly because the mock response only records the
   * forward target and does not run it. Parameters and attributes set by the test reach the page
   * through the shared request.
   */
  private static String logon(MockHttpServletRequest request) throws Exception {
    MockHttpServletResponse response = new MockHttpServletResponse();
    new LoginServlet().service(request, response);
    assertEquals("/login.jsp", response.getForwardedUrl());
    return render(new login_jsp(), request);
  }

  @Test
  public void loginPageShowsTheFormWithItsTitle() throws Exception {
    String page = logon(request("/login"));
    assertTrue(page.contains("<title>\n      Console Logon\n    </title>"));
    assertTrue(page.contains("<link href='/hmc/css/hmc.css' rel=\"stylesheet\""));
    assertTrue(page.contains("<img class=\"bannerIcon\" src=\"/images/fw/logon.gif\" alt=\"\"/><span class=\"bannerTitle\">Console Logon</span>"));
    assertTrue(page.contains("<p>Enter your user ID and password, then click Logon.</p>"));
    assertTrue(page.contains("<form name=\"LoginForm\" method=\"POST\" action=\"j_security_check\" >"));
    assertTrue(page.contains("<td>User ID:</td>") && page.contains("<td>Password:</td>"));
    assertTrue(page.contains("<input type=\"submit\" value=\"Logon\"") && page.contains("value=\"Cancel\""));
    assertTrue(page.contains("window.open('/hmc/help/base/com/ibm/hwmca/base/logon/res/LogonRes/HMCLogonPanel.html'"));
    // A request with no error parameter and no User-Agent header gets neither the red message nor
    // the applet, nor the script that disables the button.
    assertFalse(page.contains("color=\"red\""));
    assertFalse(page.contains("<applet"));
    assertFalse(page.contains(".disabled=true"));
  }

  @Test
  public void errorPageShowsTheDefaultErrorMessage() throws Exception {
    MockHttpServletRequest request = request("/login");
    request.setParameter("error", "true");
    String page = logon(request);
    // The expected text includes the newlines around the message, so reformatting the page's
    // whitespace breaks this assertion.
    assertTrue(page.contains("<font color=\"red\">\nThe user ID or password is not correct. Try again.\n</font>"));
  }

  @Test
  public void errorPageShowsACustomMessage() throws Exception {
    MockHttpServletRequest request = request("/login");
    request.setParameter("error", "true");
    request.setAttribute("customMessage", "Your password has <b>expired</b>.");
    String page = logon(request);
    // The custom message is expected verbatim, with its <b> tags unescaped.
    assertTrue(page.contains("<font color=\"red\">\nYour password has <b>expired</b>.\n</font>"));
    // customMessage replaces the default text rather than being shown beside it.
    assertFalse(page.contains("The user ID or password is not correct."));
  }

  @Test
  public void msieAndOperaGetTheAppletTheWarningAndADisabledLogonButton() throws Exception {
    // Each agent is expected to get all three fragments. The first test sends no User-Agent and
    // expects none of them.
    String[] agents = { "Mozilla/4.0 (compatible; MSIE 8.0; Windows NT 6.1)", "Opera/9.80 (Windows NT 6.1)" };
    for (int i = 0; i < agents.length; i++) {
      MockHttpServletRequest request = request("/login");
      request.addHeader("User-Agent", agents[i]);
      String page = logon(request);
      assertTrue(page.contains("<applet archive=\"/applets/jvmapplet.jar\""));
      assertTrue(page.contains("<p>The Logon button is enabled once the Java support of this browser has been checked.</p>"));
      assertTrue(page.contains("window.document.LoginForm.j_security_check[0].disabled=true;"));
    }
  }
}
