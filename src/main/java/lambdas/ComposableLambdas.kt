package lambdas

/** The runtime's remembered composable lambdas under the name some callers import (see [composition.ComposableLambdas]). */
typealias ComposableLambdas = composition.ComposableLambdas
