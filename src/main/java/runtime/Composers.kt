package runtime

/** Constants of the composer's slot table, as the node-emitting callers name them. */
object Composers {
    /** The value rememberedValue() returns for a slot that holds nothing yet. */
    @JvmField
    val EMPTY: Any = androidx.compose.runtime.Composer.Empty

    /** The same sentinel under its lower-case name. */
    @JvmStatic
    val empty: Any
        get() = EMPTY
}
