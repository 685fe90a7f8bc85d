package app.help.cards

/** A help card of InfoCardAdapter: its icon and its title. */
data class InfoCardItem(val iconResId: Int, val titleResId: Int)
