package app.state

/**
 * An entry of a state's slots.
 */
internal interface StateEntry

/**
 * An entry of a state's records.
 */
internal interface StateRecordEntry
