package app.dao

/** The composer's slot sentinels: [EMPTY] is the value of a slot that holds nothing yet (Composer.Empty). */
object Sentinels {
    @JvmField
    val EMPTY: Any = androidx.compose.runtime.Composer.Empty
}
