/*
 * Checks two things the pages get from their host. An SQL failure inside a tag must turn into the
 * container's error answer. Each compiled page's static staleness check must pass its source path,
 * timestamp and build label to the given checker and return the checker's answer.
 */
package jsp_servlet;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.http.HttpResponse;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import weblogic.servlet.jsp.StaleChecker;

class HostTest {

    @Test
    void anExceptionInAPageComesBackAsTheContainersErrorAnswerForIt() throws Exception {
        String url = WebApp.CONTEXT.getInitParameter("catalog.jdbcUrl");
        // IFEXISTS=TRUE makes H2 refuse to create a database that is not there, so the connection
        // fails in each page's tag.
        WebApp.CONTEXT.getInitParams().put("catalog.jdbcUrl", "jdbc:h2:file:./target/no-such-catalog;IFEXISTS=TRUE");
        try {
            for (String page : List.of("/shop/category?category_id=BIRDS", "/shop/product?product_id=BRD-01")) {
                HttpResponse<String> response = WebApp.get(page);
                assertEquals(500, response.statusCode(), page);
                assertTrue(response.body().contains("no-such-catalog"), response.body());
            }
        } finally {
            // Every test shares this context through WebApp, so the real URL must be put back even
            // when an assertion fails.
            WebApp.CONTEXT.getInitParams().put("catalog.jdbcUrl", url);
        }
    }

    @Test
    void staticIsStaleHandsTheCheckerThePagesOwnSourceAndReturnsItsVerdict() {
        for (boolean verdict : new boolean[] {true, false}) {
            List<String> asked = new ArrayList<>();
            // The checker records each call and answers with the verdict under test, so both true
            // and false must pass through unchanged.
            StaleChecker checker = (resource, timestamp, label) -> {
                asked.add(resource + " " + timestamp + " " + label);
                return verdict;
            };
            assertEquals(verdict, __productcategory._staticIsStale(checker));
            assertEquals(verdict, __productdetails._staticIsStale(checker));
            String label = " WebLogic Server 6.1 SP2  12/18/2001 11:13:46 #154529 ";
            // Each page must ask exactly once, in this order, with these values.
            assertEquals(List.of("/productcategory.jsp 1005668788527" + label,
                    "/productdetails.jsp 1005668788543" + label), asked);
        }
    }
}
