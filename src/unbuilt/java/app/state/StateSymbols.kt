package app.state

import F6.E_2

object StateSymbols {

    private val stateReg = E_2("STATE_REG")
    private val stateCompleted = E_2("STATE_COMPLETED")
    private val stateCancelled = E_2("STATE_CANCELLED")
    private val noResult = E_2("NO_RESULT")
    private val paramClause0 = E_2("PARAM_CLAUSE_0")
    val noOpFunction: (Any?, Any?, Any?) -> Any? = NoOpTriFunction
    /**
     * A single shared instance that ignores its arguments and always returns null.
     */
    internal object NoOpTriFunction : (Any?, Any?, Any?) -> Nothing? {
      override fun invoke(p1: Any?, p2: Any?, p3: Any?): Nothing? = null
    }
}
