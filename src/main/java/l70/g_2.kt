package l70

/** The chain of interceptors that a call runs through (OkHttp's Interceptor.Chain). */
typealias g_2 = okhttp3.Interceptor.Chain
