package app.network

import app.dao.ApiResult
import nu.veldezo.shared.data.model.NetworkError
import nu.veldezo.shared.data.network.Status

/** The data of a successful call, or null when it failed (or is still loading). */
fun <T> ApiResult<T>.dataOrNull(): T? = if (status == Status.SUCCESS) data else null

/** The data of a successful [result], or null. */
@JvmName("dataOf")
fun <T> dataOrNull(result: ApiResult<T>): T? = result.dataOrNull()

/** The error of a failed call, or null when it did not fail. */
fun ApiResult<*>.errorOrNull(): NetworkError? = if (status == Status.ERROR) error else null
