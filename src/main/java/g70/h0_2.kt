package g70

/** OkHttp's request body (multipart parts of the API interfaces). */
typealias h0_2 = okhttp3.RequestBody
