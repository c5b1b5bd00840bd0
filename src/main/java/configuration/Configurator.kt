package configuration

/** Holds the one configuration of the process; the application sets it once, at start. */
object Configurator {
    /** Whether a configuration has been installed. */
    @JvmStatic
    @Volatile
    var configured: Boolean = false

    /** The installed configuration, or null before the application has set one. */
    @JvmStatic
    @Volatile
    var configuration: DefaultConfiguration? = null
}
