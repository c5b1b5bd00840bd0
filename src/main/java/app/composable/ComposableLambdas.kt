package app.composable

/** The composable-lambda helpers (remember ...) under the package these callers import. */
typealias ComposableLambdas = composition.ComposableLambdas
