package app.tracking.location

/** Retrofit's call of a blocking request (execute() runs it on the calling thread). */
typealias d_2<T> = retrofit2.Call<T>
