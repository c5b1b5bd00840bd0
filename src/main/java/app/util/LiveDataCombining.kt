package app.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

/** Four values together. */
data class Quadruple<out A, out B, out C, out D>(val first: A, val second: B, val third: C, val fourth: D)

/** The latest values of [a] and [b] together; it changes whenever either source changes. */
fun <A, B> combineLiveData(a: LiveData<A>, b: LiveData<B>): LiveData<Pair<A?, B?>> {
    val result = MediatorLiveData<Pair<A?, B?>>()
    val update = Observer<Any?> { result.value = Pair(a.value, b.value) }
    result.addSource(a, update)
    result.addSource(b, update)
    return result
}

/** The latest values of [a], [b] and [c] together; it changes whenever any source changes. */
fun <A, B, C> combineLiveData3(a: LiveData<A>, b: LiveData<B>, c: LiveData<C>): LiveData<Triple<A?, B?, C?>> {
    val result = MediatorLiveData<Triple<A?, B?, C?>>()
    val update = Observer<Any?> { result.value = Triple(a.value, b.value, c.value) }
    result.addSource(a, update)
    result.addSource(b, update)
    result.addSource(c, update)
    return result
}

/** The latest values of four sources together; it changes whenever any source changes. */
fun <A, B, C, D> combineLiveData4(
    a: LiveData<A>,
    b: LiveData<B>,
    c: LiveData<C>,
    d: LiveData<D>,
): LiveData<Quadruple<A?, B?, C?, D?>> {
    val result = MediatorLiveData<Quadruple<A?, B?, C?, D?>>()
    val update = Observer<Any?> { result.value = Quadruple(a.value, b.value, c.value, d.value) }
    result.addSource(a, update)
    result.addSource(b, update)
    result.addSource(c, update)
    result.addSource(d, update)
    return result
}

/** Observes the non-null values of this live data only. */
fun <T> LiveData<T>.observeNotNull(owner: androidx.lifecycle.LifecycleOwner, observer: (T) -> Unit) {
    observe(owner) { value -> if (value != null) observer(value) }
}

/** Empties the list that [target] holds (it then holds an empty list). */
fun <T> clearList(target: androidx.lifecycle.MutableLiveData<List<T>>) {
    target.value = emptyList()
}

/** Adds [items] at the end of the list that [target] holds. */
fun <T> appendAll(target: androidx.lifecycle.MutableLiveData<List<T>>, items: Collection<T>?) {
    if (items.isNullOrEmpty()) return
    target.value = target.value.orEmpty() + items
}
