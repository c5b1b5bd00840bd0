package app.promo

/**
 * Compose stability flag of this package's classes that the activity component reads before it
 * lists their view models: 0 means stable (no field of theirs is unstable).
 */
object Stability {
    const val stable: Int = 0
}
