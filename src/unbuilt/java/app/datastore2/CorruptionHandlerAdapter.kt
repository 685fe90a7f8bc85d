package app.datastore2

import U.a_2
import androidx.datastore.core.CorruptionException

class CorruptionHandlerAdapter(
    private val produceNewData: Function1<CorruptionException, Any?>
) : a_2<Any?> {

    override suspend fun a(corruptionException: CorruptionException): Any? {
        // Returns whatever produceNewData builds; exceptions it throws propagate unchanged.
        return produceNewData(corruptionException)
    }

}
