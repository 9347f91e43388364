/*
 * Reads one page of a category's products from the catalog database and exposes it to the tags
 * nested inside, along with the starts of the neighbouring pages. doStartTag must run before
 * getProducts, getPrevStart and getNextStart are called, since it sets the start, the page and
 * whether more products follow. ItemsTag, PrevFormTag and NextFormTag read these values during the
 * body.
 */
package com.sun.j2ee.blueprints.petstore.taglib.list;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * Reads one page of a category's products, ordered by id, for the tags nested in it. The page
 * begins at the "start" request parameter that the Prev/Next forms send, or at the first product.
 * Without a category the body is skipped.
 */
public class ProductListTag extends TagSupport {

    private int numItems;
    private String category;
    private int start;
    private boolean more;
    private List<Map<String, String>> products;

    public void setNumItems(String numItems) {
        // A value that is not a whole number throws NumberFormatException as soon as the attribute
        // is set.
        this.numItems = Integer.parseInt(numItems);
    }

    public void setCategory(String category) {
        this.category = category;
    }

    @Override
    public int doStartTag() throws JspException {
        if (category == null) {
            return SKIP_BODY;
        }
        String startParameter = pageContext.getRequest().getParameter("start");
        // Each start reads the parameter again, and a non-numeric value throws
        // NumberFormatException.
        start = startParameter == null ? 0 : Integer.parseInt(startParameter);
        products = new ArrayList<>();
        String url = pageContext.getServletContext().getInitParameter("catalog.jdbcUrl");
        try (Connection connection = DriverManager.getConnection(url);
             PreparedStatement query = connection.prepareStatement(
                     "SELECT id, name FROM product WHERE category = ? ORDER BY id LIMIT ? OFFSET ?")) {
            query.setString(1, category);
            // One product more than a page holds tells whether a next page follows.
            query.setInt(2, numItems + 1);
            query.setInt(3, start);
            try (ResultSet rows = query.executeQuery()) {
                while (rows.next()) {
                    products.add(Map.of("id", rows.getString("id"), "name", rows.getString("name")));
                }
            }
        } catch (SQLException e) {
            throw new JspTagException(e);
        }
        // With numItems 4 and start 0 the query asks for 5 products. If 5 come back, more is true
        // and the fifth, at index 4, is dropped so the page holds 4.
        more = products.size() > numItems;
        if (more) {
            products.remove(numItems);
        }
        return EVAL_BODY_INCLUDE;
    }

    /** The products of the current page, each with its "id" and "name". */
    List<Map<String, String>> getProducts() {
        return products;
    }

    /** The start of the previous page, or -1 on the first page. */
    int getPrevStart() {
        // From start 8 with numItems 4 this gives 4. From start 2 it gives 0 rather than a
        // negative offset. At start 0 it gives -1, which makes PrevFormTag skip its form.
        return start > 0 ? Math.max(0, start - numItems) : -1;
    }

    /** The start of the next page, or -1 on the last page. */
    int getNextStart() {
        // From start 4 with numItems 4 and products beyond this page, this gives 8.
        return more ? start + numItems : -1;
    }

    @Override
    public void release() {
        numItems = 0;
        category = null;
        start = 0;
        more = false;
        products = null;
        super.release();
    }
}
