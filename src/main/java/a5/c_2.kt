package a5

/**
 * Runs the layout's "on positioned" callbacks when asked ([a]): a posted request to dispatch them
 * is kept in [g] until it runs (the runner clears it first, so a new request can be posted while
 * the callbacks run).
 */
class c_2(private val dispatch: () -> Unit) {
    /** The pending request to dispatch (a posted runnable), null when none is pending. */
    @JvmField
    var g: Any? = null

    /** Runs the callbacks. */
    fun a() {
        dispatch()
    }
}
