package app.network

import app.dao.ApiResult
import kotlin.coroutines.cancellation.CancellationException

/**
 * Runs [block] and keeps its outcome: the value it returns, or what it threw. A cancellation is
 * not kept but thrown on, so a cancelled coroutine still stops.
 */
inline fun <T> resultOf(block: () -> T): Result<T> =
    try {
        Result.success(block())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

/**
 * The data that [result] holds: for a call that returned an [ApiResult], its data when the call
 * succeeded; for any other value, the value. A failed [result] (or a failed call) gives null.
 */
fun unwrap(result: Result<*>): Any? {
    val value = result.getOrNull()
    return if (value is ApiResult<*>) value.dataOrNull() else value
}
