package runnables

/**
 * Runnable whose body is chosen by [kind], working on [first] and [second]. Kind 16: hands the
 * decode result [second] to the receiver [first] on the thread the runnable is posted to — a
 * one-argument function is called with it, a runnable is run.
 */
class DispatchRunnable(val kind: Int, val first: Any?, val second: Any?) : Runnable {

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            16 -> when (val receiver = first) {
                is Function1<*, *> -> (receiver as Function1<Any?, Any?>).invoke(second)
                is Runnable -> receiver.run()
                else -> throw IllegalArgumentException("Cannot deliver a result to ${receiver?.javaClass?.name}")
            }
            else -> throw IllegalStateException("Unknown runnable kind $kind")
        }
    }
}
