package extractor

import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory

/** The extractors for progressive media: every container format the player library reads. */
class ExtractorsFactory :
    com.google.android.exoplayer2.extractor.ExtractorsFactory by DefaultExtractorsFactory()
