// CorruptionHandler is internal to the datastore library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.datastore2

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.CorruptionHandler

class CorruptionHandlerAdapter(
    private val produceNewData: Function1<CorruptionException, Any?>
) : CorruptionHandler<Any?> {

    /**
     * Delegates straight to the supplied function: its return value becomes the replacement data,
     * and anything it throws propagates out of handleCorruption.
     */
    override suspend fun handleCorruption(corruptionException: CorruptionException): Any? {
        return produceNewData(corruptionException)
    }

}
