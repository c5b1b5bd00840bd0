package kv

/**
 * A list being built (as Kotlin's buildList builds one); [a] is its size. [ew.g0_2.o] starts one
 * and [ew.g0_2.e] finishes it.
 */
class b_2<E> : ArrayList<E>() {

    fun a(): Int = size
}
