package seek

import androidx.media3.extractor.ExtractorInput
import androidx.media3.extractor.SeekMap

/** Media3's seek map of a media stream. */
typealias SeekMapping = SeekMap

/** A seek map that can only seek to the start (with the stream's duration in microseconds). */
typealias NonSeekableMapping = SeekMap.Unseekable

/** Media3's extractor input, which a seeker reads from. */
typealias DataInput = ExtractorInput
