package app.dao

/** A holder of something to release ([a], null when there is none). */
class z0_2 {
    @JvmField
    var a: Releasable? = null

    /** Something that can be released: [e] lets go of what it holds. */
    fun interface Releasable {
        fun e()
    }
}
