/*
 * Iterates the product list that the directly enclosing ProductListTag read on its start, so this
 * tag must sit immediately inside one.
 */
package com.sun.j2ee.blueprints.petstore.taglib.list;

import java.util.List;
import java.util.Map;

import com.sun.j2ee.blueprints.petstore.taglib.RowsTag;

/** Runs its body once for each product of the enclosing product list's current page. */
public class ItemsTag extends RowsTag {

    @Override
    protected List<Map<String, String>> rows() {
        return ((ProductListTag) getParent()).getProducts();
    }
}
