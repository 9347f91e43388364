// Stand-in for the WebLogic server's class of this name: WebLogic cannot be had.
package weblogic.utils;

public final class StringUtils {

    private StringUtils() {
    }

    /** The value's text, as String.valueOf gives it. */
    public static String valueOf(Object value) {
        return String.valueOf(value);
    }
}
