package ea0

/** Retrofit's @POST annotation (POST request) under the name that the API interfaces use. */
typealias o_2 = retrofit2.http.POST
