package xp

/**
 * An interaction with an element, told apart by the id [a] of the element it belongs to. The
 * kinds are [m_2] and [l_2] (an interaction that begins) and [n_2] (one that ends).
 */
interface q_2 {
    /** The id of the element the interaction belongs to. */
    fun a(): Any?
}
