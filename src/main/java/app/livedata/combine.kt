package app.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import livedata.LiveDataCombiner

/** The latest values of [first], [second] and [third] as a triple. */
fun <A, B, C> combine(first: LiveData<A>, second: LiveData<B>, third: LiveData<C>): MediatorLiveData<Triple<A?, B?, C?>> =
    LiveDataCombiner.combine(first, second, third)

/** The latest values of [first] and [second] as a pair. */
fun <A, B> combineLiveData(first: LiveData<A>, second: LiveData<B>): MediatorLiveData<Pair<A?, B?>> =
    LiveDataCombiner.combine(first, second)

/** The latest values of this live data and [other] as a pair. */
fun <A, B> LiveData<A>.combineLatest(other: LiveData<B>): MediatorLiveData<Pair<A?, B?>> =
    LiveDataCombiner.combine(this, other)
