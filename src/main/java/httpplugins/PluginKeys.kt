package httpplugins

/** Keys of the client's attributes that plugins share. */
object PluginKeys {
    /** The registry of the installed plugins, by plugin key. */
    @JvmField
    val REGISTRY: Any = "ApplicationPluginRegistry"
}
