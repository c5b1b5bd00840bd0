package g70

/** An interceptor of HTTP calls (OkHttp's Interceptor). */
typealias x_2 = okhttp3.Interceptor
