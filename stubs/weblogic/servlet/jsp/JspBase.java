// Stand-in for the WebLogic server's class of this name: WebLogic cannot be had, so this plain
// version lets the pages compiled for it run in another servlet container.
package weblogic.servlet.jsp;

import java.io.IOException;

import javax.servlet.Servlet;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import org.apache.jasper.runtime.JspFactoryImpl;

/**
 * The pages' servlet base: every request the container hands on reaches _jspService. Loading it
 * installs the host's JSP factory: Jasper's, with no page buffer.
 */
public abstract class JspBase extends HttpServlet {

    static {
        JspFactory.setDefaultFactory(new JspFactoryImpl() {
            @Override
            public PageContext getPageContext(Servlet servlet, ServletRequest request, ServletResponse response,
                    String errorPageURL, boolean needsSession, int bufferSize, boolean autoflush) {
                // The pages never release their context, so Jasper must not hold their output in a
                // buffer of its own: it writes straight through to the response, which the
                // container buffers.
                return super.getPageContext(servlet, request, response, errorPageURL, needsSession,
                        JspWriter.NO_BUFFER, autoflush);
            }
        });
    }

    @Override
    protected void service(HttpServletRequest request, HttpServletResponse response)
            throws ServletException, IOException {
        _jspService(request, response);
    }

    public abstract void _jspService(HttpServletRequest request, HttpServletResponse response)
            throws IOException, ServletException;
}
