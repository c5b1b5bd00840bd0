package app.dao

/** The composer's slot constants: [a] is the value of a slot that holds nothing yet (Composer.Empty). */
object n_2 {
    @JvmField
    val a: Any = androidx.compose.runtime.Composer.Empty
}
