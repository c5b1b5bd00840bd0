package livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * Combines live data: the result holds the latest value of every source (null until a source has
 * one) and changes whenever any source changes, while the result is observed.
 */
object LiveDataCombiner {

    /** The latest values of [first] and [second] as a pair. */
    @JvmStatic
    fun <A, B> combine(first: LiveData<A>, second: LiveData<B>): MediatorLiveData<Pair<A?, B?>> {
        val result = MediatorLiveData<Pair<A?, B?>>()
        val update = { result.value = Pair(first.value, second.value) }
        result.addSource(first) { update() }
        result.addSource(second) { update() }
        return result
    }

    /** The latest values of [first], [second] and [third] as a triple. */
    @JvmStatic
    fun <A, B, C> combine(
        first: LiveData<A>,
        second: LiveData<B>,
        third: LiveData<C>,
    ): MediatorLiveData<Triple<A?, B?, C?>> {
        val result = MediatorLiveData<Triple<A?, B?, C?>>()
        val update = { result.value = Triple(first.value, second.value, third.value) }
        result.addSource(first) { update() }
        result.addSource(second) { update() }
        result.addSource(third) { update() }
        return result
    }

    /** The latest values of all [sources], in their order, as a list. */
    @JvmStatic
    fun combineAll(vararg sources: LiveData<*>): MediatorLiveData<List<Any?>> {
        val result = MediatorLiveData<List<Any?>>()
        val update = { result.value = sources.map { it.value } }
        for (source in sources) {
            result.addSource(source) { update() }
        }
        return result
    }
}
