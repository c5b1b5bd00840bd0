package api

import app.dao.ApiResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import repository.apiCall

/** Backend requests run from compiled-form suspend lambdas (an explicit continuation). */
object ApiCalls {

    /**
     * Runs [request] for [continuation] and gives its outcome as an [ApiResult]: a result that is
     * already one as it is, any other value as a success, a failure as an error. Returns the
     * suspension marker when it suspends.
     */
    @JvmStatic
    fun safeCall(continuation: Continuation<Any?>, request: suspend () -> Any?): Any? {
        val call: suspend () -> Any? = { safe(request) }
        return call.startCoroutineUninterceptedOrReturn(continuation)
    }

    /** [request]'s outcome as an [ApiResult] (see [safeCall]). */
    suspend fun safe(request: suspend () -> Any?): ApiResult<*> {
        val result = apiCall { request() }
        val value = result.data
        return if (result.isSuccess && value is ApiResult<*>) value else result
    }

    /** The value of [result] when it succeeded, otherwise null. */
    @JvmStatic
    fun valueOrNull(result: ApiResult<*>): Any? = if (result.isSuccess) result.data else null
}
