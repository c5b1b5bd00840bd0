package androidx.lifecycle

/** Lifecycle's live data observer under its short name: [b] receives each value. */
fun interface w0_2<T> : Observer<T> {
    fun b(value: T)

    override fun onChanged(value: T) = b(value)
}
