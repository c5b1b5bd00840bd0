package http

/** An HTTP call (OkHttp). */
typealias HttpCall = okhttp3.Call

/** An HTTP response (OkHttp). */
typealias HttpResponse = okhttp3.Response

/** The body of an HTTP response (OkHttp). */
typealias HttpBody = okhttp3.ResponseBody
