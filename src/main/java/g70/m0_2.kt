package g70

/** The route a call took to the server (OkHttp's Route). */
typealias m0_2 = okhttp3.Route
