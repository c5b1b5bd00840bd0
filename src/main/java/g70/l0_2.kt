package g70

/** OkHttp's response body (its text is read once, with `o()`: see app.json's members). */
typealias l0_2 = okhttp3.ResponseBody
