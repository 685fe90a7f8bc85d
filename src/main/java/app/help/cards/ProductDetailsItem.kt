package app.help.cards

/**
 * The one row of ProductDetailsAdapter: how many items (tours) the product has.
 */
data class ProductDetailsItem(val count: Int) : BaseModel()
