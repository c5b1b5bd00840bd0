package app.compose3

/** Composable content in compiled form: (Composer, changed flags) -> Unit. */
object ContentDefaults {
    /** Content that emits nothing, held until real content is set. */
    @JvmField
    val emptyContent: Function2<Any?, Any?, Unit> = { _, _ -> }
}
