package features

/** Told, once a feature check completes, whether the feature is enabled. */
fun interface FeatureCallback {
    fun onCompleted(enabled: Boolean)
}
