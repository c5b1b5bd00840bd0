package text

import retrofit2.Retrofit

/** Helpers of the component's network bindings. */
object TextUtils2 {
    /**
     * The API service [service] of [adapter]. [adapterName] and [call] name the binding in the
     * error raised when the adapter yields nothing.
     */
    @JvmStatic
    fun <T> createService(adapter: Retrofit, adapterName: String, service: Class<T>, call: String): T =
        adapter.create(service) ?: throw NullPointerException("Cannot return null from $adapterName.$call")
}
