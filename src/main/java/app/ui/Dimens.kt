package app.ui

/** Sizes (dp) shared by the screens' compiled-form content. */
object Dimens {
    /** The height of a color band. */
    const val bandHeight: Float = 4f

    /** The space above and below a color band. */
    const val bandVerticalPadding: Float = 8f
}
