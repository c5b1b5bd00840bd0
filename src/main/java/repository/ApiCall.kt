package repository

import app.dao.ApiResult
import java.io.IOException
import kotlinx.coroutines.CancellationException
import nu.veldezo.shared.data.model.NetworkError
import retrofit2.HttpException

/**
 * Runs one backend call and turns its outcome into an [ApiResult]: the answer as a success, an
 * HTTP error (with its status and message) or a failed connection as an error. Cancellation is
 * passed on.
 */
internal suspend fun <T> apiCall(block: suspend () -> T): ApiResult<T> =
    try {
        ApiResult.success(block())
    } catch (e: CancellationException) {
        throw e
    } catch (e: HttpException) {
        ApiResult.error(NetworkError(message = e.message(), statusCode = e.code()))
    } catch (e: IOException) {
        ApiResult.error(NetworkError(message = e.message))
    } catch (e: RuntimeException) {
        ApiResult.error(NetworkError(message = e.message))
    }
