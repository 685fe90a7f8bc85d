/*
 * Holds a value with optional register, cancel and completion callbacks, each taking three
 * arguments.
 */
package app.state

internal class StateRecord(
    private val value: Any?,
    private val onRegister: ((Any?, Any?, Any?) -> Any?)?,
    private val onCancel: ((Any?, Any?, Any?) -> Any?)?,
    private val onComplete: ((Any?, Any?, Any?) -> Any?)? = null
) : StateRecordEntry
