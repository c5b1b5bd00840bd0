package handlers

/** Takes the result of a task that succeeded. */
fun interface SuccessHandler {
    fun invoke(result: Any?)
}
