/*
 * Supplies RowsTag with the item rows of one product. rows() reads the product_id request
 * parameter, queries the catalog database named by the catalog.jdbcUrl context parameter, and
 * turns each result row into a map keyed by the names that ProductDetailsAttributeTag prints. The
 * whole list is read, and the connection closed, before RowsTag starts the first pass of the body.
 */
package com.sun.j2ee.blueprints.petstore.taglib;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;

/**
 * Runs its body once for each item, in id order, of the product named by the "product_id" request
 * parameter. Without that parameter, or for a product with no items, the body is skipped.
 */
public class ProductDetailsTag extends RowsTag {

    @Override
    protected List<Map<String, String>> rows() throws JspException {
        List<Map<String, String>> items = new ArrayList<>();
        // A missing parameter gives an empty list, which makes RowsTag skip the body. An unknown
        // product id reaches the query, finds no rows and has the same result.
        String product = pageContext.getRequest().getParameter("product_id");
        if (product == null) {
            return items;
        }
        // Prices are formatted in US dollars whatever the request's locale, so a list_price of
        // 18.50 prints as $18.50.
        NumberFormat currency = NumberFormat.getCurrencyInstance(Locale.US);
        // The URL is read on every start, so a change to the context parameter applies from the
        // next request on.
        String url = pageContext.getServletContext().getInitParameter("catalog.jdbcUrl");
        // The inner joins leave out any item that has no product row or no inventory row.
        try (Connection connection = DriverManager.getConnection(url);
             PreparedStatement query = connection.prepareStatement(
                     "SELECT i.id, i.attribute, i.list_price, p.name, p.description, v.quantity"
                     + " FROM item i JOIN product p ON p.id = i.product JOIN inventory v ON v.item = i.id"
                     + " WHERE i.product = ? ORDER BY i.id")) {
            query.setString(1, product);
            try (ResultSet found = query.executeQuery()) {
                while (found.next()) {
                    // Map.of rejects null, so a NULL in any of these columns ends the tag with a
                    // NullPointerException instead of printing.
                    items.add(Map.of(
                            "ItemId", found.getString("id"),
                            "ItemAttribute", found.getString("attribute"),
                            "ProdName", found.getString("name"),
                            "ProdDesc", found.getString("description"),
                            "Currency", currency.format(found.getBigDecimal("list_price")),
                            "Inventory", found.getString("quantity")));
                }
            }
        } catch (SQLException e) {
            // A failed connection or query reaches the page as a JspTagException wrapping the
            // SQLException. HostTest expects this to come back as a 500 answer whose body names
            // the database.
            throw new JspTagException(e);
        }
        return items;
    }
}
