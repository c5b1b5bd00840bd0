package firebase

import com.google.firebase.FirebaseOptions

/** The Firebase settings of the app, as read from its resources. */
class FirebaseOptionsHolder(
    val applicationId: String,
    val apiKey: String,
    val databaseUrl: String?,
    val gaTrackingId: String?,
    val gcmSenderId: String?,
    val storageBucket: String?,
    val projectId: String?,
) {
    /** The same settings as Firebase's own options object. */
    fun toFirebaseOptions(): FirebaseOptions {
        val builder = FirebaseOptions.Builder()
            .setApplicationId(applicationId)
            .setApiKey(apiKey)
        databaseUrl?.let { builder.setDatabaseUrl(it) }
        gaTrackingId?.let { builder.setGaTrackingId(it) }
        gcmSenderId?.let { builder.setGcmSenderId(it) }
        storageBucket?.let { builder.setStorageBucket(it) }
        projectId?.let { builder.setProjectId(it) }
        return builder.build()
    }
}
