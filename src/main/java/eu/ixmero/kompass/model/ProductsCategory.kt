/*
 * Category record with nullable text fields and a non-null product count.
 */
package eu.ixmero.kompass.model

data class ProductsCategory(
    val id: String?,
    val imageUrl: String?,
    val name: String?,
    val shortDescription: String?,
    val mapStyle: String?,
    val productCount: Int
)
