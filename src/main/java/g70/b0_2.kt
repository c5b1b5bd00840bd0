package g70

/**
 * OkHttp's client builder; the flags that compiled code sets by short names (`i` follow
 * redirects, `j` follow SSL redirects, `f` retry on connection failure) are extensions in the
 * callers' packages.
 */
typealias b0_2 = okhttp3.OkHttpClient.Builder
