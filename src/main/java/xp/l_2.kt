package xp

/** An interaction that begins on the element with id [id] (a drag). */
class l_2(@JvmField val id: Any?) : q_2 {
    override fun a(): Any? = id
}
