package com.ibm.hwmca.fw.servlet.login;

import com.ibm.hwmca.fw.util.LocalizableText;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * The form-login page and form-error page of the console: shows /login.jsp with its title, and
 * with its error message when the request has the parameter error.
 */
public class LoginServlet extends HttpServlet {

  private static final LocalizableText TITLE =
      new LocalizableText("com/ibm/hwmca/fw/servlet/login/res/login", "title");

  protected void service(HttpServletRequest request, HttpServletResponse response)
      throws ServletException, IOException {
    request.setAttribute("title", TITLE.toString(request.getLocale()));
    if (request.getParameter("error") != null)
      request.setAttribute("errorPage", Boolean.TRUE);
    request.getRequestDispatcher("/login.jsp").forward(request, response);
  }
}
