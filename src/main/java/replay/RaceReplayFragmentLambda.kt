package replay

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import nu.veldezo.event_core.feature.plus.compare.replay.RaceReplayFragment

/**
 * Values the replay screen reads lazily, chosen by [kind]: 0 the owner of the replay view model
 * (the back stack entry of the Plus navigation graph, so the full-screen replay shares it), 1 the
 * screen's navigation arguments.
 */
class RaceReplayFragmentLambda(val fragment: RaceReplayFragment, val kind: Int) : () -> Any {

    override fun invoke(): Any = when (kind) {
        0 -> NavHostFragment.findNavController(fragment).getBackStackEntry(R.id.tracx_plus_nav_graph)
        1 -> fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
        else -> throw IllegalStateException("Unknown replay value kind $kind")
    }
}

/** Navigation arguments of the replay screen: the participant and the race replayed. */
data class RaceReplayFragmentArgs(
    val participantId: Long = -1L,
    val raceId: Long = -1L,
) : androidx.navigation.NavArgs {

    fun toBundle(): Bundle = Bundle().apply {
        putLong("participantId", participantId)
        putLong("raceId", raceId)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RaceReplayFragmentArgs {
            bundle.classLoader = RaceReplayFragmentArgs::class.java.classLoader
            return RaceReplayFragmentArgs(
                if (bundle.containsKey("participantId")) bundle.getLong("participantId") else -1L,
                if (bundle.containsKey("raceId")) bundle.getLong("raceId") else -1L,
            )
        }
    }
}
