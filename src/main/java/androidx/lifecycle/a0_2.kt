package androidx.lifecycle

/**
 * A lifecycle with the short member names the code calls: [a] adds an observer, [b] removes one.
 * It hands everything to the lifecycle it wraps.
 */
open class a0_2(private val delegate: Lifecycle) : Lifecycle() {

    override val currentState: State
        get() = delegate.currentState

    override fun addObserver(observer: LifecycleObserver) = delegate.addObserver(observer)

    override fun removeObserver(observer: LifecycleObserver) = delegate.removeObserver(observer)

    fun a(observer: LifecycleObserver) = addObserver(observer)

    fun b(observer: LifecycleObserver) = removeObserver(observer)

    /** A lifecycle owner seen through an [a0_2] lifecycle. */
    class Owner(val owner: LifecycleOwner) : LifecycleOwner {
        override val lifecycle: a0_2 = of(owner.lifecycle)
    }

    companion object {
        @JvmStatic
        fun of(lifecycle: Lifecycle): a0_2 = lifecycle as? a0_2 ?: a0_2(lifecycle)
    }
}
