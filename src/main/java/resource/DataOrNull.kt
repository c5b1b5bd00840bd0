package resource

/** The data of a successful call, or null when it failed. */
fun <T> Result<T>.dataOrNull(): T? = getOrNull()

/** The data of a successful API call, or null when it failed. */
fun <T> app.dao.ApiResult<T>.dataOrNull(): T? =
    if (status == nu.veldezo.shared.data.network.Status.SUCCESS) data else null
