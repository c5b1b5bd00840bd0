package mediasource

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.drm.DrmSessionManager
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.SinglePeriodTimeline
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy
import exoplayer.MediaItem
import progressive.ProgressiveExtractorFactory

/**
 * A media file read from start to end (mp4, webm and other progressive containers): the
 * [mediaItem] read through [dataSourceFactory] with the extractors of [extractorFactory].
 */
class ProgressiveMediaSource(
    @JvmField val mediaItem: MediaItem,
    @JvmField val dataSourceFactory: DataSource.Factory,
    @JvmField val extractorFactory: ProgressiveExtractorFactory,
    @JvmField val drmSessionManager: DrmSessionManager,
    @JvmField val loadErrorPolicy: LoadErrorHandlingPolicy,
) {
    private val libraryItem = mediaItem.toLibraryItem()

    /**
     * Its timeline before the media is read: one window of unknown length that can not be
     * seeked yet, as a placeholder until the media tells its duration.
     */
    val timeline: Timeline = SinglePeriodTimeline(
        C.TIME_UNSET,
        /* isSeekable= */ false,
        /* isDynamic= */ false,
        /* useLiveConfiguration= */ false,
        /* manifest= */ null,
        libraryItem,
    )

    /** The player library's source for the same media, which reads and plays it. */
    fun toLibrarySource(): MediaSource =
        com.google.android.exoplayer2.source.ProgressiveMediaSource.Factory(
            dataSourceFactory,
            extractorFactory.extractorsFactory,
        )
            .setDrmSessionManager(drmSessionManager)
            .setLoadErrorHandlingPolicy(loadErrorPolicy)
            .createMediaSource(libraryItem)
}
