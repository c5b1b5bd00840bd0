package ew

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * A bound reference to a method (such as `state::onClick`), as compiled code creates it: Kotlin's
 * FunctionReferenceImpl under the name the callers cast to. [name] is the method, the bound
 * receiver the object it is called on.
 */
abstract class g_2(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags)
