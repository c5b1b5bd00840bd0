package controls

/** Something that hosts an action; [callback] runs the action. */
interface ActionHost {
    val callback: Callback

    /** Runs the hosted action. */
    fun interface Callback {
        fun trigger()
    }
}
