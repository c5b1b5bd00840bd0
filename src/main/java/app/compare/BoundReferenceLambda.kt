package app.compare

/**
 * A bound reference to a method of a bound receiver with one argument (such as `viewModel::onMarkerIndexUpdate`), under the name compiled Java callers create it by: the same
 * reference as [ActionFunctionReference] ([name] is the method, [receiver] the object it is called
 * on, [id] the place that made it).
 */
class BoundReferenceLambda(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    id: Int,
) : ActionFunctionReference(arity, receiver, owner, name, signature, flags, id)
