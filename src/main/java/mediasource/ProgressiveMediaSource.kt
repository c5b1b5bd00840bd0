package mediasource

import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.drm.DrmSessionManager
import com.google.android.exoplayer2.source.ProgressiveMediaExtractor
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy

/**
 * A media file read from start to end (mp4, webm and other progressive containers): the player
 * library's progressive source for [mediaItem], read through [dataSourceFactory] with the
 * extractors of [extractorFactory], with [drmSessionManager] for protected content and
 * [loadErrorPolicy] for retries. The library's constructor is private; its factory builds it.
 */
fun ProgressiveMediaSource(
    mediaItem: MediaItem,
    dataSourceFactory: DataSource.Factory,
    extractorFactory: ProgressiveMediaExtractor.Factory,
    drmSessionManager: DrmSessionManager,
    loadErrorPolicy: LoadErrorHandlingPolicy,
): ProgressiveMediaSource =
    ProgressiveMediaSource.Factory(dataSourceFactory, extractorFactory)
        .setDrmSessionManagerProvider { drmSessionManager }
        .setLoadErrorHandlingPolicy(loadErrorPolicy)
        .createMediaSource(mediaItem)
