/*
 * Drives the category page over HTTP as a browser would. It reads the product rows out of the
 * HTML, follows the Prev and Next forms by rebuilding the request each would send, and checks the
 * rows of every page it reaches. The BIRDS category holds nine products here, shown four per page.
 */
package jsp_servlet;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.http.HttpResponse;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

class ProductCategoryTest {

    // A row: the product id, then the name linked to that same id's details page.
    private static final Pattern ROW = Pattern.compile(
            "<td>([^<]+)</td>\\s*<td>\\s*<a href=\"product\\?product_id=\\1\">\\s*([^<]+?)\\s*</a>");
    /**
     * The reluctant .*? with DOTALL keeps each match to a single form even across lines, so a page
     * with both a Prev and a Next form yields two matches.
     */
    private static final Pattern FORM = Pattern.compile("<form action=\"([^\"]+)\">(.*?)</form>", Pattern.DOTALL);
    private static final Pattern HIDDEN = Pattern.compile("<input type=\"hidden\" name=\"([^\"]+)\" value=\"([^\"]*)\">");

    /**
     * Collects each row as its id and trimmed name joined by a space, such as BRD-01 Budgerigar,
     * in page order.
     */
    private static List<String> rows(String page) {
        List<String> rows = new ArrayList<>();
        for (Matcher row = ROW.matcher(page); row.find(); ) {
            rows.add(row.group(1) + " " + row.group(2));
        }
        return rows;
    }

    /** The request that the form with the given image button sends, or null when the page has no such form. */
    private static String submit(String page, String button) {
        for (Matcher form = FORM.matcher(page); form.find(); ) {
            // The form is picked out by a value attribute inside it that equals the button name,
            // such as Next.
            if (form.group(2).contains("value=\"" + button + "\"")) {
                StringBuilder query = new StringBuilder("/shop/" + form.group(1));
                for (Matcher field = HIDDEN.matcher(form.group(2)); field.find(); ) {
                    // The first hidden field is joined with a question mark unless the action
                    // already holds a query. So an action of category?category_id=BIRDS with start
                    // 4 gives /shop/category?category_id=BIRDS&start=4.
                    query.append(query.indexOf("?") < 0 ? '?' : '&').append(field.group(1)).append('=').append(field.group(2));
                }
                return query.toString();
            }
        }
        return null;
    }

    private static String body(String path) throws Exception {
        HttpResponse<String> response = WebApp.get(path);
        // Every page fetched here must answer 200. The body is passed as the failure message, so a
        // server error shows its cause.
        assertEquals(200, response.statusCode(), response.body());
        return response.body();
    }

    @Test
    void pagesThroughACategoryFourProductsAtATime() throws Exception {
        // At four per page over nine products, start 0 reads five products and shows four, with a
        // Next form but no Prev form. Start 4 shows the next four. Start 8 finds only one product
        // and ends the list.
        String first = body("/shop/category?category_id=BIRDS");
        List<String> firstRows = List.of("BRD-01 Budgerigar", "BRD-02 Canary", "BRD-03 Cockatiel", "BRD-04 Lovebird");
        assertEquals(firstRows, rows(first));
        assertNull(submit(first, "Prev"));

        String middle = body(submit(first, "Next"));
        List<String> middleRows = List.of("BRD-05 Zebra Finch", "BRD-06 Java Sparrow", "BRD-07 Society Finch",
                "BRD-08 Gouldian Finch");
        assertEquals(middleRows, rows(middle));

        String last = body(submit(middle, "Next"));
        assertEquals(List.of("BRD-09 Diamond Dove"), rows(last));
        assertNull(submit(last, "Next"));

        // Prev from start 8 goes to 4, and Prev from 4 goes to 0, so the earlier pages come back
        // unchanged.
        assertEquals(middleRows, rows(body(submit(last, "Prev"))));
        assertEquals(firstRows, rows(body(submit(middle, "Prev"))));
    }

    @Test
    void unknownOrMissingCategoryListsNothing() throws Exception {
        // An unknown category still runs the body, giving an empty table with no forms. A missing
        // category skips the body, so no table appears at all.
        String unknown = body("/shop/category?category_id=NO-SUCH");
        assertTrue(unknown.contains("<table"));
        assertEquals(List.of(), rows(unknown));
        assertFalse(unknown.contains("<form"));

        assertFalse(body("/shop/category").contains("<table"));
    }
}
