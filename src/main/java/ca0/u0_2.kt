package ca0

/** Retrofit (the HTTP client that turns an API interface into calls). */
typealias u0_2 = retrofit2.Retrofit
