package jsonadapters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.adapters.EnumJsonAdapter

/** Builds enum adapters that read an unknown name as a fallback value instead of failing. */
class EnumAdapterBuilder<T : Enum<T>> private constructor(private val type: Class<T>) {
    private var fallback: T? = null
    private var hasFallback = false

    /** Unknown names read as [value] (which may be null). */
    fun withDefault(value: T?): EnumAdapterBuilder<T> {
        fallback = value
        hasFallback = true
        return this
    }

    fun build(): JsonAdapter<T> {
        val adapter = EnumJsonAdapter.create(type)
        return (if (hasFallback) adapter.withUnknownFallback(fallback) else adapter).nullSafe()
    }

    companion object {
        @JvmStatic
        fun <T : Enum<T>> enumAdapter(type: Class<T>): EnumAdapterBuilder<T> = EnumAdapterBuilder(type)
    }
}
