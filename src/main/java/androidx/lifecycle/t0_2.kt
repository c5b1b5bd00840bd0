package androidx.lifecycle

/**
 * The source [source] that the mediator [mediator] follows; [a] detaches it, after which changes
 * of [source] no longer reach the mediator.
 */
class t0_2(@JvmField val mediator: MediatorLiveData<*>, @JvmField val source: LiveData<*>) {
    fun a() = mediator.removeSource(source)
}
