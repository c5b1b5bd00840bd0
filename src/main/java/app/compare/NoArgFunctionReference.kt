package app.compare

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * A bound reference to the no-argument member [name] of [receiver] (declared on [owner]), as the
 * compiled-form composables pass a `receiver::name` callback. Invoking it calls that member;
 * two references are equal when they name the same member on the same receiver. [kind] tells
 * the call sites apart and does not change what is called.
 */
class NoArgFunctionReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), xv.a_2 {
    private val target: Any? = receiver
    private val ownerClass: Class<*> = owner

    override fun e(): Any? {
        val method = findMember(ownerClass, name, 0)
        method.isAccessible = true
        return method.invoke(target) ?: Unit
    }

    override fun invoke(): Any? = e()
}

/**
 * A bound reference to the one-argument member [name] of [receiver] (declared on [owner]), as the
 * compiled-form composables pass a `receiver::name` callback taking one value.
 */
class SingleArgFunctionReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), xv.k_2 {
    private val target: Any? = receiver
    private val ownerClass: Class<*> = owner

    override fun invoke(p1: Any?): Any? {
        val method = findMember(ownerClass, name, 1)
        method.isAccessible = true
        return method.invoke(target, p1) ?: Unit
    }
}

/** The method [name] with [parameterCount] parameters declared on [owner] or one of its supertypes. */
private fun findMember(owner: Class<*>, name: String, parameterCount: Int): java.lang.reflect.Method {
    var type: Class<*>? = owner
    while (type != null) {
        type.declaredMethods.firstOrNull { it.name == name && it.parameterCount == parameterCount }?.let { return it }
        type = type.superclass
    }
    return owner.methods.first { it.name == name && it.parameterCount == parameterCount }
}
