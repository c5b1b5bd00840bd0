package app.decoder

/** The change of a video decoder's frame counts since the last report. */
class Delta(@JvmField val droppedCount: Int, @JvmField val renderedCount: Int)
