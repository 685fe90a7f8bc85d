package app.help.cards

/**
 * Base of the items shown by BaseListAdapter. Items with the same id are the same row.
 */
open class BaseModel {
    open var id: Long = 0
}
