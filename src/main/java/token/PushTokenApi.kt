package token

import retrofit2.http.Body
import retrofit2.http.PUT

/** The backend's record of this device's push token. */
interface PushTokenApi {
    /** Registers the push token of this device ("token" and "platform" in [body]). */
    @PUT("devices/push_token")
    suspend fun register(@Body body: Map<String, String>)
}
