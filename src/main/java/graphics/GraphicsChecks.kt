package graphics

/** Argument checks of the graphics code. */
object GraphicsChecks {
    /** Throws an IllegalArgumentException with [message]. */
    @JvmStatic
    fun throwIllegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
}
