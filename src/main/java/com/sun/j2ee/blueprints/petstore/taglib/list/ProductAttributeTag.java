package com.sun.j2ee.blueprints.petstore.taglib.list;

import com.sun.j2ee.blueprints.petstore.taglib.RowAttributeTag;

/** Prints one field, "id" or "name", of the enclosing items tag's current product. */
public class ProductAttributeTag extends RowAttributeTag {
}
