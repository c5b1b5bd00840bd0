package app.viewbinding

/** The view binding callback under the package that the ranking filter imports. */
typealias ViewBindingCallback = callbacks.ViewBindingCallback
