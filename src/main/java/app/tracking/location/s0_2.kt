package app.tracking.location

/** Retrofit's HTTP response with its parsed body. */
typealias s0_2<T> = retrofit2.Response<T>
