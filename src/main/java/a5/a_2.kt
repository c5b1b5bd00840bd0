package a5

import com.google.common.collect.ImmutableMap
import com.google.common.collect.l2_2

/**
 * Builds a key map of a component (class name to provider or flag) with room for [expectedSize]
 * entries. Keys must be distinct and neither keys nor values may be null: [d] rejects a duplicate
 * key, [r] a null.
 */
class a_2(expectedSize: Int) {
    private val builder: ImmutableMap.Builder<Any, Any> = ImmutableMap.builderWithExpectedSize(expectedSize)

    /** Adds one entry and returns this builder. */
    fun r(key: Any, value: Any): a_2 {
        builder.put(key, value)
        return this
    }

    /** The finished map, in the order the entries were added. */
    fun d(): l2_2<Any, Any> = l2_2(builder.buildOrThrow())
}
