package features

/** Feature settings that the event model falls back on. */
object FeatureConfig {
    /**
     * The features of an event whose JSON has no "features" list: none, so every optional feature
     * (live tracking, rankings, weather ...) stays off until the server names it.
     */
    @JvmStatic
    val defaultFeatures: List<String> = emptyList()
}
