package eventfilter

/** Told which choice of a filter was picked. */
fun interface ChoiceCallback {
    fun invoke(choice: Any?)
}
