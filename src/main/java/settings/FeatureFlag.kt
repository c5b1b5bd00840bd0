package settings

/** A switch that the code checks before it does an optional step. */
class FeatureFlag(@Volatile var enabled: Boolean = false)
