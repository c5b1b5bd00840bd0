package ea0

/** Retrofit's @Body annotation (request body) under the name that the API interfaces use. */
typealias a_2 = retrofit2.http.Body
