package app.dao

import runtime.RuntimeFunctions

/** The changed flags of compiled-form composables. */
object ChangedFlags {
    /** The changed flags a restarted group passes on. */
    @JvmStatic
    fun update(flags: Int): Int = RuntimeFunctions.updateChangedFlags(flags)
}
