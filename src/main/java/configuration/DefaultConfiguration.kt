package configuration

/**
 * The configuration that the application installs in [Configurator] at start; [kind] names the
 * variant (2: the app's default).
 */
class DefaultConfiguration(val kind: Int)
