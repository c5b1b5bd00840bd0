package runtime

/** Constants of the composer's slot table. */
object ComposerConstants {
    /** The value rememberedValue() returns for a slot that holds nothing yet. */
    @JvmField
    val EMPTY: Any = androidx.compose.runtime.Composer.Empty
}
