package flags

/** A value that carries a set of bit flags; [addFlags] sets more of them. */
interface FlaggedValue {
    var flags: Int

    /** Sets the bits of [mask] in addition to the flags already set. */
    fun addFlags(mask: Int) {
        flags = flags or mask
    }
}
