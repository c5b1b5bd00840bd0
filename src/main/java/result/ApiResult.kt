package result

/** The outcome of a backend call (see app.dao.ApiResult). */
typealias ApiResult<T> = app.dao.ApiResult<T>
