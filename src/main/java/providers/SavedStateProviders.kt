package providers

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.savedstate.SavedStateRegistry

/**
 * The saved-state providers of a navigation host, chosen by [kind]:
 * - 1: the state of the nav controller [target] (its back stack and navigators).
 * - 2: the graph id of the NavHostFragment [target] (none while it has no graph id).
 */
class SavedStateProviders(@JvmField val kind: Int, @JvmField val target: Any) : SavedStateRegistry.SavedStateProvider {

    override fun saveState(): Bundle = when (kind) {
        1 -> (target as NavController).saveState() ?: Bundle()
        2 -> {
            val graphId = graphIdOf(target as NavHostFragment)
            if (graphId != 0) Bundle().apply { putInt(KEY_GRAPH_ID, graphId) } else Bundle()
        }
        else -> throw IllegalStateException("No saved-state provider of kind $kind")
    }

    companion object {
        const val KEY_GRAPH_ID = "android-support-nav:fragment:graphId"

        /** The graph id that [fragment] holds (0: none). */
        @JvmStatic
        fun graphIdOf(fragment: NavHostFragment): Int =
            NavHostFragment::class.java.getDeclaredField("graphId").also { it.isAccessible = true }.getInt(fragment)

        /** Sets the graph id that [fragment] holds. */
        @JvmStatic
        fun setGraphId(fragment: NavHostFragment, graphId: Int) {
            NavHostFragment::class.java.getDeclaredField("graphId").also { it.isAccessible = true }.setInt(fragment, graphId)
        }
    }
}
