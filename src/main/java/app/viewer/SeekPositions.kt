package app.viewer

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.IllegalSeekPositionException
import com.google.android.exoplayer2.Timeline

/** The video viewer's start position lies outside its (empty) playlist. */
fun IllegalSeekPositionException(): IllegalSeekPositionException =
    IllegalSeekPositionException(Timeline.EMPTY, C.INDEX_UNSET, C.TIME_UNSET)
