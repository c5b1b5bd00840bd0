package ox

/** Makes receiver parameters of callables. */
object l_2 {
    /**
     * The receiver parameter of type [type] for the callable [owner], carrying [annotations]; null
     * when there is no receiver type.
     */
    @JvmStatic
    fun k(owner: Any?, type: Any?, annotations: nw.f_2): pw.v? =
        if (type == null) null else pw.v(owner, vx.a_2(owner, type, null), annotations, null)
}
