package g70

/**
 * OkHttp's client. Compiled code makes one with `c0_2()` or from a builder with `c0_2(builder)`;
 * the short-named members it calls ([a] newBuilder, the builder's [c] interceptors and [h]
 * authenticator) are extensions in the callers' packages.
 */
typealias c0_2 = okhttp3.OkHttpClient
