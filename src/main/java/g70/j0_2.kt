package g70

/** An HTTP response (OkHttp's Response). */
typealias j0_2 = okhttp3.Response
