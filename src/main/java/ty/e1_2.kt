package ty

/**
 * Something that a failure is reported to: [l] hands it the throwable that ended the work it
 * waits on (a completion handler's target, referenced as a function of one Throwable).
 */
fun interface e1_2 {
    fun l(cause: Throwable)
}
