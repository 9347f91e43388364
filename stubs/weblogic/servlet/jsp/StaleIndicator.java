// Stand-in for the WebLogic server's interface of this name: WebLogic cannot be had.
package weblogic.servlet.jsp;

/** A compiled page that can tell whether its JSP source has changed since it was compiled. */
public interface StaleIndicator {

    boolean _isStale();
}
