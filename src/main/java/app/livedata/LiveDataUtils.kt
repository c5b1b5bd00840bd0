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
}
