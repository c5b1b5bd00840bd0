package app.compare

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * A bound reference to a method of a screen or view model (for example
 * `viewModel::removeTicker`), as the compiled callers create it: [name] is the method, [receiver]
 * the object it is called on. Calling the reference calls that method, with no argument or with
 * the one argument given. [id] numbers the place that made the reference.
 */
open class ActionFunctionReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val id: Int,
) : ew.g_2(arity, receiver, owner, name, signature, flags), () -> Any?, (Any?) -> Any?, xv.a_2, xv.k_2 {

    /** Calls the method with no argument (the name compiled callers use). */
    override fun e(): Any? = invoke()


    override fun invoke(): Any? {
        val target = boundReceiver
        val method = target.javaClass.methods.firstOrNull { it.name == name && it.parameterCount == 0 }
            ?: throw NoSuchMethodException("${target.javaClass.name}.$name()")
        return method.invoke(target).let { if (method.returnType == Void.TYPE) Unit else it }
    }

    override fun invoke(argument: Any?): Any? {
        val target = boundReceiver
        val method = target.javaClass.methods.firstOrNull { it.name == name && it.parameterCount == 1 }
            ?: throw NoSuchMethodException("${target.javaClass.name}.$name(1)")
        return method.invoke(target, argument).let { if (method.returnType == Void.TYPE) Unit else it }
    }
}
