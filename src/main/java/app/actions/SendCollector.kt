/*
 * Adapts a SendTarget into a flow Collector that forwards each emitted Payload to the target's
 * channel.
 */
package app.actions

import flows.Collector
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Two instances are equal when they wrap equal send references on the same target.
 */
class SendCollector(@JvmField val target: SendTarget) : Collector<Payload>, FunctionAdapter {

    override suspend fun emit(value: Payload) {
        target.channel.send(value)
    }

    /**
     * A new reference is built on each call, so equals and hashCode rely on FunctionReferenceImpl
     * value equality, not on instance identity.
     */
    override fun getFunctionDelegate(): Function<*> {
        return FunctionReferenceImpl(2, target, SendTarget::class.java, "send", "send(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0)
    }

    override fun equals(other: Any?): Boolean {
        if (other is Collector<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
