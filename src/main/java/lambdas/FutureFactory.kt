package lambdas

/** A function that starts work for its input and returns the future of its result. */
typealias FutureFactory = (Any?) -> Any?
