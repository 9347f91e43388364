package com.sun.j2ee.blueprints.petstore.taglib;

/**
 * Prints one value of the enclosing product details tag's current item: ItemId, ItemAttribute,
 * ProdName, ProdDesc, Currency (the list price) or Inventory (the quantity in stock).
 */
public class ProductDetailsAttributeTag extends RowAttributeTag {
}
