package livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/** The latest values of [first] and [second] as a pair (see [LiveDataCombiner.combine]). */
fun <A, B> combineLatest(first: LiveData<A>, second: LiveData<B>): MediatorLiveData<Pair<A?, B?>> =
    LiveDataCombiner.combine(first, second)
