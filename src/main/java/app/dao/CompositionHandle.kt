package app.dao

/** A composition that its holder can dispose (a wrapper around Compose's Composition). */
interface CompositionHandle {
    /** Releases the composition; later calls do nothing more than the first. */
    fun dispose()
}
