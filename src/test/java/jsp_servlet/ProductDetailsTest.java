/*
 * Fetches the product page over HTTP and reads each item's table back out of the HTML. It checks
 * the values that ProductDetailsTag supplies, as the page lays them out.
 */
package jsp_servlet;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.net.http.HttpResponse;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

class ProductDetailsTest {

    // One item's table: attribute and product name, price, stock, cart link's item id, description.
    private static final Pattern TABLE = Pattern.compile(
            "<font size=\"5\" color=\"green\">\\s*(.+?)\\s+(.+?)\\s*</font>\\s*</td>\\s*<td>\\s*(.+?)\\s*</td>\\s*<td>\\s*(.+?)\\s*</td>"
            + "\\s*<td>\\s*<a href =\"cart\\?action=purchaseItem&itemId=(.+?)\">.*?<td colspan=\"3\">\\s*(.+?)\\s*</td>",
            Pattern.DOTALL);

    /**
     * Returns one line per item: the attribute, product name, price, stock, item id and
     * description, joined by a spaced bar.
     */
    private static List<String> tables(String path) throws Exception {
        HttpResponse<String> response = WebApp.get(path);
        assertEquals(200, response.statusCode(), response.body());
        List<String> tables = new ArrayList<>();
        for (Matcher table = TABLE.matcher(response.body()); table.find(); ) {
            tables.add(String.join(" | ", table.group(1), table.group(2), table.group(3), table.group(4),
                    table.group(5), table.group(6)));
        }
        // Every table on the page must have matched the pattern, so a table laid out differently
        // fails here instead of being silently left out.
        assertEquals(tables.size(), response.body().split("<table").length - 1);
        return tables;
    }

    @Test
    void showsEachItemOfAProductWithPriceStockAndCartLink() throws Exception {
        String description = "A small, chatty parakeet that learns a few words";
        // The items come in id order with prices formatted as US dollars, and an item with a stock
        // of 0 is still shown.
        assertEquals(List.of(
                "Green | Budgerigar | $18.50 | 12 | IT-1001 | " + description,
                "Blue | Budgerigar | $19.00 | 7 | IT-1002 | " + description,
                "Yellow | Budgerigar | $24.75 | 0 | IT-1003 | " + description),
                tables("/shop/product?product_id=BRD-01"));
    }

    @Test
    void unknownOrMissingProductShowsNoTable() throws Exception {
        // An unknown id finds no rows, and a missing id never queries. Either way the body is
        // skipped and no table is written.
        assertEquals(List.of(), tables("/shop/product?product_id=NO-SUCH"));
        assertEquals(List.of(), tables("/shop/product"));
    }
}
