package rest

/** A configured REST adapter that creates API services: Retrofit. */
typealias RestAdapter = retrofit2.Retrofit
