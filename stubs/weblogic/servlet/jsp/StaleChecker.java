// Stand-in for the WebLogic server's interface of this name: WebLogic cannot be had.
package weblogic.servlet.jsp;

/** Answers whether a JSP resource no longer matches the timestamp and build label it was compiled with. */
public interface StaleChecker {

    boolean isResourceStale(String resource, long timestamp, String buildLabel);
}
