package nx

/** A renderer set up by the options [a]; [c] is the renderer with default options. */
class j_2(@JvmField val a: n_2) {
    companion object {
        @JvmField
        val c: j_2 = j_2(n_2().also { it.a = true })
    }
}
