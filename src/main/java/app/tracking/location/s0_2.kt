package app.tracking.location

/** Retrofit's HTTP response with its decoded body. */
typealias s0_2<T> = retrofit2.Response<T>
