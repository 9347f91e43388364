// Stand-in for the WebLogic server's class of this name: WebLogic cannot be had. It hands all JSP
// work on to the page context of Jasper, the JSP engine of the container that runs the pages.
package weblogic.servlet.jsp;

import java.io.IOException;
import java.util.Enumeration;

import javax.el.ELContext;
import javax.servlet.Servlet;
import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyContent;

/** The page context JspFactory gives the pages while JspBase's factory is installed. */
public class PageContextImpl extends PageContext {

    private final PageContext jasper;

    PageContextImpl(PageContext jasper) {
        this.jasper = jasper;
    }

    @Override
    public void initialize(Servlet servlet, ServletRequest request, ServletResponse response, String errorPageURL,
            boolean needsSession, int bufferSize, boolean autoFlush) throws IOException {
        jasper.initialize(servlet, request, response, errorPageURL, needsSession, bufferSize, autoFlush);
    }

    @Override
    public void release() {
        jasper.release();
    }

    @Override
    public HttpSession getSession() {
        return jasper.getSession();
    }

    @Override
    public Object getPage() {
        return jasper.getPage();
    }

    @Override
    public ServletRequest getRequest() {
        return jasper.getRequest();
    }

    @Override
    public ServletResponse getResponse() {
        return jasper.getResponse();
    }

    @Override
    public Exception getException() {
        return jasper.getException();
    }

    @Override
    public ServletConfig getServletConfig() {
        return jasper.getServletConfig();
    }

    @Override
    public ServletContext getServletContext() {
        return jasper.getServletContext();
    }

    @Override
    public void forward(String relativeUrlPath) throws ServletException, IOException {
        jasper.forward(relativeUrlPath);
    }

    @Override
    public void include(String relativeUrlPath) throws ServletException, IOException {
        jasper.include(relativeUrlPath);
    }

    @Override
    public void include(String relativeUrlPath, boolean flush) throws ServletException, IOException {
        jasper.include(relativeUrlPath, flush);
    }

    @Override
    public void handlePageException(Exception e) throws ServletException, IOException {
        jasper.handlePageException(e);
    }

    @Override
    public void handlePageException(Throwable t) throws ServletException, IOException {
        jasper.handlePageException(t);
    }

    @Override
    public BodyContent pushBody() {
        return jasper.pushBody();
    }

    @Override
    public JspWriter popBody() {
        return jasper.popBody();
    }

    @Override
    public JspWriter getOut() {
        return jasper.getOut();
    }

    @Override
    public void setAttribute(String name, Object value) {
        jasper.setAttribute(name, value);
    }

    @Override
    public void setAttribute(String name, Object value, int scope) {
        jasper.setAttribute(name, value, scope);
    }

    @Override
    public Object getAttribute(String name) {
        return jasper.getAttribute(name);
    }

    @Override
    public Object getAttribute(String name, int scope) {
        return jasper.getAttribute(name, scope);
    }

    @Override
    public Object findAttribute(String name) {
        return jasper.findAttribute(name);
    }

    @Override
    public void removeAttribute(String name) {
        jasper.removeAttribute(name);
    }

    @Override
    public void removeAttribute(String name, int scope) {
        jasper.removeAttribute(name, scope);
    }

    @Override
    public int getAttributesScope(String name) {
        return jasper.getAttributesScope(name);
    }

    @Override
    public Enumeration<String> getAttributeNamesInScope(int scope) {
        return jasper.getAttributeNamesInScope(scope);
    }

    @Override
    @SuppressWarnings("deprecation")
    public javax.servlet.jsp.el.ExpressionEvaluator getExpressionEvaluator() {
        return jasper.getExpressionEvaluator();
    }

    @Override
    @SuppressWarnings("deprecation")
    public javax.servlet.jsp.el.VariableResolver getVariableResolver() {
        return jasper.getVariableResolver();
    }

    @Override
    public ELContext getELContext() {
        return jasper.getELContext();
    }
}
