package layers

/**
 * Compiled-form composable content that takes one argument (here the space measured for it),
 * then the composer and the changed flags.
 */
fun interface LayerScope : (Any?, Any?, Any?) -> Any?
