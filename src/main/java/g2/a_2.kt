package g2

/** Precondition failures of the layout code, as compiled callers raise them. */
object a_2 {
    /** Fails with an IllegalArgumentException carrying [message]. */
    @JvmStatic
    fun a(message: String): Nothing = throw IllegalArgumentException(message)
}
