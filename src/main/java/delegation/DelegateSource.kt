package delegation

/** Gives the delegate that does its work. */
interface DelegateSource {
    fun getDelegate(): Delegate
}
