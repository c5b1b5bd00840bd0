package androidx.lifecycle

/**
 * Live data with the short member names the code calls: [d] reads the value, [k] sets it on the
 * main thread, [i] posts it from any thread, [j] removes an observer and [l] adds a source. It is a [MediatorLiveData],
 * so live data from the libraries can be followed through [of].
 */
open class r0_2<T> : MediatorLiveData<T> {
    constructor() : super()
    constructor(value: T) : super(value)

    fun d(): T? = value

    fun i(value: T) = postValue(value)

    fun j(observer: Observer<in T>) = removeObserver(observer)

    fun k(value: T) = setValue(value)

    /** Follows [source]: [observer] gets its values while this live data is observed. */
    fun <S> l(source: LiveData<S>, observer: Observer<in S>) = addSource(source, observer)

    companion object {
        /** [source] itself when it already is one, otherwise live data that follows it. */
        @JvmStatic
        fun <T> of(source: LiveData<T>): r0_2<T> {
            @Suppress("UNCHECKED_CAST")
            if (source is r0_2<*>) return source as r0_2<T>
            val result = r0_2<T>()
            result.addSource(source) { result.value = it }
            return result
        }
    }
}
