package app.runtime

/** Composable content held as a lambda object (one class for every package that names it). */
typealias ComposableContent = app.composition.ComposableContent

/** The composable [block] under the group [key]; see [app.composition.ComposableContent]. */
fun ComposableContent(block: Any, tracked: Boolean, key: Int): ComposableContent =
    app.composition.ComposableContent(block, tracked, key)
