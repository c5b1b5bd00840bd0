package dagger.internal

/** Scoping for the hand-written components: wraps a provider so that it creates its value once. */
object a_2 {
    /**
     * Returns a provider that asks [delegate] once, on the first get(), and then hands out that
     * same instance (Dagger's double-checked scoping).
     */
    @JvmStatic
    fun a(delegate: Provider<*>): c_2 {
        if (delegate is c_2 && delegate is ScopedProvider) return delegate
        val scoped = DoubleCheck.provider(delegate as Provider<Any?>)
        return ScopedProvider(scoped)
    }

    private class ScopedProvider(private val scoped: Provider<Any?>) : c_2 {
        override fun get(): Any? = scoped.get()
    }
}
