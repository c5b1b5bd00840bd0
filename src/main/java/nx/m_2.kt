package nx

/** One option of a renderer's options ([n_2]): its value [a], held for the options object [b]. */
class m_2(
    @JvmField var a: Any?,
    @JvmField val b: n_2,
)
