package xp

/** The end of the interaction on the element with id [id] (a release or cancel). */
class n_2(@JvmField val id: Any?) : q_2 {
    override fun a(): Any? = id
}
