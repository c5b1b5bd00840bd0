package com.google.common.util.concurrent

/** A future that the code completes itself (Guava's SettableFuture). */
typealias t_2 = SettableFuture<Any?>

/** A failure that a future completes with: [exception]. */
class b_2(@JvmField val exception: Throwable)

/**
 * Completing futures: [f] sets a future's value once, [g] stands for a null value and [e] finishes
 * the completion.
 */
object m_2 {
    /** The value that stands for null (a future's null means "no value yet"). */
    @JvmField
    val g: Any = Any()

    /** Sets values of futures. */
    @JvmField
    val f: Setter = Setter()

    class Setter {
        /**
         * Completes [future] with [value] (a [b_2] completes it with its failure, [g] with null)
         * when it has no value yet, which [expect] (null) stands for. True when this call set it.
         */
        fun b(future: t_2, expect: Any?, value: Any?): Boolean {
            if (expect != null || future.isDone) return false
            return when (value) {
                is b_2 -> future.setException(value.exception)
                g -> future.set(null)
                else -> future.set(value)
            }
        }
    }

    /** Finishes the completion of [future]: its listeners have run once [Setter.b] set it. */
    @JvmStatic
    fun e(future: t_2) {
        check(future.isDone) { "The future is not complete" }
    }
}
