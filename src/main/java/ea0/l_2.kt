package ea0

/** Retrofit's @Multipart annotation (multipart request) under the name that the API interfaces use. */
typealias l_2 = retrofit2.http.Multipart
