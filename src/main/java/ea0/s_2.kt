package ea0

/** Retrofit's @Path annotation (path segment) under the name that the API interfaces use. */
typealias s_2 = retrofit2.http.Path
