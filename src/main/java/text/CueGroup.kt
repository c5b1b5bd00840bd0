package text

import com.google.android.exoplayer2.text.Cue
import com.google.common.collect.ImmutableList

/** The subtitle cues the player shows at one time. */
class CueGroup(@JvmField val cues: ImmutableList<Cue>) {

    companion object {
        /** No cues. */
        @JvmField
        val EMPTY = CueGroup(ImmutableList.of())
    }
}
