/*
 * Gives PageFormTag the previous page's start, or -1 when the current page starts at zero.
 */
package com.sun.j2ee.blueprints.petstore.taglib.list;

/** The form that asks for the previous page; skipped on the first page. */
public class PrevFormTag extends PageFormTag {

    @Override
    int pageStart(ProductListTag list) {
        return list.getPrevStart();
    }
}
