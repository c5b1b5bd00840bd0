package extractor

/** The extractors for progressive media: every container format the player library reads. */
typealias ExtractorsFactory = com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
