package org.apache.jsp;

import com.ibm.hwmca.fw.servlet.util.HMCContextListener;
import com.ibm.hwmca.ui.bonsai.util.SettingsRetriever;

import javax.servlet.ServletContextEvent;
import javax.servlet.jsp.JspFactory;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspFactoryImpl;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.mock.web.MockServletConfig;
import org.springframework.mock.web.MockServletContext;

/**
 * Runs page servlets as the container does: one web application started with its start-up
 * listener, each page initialized once with its config and then serviced. Each test has a new
 * HTTP session and its own directory of user settings.
 */
public class PageTestSupport {

  protected static final MockServletContext context = new MockServletContext();

  static {
    JspFactory.setDefaultFactory(new JspFactoryImpl());
    context.setContextPath("/hmc");
    new HMCContextListener().contextInitialized(new ServletContextEvent(context));
  }

  @Rule
  public TemporaryFolder settingsDir = new TemporaryFolder();

  protected MockHttpSession session;

  @Before
  public void newSession() {
    System.setProperty(SettingsRetriever.SETTINGS_DIR_PROPERTY, settingsDir.getRoot().getPath());
    session = new MockHttpSession(context);
  }

  /**
   * A request of the signed-on user operator in this test's session.
   */
  protected MockHttpServletRequest userRequest(String uri) {
    MockHttpServletRequest request = request(uri);
    request.setRemoteUser("operator");
    request.setSession(session);
    return request;
  }

  protected static MockHttpServletRequest request(String uri) {
    MockHttpServletRequest request = new MockHttpServletRequest(context, "GET", "/hmc" + uri);
    request.setContextPath("/hmc");
    request.setServletPath(uri);
    return request;
  }

  protected static String render(HttpJspBase page, MockHttpServletRequest request) throws Exception {
    MockHttpServletResponse response = new MockHttpServletResponse();
    page.init(new MockServletConfig(context));
    page.service(request, response);
    return response.getContentAsString();
  }
}
