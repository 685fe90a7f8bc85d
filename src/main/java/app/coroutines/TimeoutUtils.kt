// Gives access to the internal kotlinx.coroutines API used below.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.unboxState

/**
 * Helpers that run a suspending lambda, passed as a plain two-argument function, and route its
 * immediate result or exception either to a continuation or into the completion of a
 * ScopeCoroutine.
 */
internal object TimeoutUtils {
    fun runCoroutine(
        param: Function2<Any?, Continuation<Any?>, Any?>,
        receiver: Any?,
        completion: Continuation<Any?>
    ) {
        // The block gets the intercepted continuation, so any later resume, including the one
        // below, goes through the context's dispatcher.
        val continuation = completion.intercepted()
        val result = try {
            val context = completion.context
            // The completion's thread-context elements are installed only while the block runs
            // synchronously, and finally restores them even when it throws.
            val oldValue = updateThreadContext(context, null)
            try {
                param.invoke(receiver, continuation)
            } finally {
                restoreThreadContext(context, oldValue)
            }
        } catch (cause: Throwable) {
            // An exception thrown before the first suspension goes to the continuation instead of
            // to the caller.
            continuation.resumeWithException(cause)
            return
        }
        // COROUTINE_SUSPENDED means the block will resume the continuation itself later, so
        // resuming here too would complete it twice.
        if (result !== COROUTINE_SUSPENDED) {
            continuation.resume(result)
        }
    }

    fun <T> runCancellable(
        coroutine: ScopeCoroutine<T>,
        receiver: Any?,
        block: Function2<Any?, ScopeCoroutine<T>, Any?>
    ): Any? {
        val result = try {
            block.invoke(receiver, coroutine)
        } catch (t: Throwable) {
            // Wrapping the exception lets a failure take the same makeCompletingOnce path as a
            // value.
            CompletedExceptionally(t)
        }
        if (result === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }
        // makeCompletingOnce merges the result with the coroutine's own state:
        // COMPLETING_WAITING_CHILDREN means children are still running, so the caller suspends; an
        // exceptional final state, which may come from cancellation rather than the block, is
        // thrown; any other state is unboxed to the plain value.
        return when (val state = coroutine.makeCompletingOnce(result)) {
            COMPLETING_WAITING_CHILDREN -> COROUTINE_SUSPENDED
            is CompletedExceptionally -> {
                throw (state as CompletedExceptionally).cause
            }
            else -> state.unboxState()
        }
    }

    // A timeout of this very coroutine is not rethrown; the block's own result is returned instead.
    fun <T> runWithTimeout(
        coroutine: ScopeCoroutine<T>,
        receiver: Any?,
        block: Function2<Any?, ScopeCoroutine<T>, Any?>
    ): Any? {
        val result = try {
            block.invoke(receiver, coroutine)
        } catch (t: Throwable) {
            CompletedExceptionally(t)
        }
        if (result === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }
        return when (val state = coroutine.makeCompletingOnce(result)) {
            COMPLETING_WAITING_CHILDREN -> COROUTINE_SUSPENDED
            is CompletedExceptionally -> {
                val cause = (state as CompletedExceptionally).cause
                // The identity check means only a timeout raised for this coroutine is absorbed,
                // and a timeout belonging to an outer or unrelated coroutine is thrown. If the
                // block itself failed, its own exception is thrown rather than the timeout.
                if (cause is TimeoutCancellationException && cause.coroutine === coroutine) {
                    if (result is CompletedExceptionally) {
                        throw (result as CompletedExceptionally).cause
                    } else {
                        result
                    }
                } else {
                    throw cause
                }
            }
            else -> state.unboxState()
        }
    }
}
