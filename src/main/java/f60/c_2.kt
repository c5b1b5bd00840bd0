package f60

/** The outcome of a call to the backend (status, data and error). */
typealias c_2 = app.dao.ApiResult<*>
