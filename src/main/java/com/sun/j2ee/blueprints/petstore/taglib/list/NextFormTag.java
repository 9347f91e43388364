/*
 * Gives PageFormTag the next page's start, or -1 when no product lies beyond this page.
 */
package com.sun.j2ee.blueprints.petstore.taglib.list;

/** The form that asks for the next page; skipped on the last page. */
public class NextFormTag extends PageFormTag {

    @Override
    int pageStart(ProductListTag list) {
        return list.getNextStart();
    }
}
