package ve

/** Holds the anonymous app-device id once loaded or made (see AppHelpers.getAnonymousId). */
object j_2 {
    private val lock = Any()

    /** The id, null until loaded or made. */
    @JvmField
    @Volatile
    var g: String? = null

    /** The current id, or null. */
    @JvmStatic
    fun a(): String? = g

    /** Lock guarding the first load of the id. */
    @JvmStatic
    fun c(): Any = lock
}
