package app.links

/** Opens a link (a web address or an app deep link) given as text. */
fun interface LinkResolver {
    fun resolve(uri: String): Any?
}
