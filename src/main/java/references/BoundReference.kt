package references

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * A reference to the member function [name] of [receiver] (a bound callable reference, as
 * `receiver::name`), callable with up to two arguments; calling it calls that function.
 * [kind] tells the call sites apart.
 */
class BoundReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    () -> Any?,
    (Any?) -> Any?,
    (Any?, Any?) -> Any? {

    private fun callMember(vararg args: Any?): Any? {
        val target = boundReceiver
        val method = target.javaClass.methods.firstOrNull { it.name == name && it.parameterCount == args.size }
            ?: throw NoSuchMethodException("${target.javaClass.name}.$name with ${args.size} arguments")
        val result = method.invoke(target, *args)
        return if (method.returnType == Void.TYPE) Unit else result
    }

    override fun invoke(): Any? = callMember()

    override fun invoke(p1: Any?): Any? = callMember(p1)

    override fun invoke(p1: Any?, p2: Any?): Any? = callMember(p1, p2)
}
