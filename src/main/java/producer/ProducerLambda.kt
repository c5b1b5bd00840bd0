package producer

/** A function without arguments that returns a producer of the owner of a view model store (a ViewModelStoreOwner) when called. */
typealias ProducerLambda = () -> Any?
