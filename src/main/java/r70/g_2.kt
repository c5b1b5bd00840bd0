package r70

import app.dao.ApiResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException
import nu.veldezo.shared.data.model.NetworkError

/** Helpers of compiled code around calls to the backend. */
object g_2 {

    /** The data that a call gave, null when there is no result or it gave none. */
    @JvmStatic
    fun u(result: ApiResult<*>?): Any? = result?.data

    /**
     * Runs the backend call [block] for [continuation] and returns its result: what the block
     * returned, or an error result when it threw (a cancellation is passed on); the suspension
     * marker while the call is suspended.
     */
    @JvmStatic
    fun d(continuation: Continuation<Any?>, block: suspend () -> Any?): Any? {
        val call: suspend () -> Any? = {
            try {
                block()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                ApiResult.error<Any?>(NetworkError(message = e.message))
            }
        }
        return call.startCoroutineUninterceptedOrReturn(continuation)
    }
}
