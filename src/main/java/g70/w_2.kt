package g70

/** The chain an interceptor hands a call on through (OkHttp's Interceptor.Chain). */
typealias w_2 = okhttp3.Interceptor.Chain
