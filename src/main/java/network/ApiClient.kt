package network

import retrofit2.Retrofit

/** The API client: makes the typed services of the API from [retrofit]. */
class ApiClient(val retrofit: Retrofit) {
    /** The implementation of the service interface [service]. */
    fun <T> create(service: Class<T>): T = retrofit.create(service)
}
