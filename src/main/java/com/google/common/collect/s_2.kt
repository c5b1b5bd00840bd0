package com.google.common.collect

/** Argument checks of the collection builders. */
object s_2 {
    /**
     * Checks that a size hint or count named [name] is not negative and returns it; a negative
     * value is rejected with an IllegalArgumentException naming it.
     */
    @JvmStatic
    fun c(value: Int, name: String): Int {
        require(value >= 0) { "$name cannot be negative but was: $value" }
        return value
    }
}
