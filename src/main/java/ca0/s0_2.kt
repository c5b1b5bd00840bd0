package ca0

/**
 * Retrofit's response (status, headers and body or error body of one call) under its short name;
 * [c] the error body and [a] the raw OkHttp response are extensions beside the callers.
 */
typealias s0_2<T> = retrofit2.Response<T>
