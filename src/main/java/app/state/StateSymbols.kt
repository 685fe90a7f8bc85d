/*
 * Declares named kotlinx.coroutines Symbol markers and a shared three-argument function that
 * ignores its inputs and returns null. The suppression lets this file use the library's internal
 * Symbol class.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.state

import kotlinx.coroutines.internal.Symbol

object StateSymbols {

    private val stateReg = Symbol("STATE_REG")
    private val stateCompleted = Symbol("STATE_COMPLETED")
    private val stateCancelled = Symbol("STATE_CANCELLED")
    private val noResult = Symbol("NO_RESULT")
    private val paramClause0 = Symbol("PARAM_CLAUSE_0")
    val noOpFunction: (Any?, Any?, Any?) -> Any? = NoOpTriFunction
    /**
     * As an object it has one instance, so every use of noOpFunction refers to the same function.
     */
    internal object NoOpTriFunction : (Any?, Any?, Any?) -> Nothing? {
      override fun invoke(p1: Any?, p2: Any?, p3: Any?): Nothing? = null
    }
}
