package s3

import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import app.profile.setup.ProfileSetupTask

/**
 * Keeps a value that outlives the screen: while registered, [registry] asks for it on each save
 * and gets it in saved form through [saver] (ProfileSetupTask kind 12, which rejects a holder
 * whose value was never set). As the saver's scope it lets the registry decide what can be saved.
 */
class SaveableValueHolder(
    @JvmField var saver: Saver<Any?, Any>,
    @JvmField var registry: SaveableStateRegistry?,
    @JvmField var key: String,
    @JvmField var value: Any?,
) : SaverScope {

    private var entry: SaveableStateRegistry.Entry? = null

    override fun canBeSaved(value: Any): Boolean = registry?.canBeSaved(value) ?: true

    /** Registers the value with the registry (again, after the key or registry changed). */
    fun register() {
        entry?.unregister()
        entry = registry?.registerProvider(key, ProfileSetupTask(12, this))
    }

    fun unregister() {
        entry?.unregister()
        entry = null
    }
}
