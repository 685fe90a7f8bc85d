/*
 * Holds a list of product categories as one value.
 */
package eu.ixmero.kompass.model

data class ProductsCategories(val categories: List<ProductsCategory>)
