package network

import app.dao.ApiResult
import repository.apiCall

/**
 * Runs one backend call: its answer as a success, an HTTP or connection failure as an error
 * (see [apiCall]).
 */
suspend fun <T> safeApiCall(block: suspend () -> T): ApiResult<T> = apiCall(block)
