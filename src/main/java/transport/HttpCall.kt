package transport

/** A prepared HTTP call (OkHttp's Call). */
typealias HttpCall = okhttp3.Call
