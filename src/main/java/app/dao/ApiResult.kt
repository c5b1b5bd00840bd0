package app.dao

import nu.veldezo.shared.data.model.NetworkError
import nu.veldezo.shared.data.network.Status

/**
 * The outcome of a call to the backend: its [status], the [data] that it gave (on success, and
 * possibly cached data otherwise) and the [error] that it failed with.
 */
data class ApiResult<out T>(
    val status: Status,
    val data: T?,
    val error: NetworkError?,
) {
    val isSuccess: Boolean get() = status == Status.SUCCESS

    companion object {
        @JvmStatic
        fun <T> success(data: T?): ApiResult<T> = ApiResult(Status.SUCCESS, data, null)

        @JvmStatic
        fun <T> error(error: NetworkError, data: T? = null): ApiResult<T> = ApiResult(Status.ERROR, data, error)
    }
}
