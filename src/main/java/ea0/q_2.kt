package ea0

/** Retrofit's @Part annotation (part of a multipart request) under the name that the API interfaces use. */
typealias q_2 = retrofit2.http.Part
