package uq

/** What an image shows: [a] gives the model that Glide loads (an address, a URI or a resource id). */
fun interface a_2 {
    fun a(): Any?
}
