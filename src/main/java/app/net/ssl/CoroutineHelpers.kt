package app.net.ssl

import app.dao.ApiResult
import errors.ErrorReporter
import kotlin.coroutines.cancellation.CancellationException
import nu.veldezo.shared.data.model.NetworkError
import nu.veldezo.shared.data.network.Status

/** Running backend calls from coroutines and reading their results. */
object CoroutineHelpers {

    /** The data of [result] when it succeeded, else null. */
    @JvmStatic
    fun <T> call(result: ApiResult<T>): T? = if (result.status == Status.SUCCESS) result.data else null

    /** The data of [result] when it is a successful [ApiResult], else null. */
    @JvmStatic
    fun dataOrNull(result: Any?): Any? = (result as? ApiResult<*>)?.let { call(it) }

    /** The data of [result] when it succeeded, else null, typed as the result's data. */
    @JvmStatic
    @JvmName("resultDataOrNull")
    fun <T> dataOrNull(result: ApiResult<T>): T? = call(result)

    /** Same as [dataOrNull]. */
    @JvmStatic
    fun unwrap(result: Any?): Any? = dataOrNull(result)

    /**
     * Runs [block] and gives its outcome as an [ApiResult]: a result that the block returns is
     * passed on, any other value is a success, and an exception is an error (cancellation is
     * passed on, so the coroutine still stops).
     */
    @JvmStatic
    suspend fun safeCall(block: suspend () -> Any?): ApiResult<Any?> = try {
        when (val value = block()) {
            is ApiResult<*> -> value
            else -> ApiResult.success(value)
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        ApiResult.error(NetworkError(e.message))
    }

    /** [safeCall] for a block that gives an [ApiResult]: its result keeps the data's type. */
    @JvmStatic
    @JvmName("safeCallResult")
    suspend fun <T> safeCall(block: suspend () -> ApiResult<T>): ApiResult<T> = try {
        block()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        ApiResult.error(NetworkError(e.message))
    }

    /** Same as [safeCall]. */
    @JvmStatic
    suspend fun request(block: suspend () -> Any?): ApiResult<Any?> = safeCall(block)

    /** Same as [safeCall]. */
    @JvmStatic
    suspend fun fetch(block: suspend () -> Any?): ApiResult<Any?> = safeCall(block)

    /** Reports the error of [result] (when it is a failed [ApiResult]) to the user. */
    @JvmStatic
    fun handleResult(result: Any?) {
        val apiResult = result as? ApiResult<*> ?: return
        if (apiResult.status == Status.ERROR) apiResult.error?.let { ErrorReporter.report(it) }
    }
}

/** Reports the error of [result] (when it failed) to the user. */
fun handleApiResult(result: Any?) = CoroutineHelpers.handleResult(result)
