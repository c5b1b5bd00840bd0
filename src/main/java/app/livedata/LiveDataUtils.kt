package app.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import livedata.LiveDataCombiner

/** Combines live data; see [livedata.LiveDataCombiner]. */
object LiveDataUtils {
    /** The latest values of all [sources], in their order, as a list. */
    @JvmStatic
    fun combine(vararg sources: LiveData<*>): MediatorLiveData<List<Any?>> = LiveDataCombiner.combineAll(*sources)

    /** The latest values of [first] and [second] as a pair. */
    @JvmStatic
    fun <A, B> combinePair(first: LiveData<A>, second: LiveData<B>): MediatorLiveData<Pair<A?, B?>> =
        LiveDataCombiner.combine(first, second)

    /**
     * The latest values of [first] and [second] as a pair: first once both have a value (either
     * may be null), then again whenever either changes.
     */
    @JvmStatic
    fun <A, B> combineLatest(first: LiveData<A>, second: LiveData<B>): MediatorLiveData<Pair<A, B>> {
        val result = MediatorLiveData<Pair<A, B>>()
        var firstSet = false
        var secondSet = false
        var firstValue: A? = null
        var secondValue: B? = null
        @Suppress("UNCHECKED_CAST")
        fun update() {
            if (firstSet && secondSet) result.value = Pair(firstValue as A, secondValue as B)
        }
        result.addSource(first) { firstValue = it; firstSet = true; update() }
        result.addSource(second) { secondValue = it; secondSet = true; update() }
        return result
    }
}
