package network

import app.dao.ApiResult
import app.network.dataOrNull as resultData

/** The data of a successful call, or null when it failed (or is still loading). */
fun <T> ApiResult<T>.dataOrNull(): T? = resultData()
