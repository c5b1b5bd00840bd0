package composables

/** The same helpers as composition.ComposableLambdas, under the name some callers import. */
typealias ComposableLambdas = composition.ComposableLambdas
