package androidx.lifecycle

/**
 * A store of managed values that enters one composition: [b] tells whether it is entered now,
 * [c] whether it was ever entered; [b] () enters it.
 */
class o_2 {
    var b: Boolean = false
        private set

    @JvmField
    var c: Boolean = false

    fun b() {
        b = true
    }
}
