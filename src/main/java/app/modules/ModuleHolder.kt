package app.modules

/**
 * Hands out, on request, the view model store owner that a module screen's view models are kept
 * in (the owner producer of a `viewModels` delegate).
 */
fun interface ModuleHolder {
    fun get(): Any?
}
