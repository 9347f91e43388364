/*
 * Starts the web app from src/main/webapp in an embedded Jetty the first time this class is used,
 * and lets the tests fetch its pages over HTTP. The server runs for the rest of the test JVM, so
 * every test shares one context and its init parameters.
 */
package jsp_servlet;

import java.net.InetSocketAddress;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.WebAppContext;

/** The web app as web.xml joins it, in an embedded Jetty on a free local port, started once for all tests. */
final class WebApp {

    static final WebAppContext CONTEXT = new WebAppContext("src/main/webapp", "/");
    /**
     * Port 0 lets the system pick a free port, which get reads back from the connector.
     */
    private static final Server SERVER = new Server(new InetSocketAddress("127.0.0.1", 0));
    private static final HttpClient CLIENT = HttpClient.newHttpClient();

    static {
        // The classes come from the test class path, not from WEB-INF.
        CONTEXT.setParentLoaderPriority(true);
        SERVER.setHandler(CONTEXT);
        try {
            SERVER.start();
        } catch (Exception e) {
            // If the start fails, the first test that touches WebApp fails with this error, and
            // later tests cannot load the class.
            throw new ExceptionInInitializerError(e);
        }
    }

    private WebApp() {
    }

    /** Fetches a path of the web app, such as /shop/category?category_id=BIRDS. */
    static HttpResponse<String> get(String path) throws Exception {
        int port = ((ServerConnector) SERVER.getConnectors()[0]).getLocalPort();
        URI uri = URI.create("http://127.0.0.1:" + port + path);
        return CLIENT.send(HttpRequest.newBuilder(uri).build(), HttpResponse.BodyHandlers.ofString());
    }
}
