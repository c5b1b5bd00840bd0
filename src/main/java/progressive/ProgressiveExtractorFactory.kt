package progressive

import com.google.android.exoplayer2.analytics.PlayerId
import com.google.android.exoplayer2.extractor.ExtractorsFactory
import com.google.android.exoplayer2.source.BundledExtractorsAdapter
import com.google.android.exoplayer2.source.ProgressiveMediaExtractor

/**
 * Makes the extractor that a progressive media source reads its media with: the player library's
 * adapter over the extractors of [extractorsFactory]. [kind] names the screen that plays with it
 * (12 the video viewer).
 */
class ProgressiveExtractorFactory(val kind: Int, val extractorsFactory: ExtractorsFactory) :
    ProgressiveMediaExtractor.Factory {

    override fun createProgressiveMediaExtractor(playerId: PlayerId): ProgressiveMediaExtractor =
        BundledExtractorsAdapter(extractorsFactory)
}
