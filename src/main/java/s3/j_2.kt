package s3

import android.os.Bundle
import androidx.savedstate.SavedStateRegistry
import app.profile.setup.ProfileSetupTask

/**
 * Saves a screen's state through a [SavedStateRegistry]: [c] writes the state into a bundle;
 * nothing is saved when it is null or writes nothing (ProfileSetupTask kind 13).
 */
class j_2(@JvmField var c: StateWriter? = null) {

    /** The state [c] writes, or null when there is none. */
    fun saveState(): Bundle? = ProfileSetupTask(13, this).invoke() as Bundle?

    /** Registers this holder's state under [key] with [registry]. */
    fun attach(registry: SavedStateRegistry, key: String) {
        registry.registerSavedStateProvider(key) { saveState() ?: Bundle() }
    }
}

/** Writes a state into the bundle it is given. */
fun interface StateWriter {
    fun b(out: Bundle)
}
