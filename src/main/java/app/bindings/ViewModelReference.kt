package app.bindings

import app.compare.ActionFunctionReference

/**
 * A bound reference to a view model method with one argument (such as `viewModel::onTabClick`), under the name compiled Java callers create it by: the same
 * reference as [ActionFunctionReference] ([name] is the method, [receiver] the object it is called
 * on, [id] the place that made it).
 */
class ViewModelReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    id: Int,
) : ActionFunctionReference(arity, receiver, owner, name, signature, flags, id)
