package kq

import com.google.common.util.concurrent.FutureCallback

/**
 * A holder of the dependency container's registered definitions ([c], by key); the container's
 * instance store ([injection.InstanceStore]) is one. The start declaration counts the
 * definitions through it.
 *
 * Built with a [kind] and its captured values, it is also a callback of a future: kind 9 follows
 * the start of the camera system (n1.g_2): when the start fails, the provider state is cleared so
 * that the next start tries again.
 */
open class c_2() : FutureCallback<Any?> {

    private var kind: Int = -1
    private var first: Any? = null

    /** The callback of [kind] with its captured values (kind 9: the provider state first). */
    constructor(first: Any?, flag: Boolean, third: Any?, fourth: Any?, kind: Int) : this() {
        this.kind = kind
        this.first = first
    }

    /** The registered definitions, by key; none unless a subclass keeps some. */
    open val c: Map<String, Any?>
        get() = emptyMap()

    override fun onSuccess(result: Any?) = Unit

    override fun onFailure(t: Throwable) {
        if (kind == 9) {
            val state = first as n1.g_2.LifecycleProvider
            synchronized(state.a) {
                state.b = null
                state.i = null
                state.provider = null
            }
        }
    }
}
