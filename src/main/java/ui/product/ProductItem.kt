package ui.product

import eu.ixmero.kompass.model.db_models.UnlockedProductDb

/**
 * One product of a list, with whether the user has unlocked it and its map is on the device.
 */
data class ProductItem(
    val product: UnlockedProductDb,
    val isUnlocked: Boolean,
    val isDownloaded: Boolean,
    val shopLink: String,
) {
    val unlockedProduct: UnlockedProductDb
        get() = product
}
