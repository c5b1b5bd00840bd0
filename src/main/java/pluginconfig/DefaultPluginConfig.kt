package pluginconfig

/**
 * A backend plugin's configuration block. Kind 10 leaves the plugin's configuration as the
 * plugin makes it (the realtime, auth and tags plugins are installed with their defaults).
 */
class DefaultPluginConfig(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(config: Any?) {
        when (kind) {
            10 -> Unit
            else -> throw IllegalArgumentException("Unknown plugin config kind $kind")
        }
    }
}
