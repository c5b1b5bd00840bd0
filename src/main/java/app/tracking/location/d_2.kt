package app.tracking.location

/** Retrofit's call of an HTTP request, to run now or later. */
typealias d_2<T> = retrofit2.Call<T>
