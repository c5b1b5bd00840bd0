package progressive

import com.google.android.exoplayer2.extractor.ExtractorsFactory

/**
 * The extractors that a progressive media source reads its media with; [kind] names the screen
 * that plays with it (12 the video viewer).
 */
class ProgressiveExtractorFactory(val kind: Int, val extractorsFactory: ExtractorsFactory)
