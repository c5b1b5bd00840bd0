package trackselection

import com.google.common.collect.ImmutableList
import media.TrackGroupData

/** The track selector's parameters. */
typealias SelectionParameters = com.google.android.exoplayer2.trackselection.DefaultTrackSelector.Parameters

/** One track of a group as the selector weighs it: its renderer, group, index, the parameters and the renderer's support for it. */
class TrackEntry(
    @JvmField val rendererIndex: Int,
    @JvmField val group: TrackGroupData,
    @JvmField val trackIndex: Int,
    @JvmField val parameters: SelectionParameters,
    @JvmField val support: Int,
) {
    @JvmField val format = group.getFormat(trackIndex)
}

/** Makes the entries of a group's tracks for a renderer. */
fun interface TrackInfoFactory {
    fun create(rendererIndex: Int, group: TrackGroupData, support: IntArray): ImmutableList<TrackEntry>
}
