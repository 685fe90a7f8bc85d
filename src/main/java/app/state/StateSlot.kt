/*
 * Pairs a value with optional register and cancel callbacks and a default no-op handler from
 * StateSymbols.
 */
package app.state

internal class StateSlot(
    private val value: Any?,
    private val onRegister: ((Any?, Any?, Any?) -> Any?)?,
    private val onCancel: ((Any?, Any?, Any?) -> Any?)? = null
) : StateEntry {

    private val defaultHandler: (Any?, Any?, Any?) -> Any? = StateSymbols.noOpFunction
}
