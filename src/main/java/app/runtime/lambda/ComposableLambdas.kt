package app.runtime.lambda

/** The composable-lambda helpers (rememberLambda ...) under the package these callers import. */
typealias ComposableLambdas = composition.ComposableLambdas
