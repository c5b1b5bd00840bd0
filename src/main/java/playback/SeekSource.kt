package playback

import seek.DataInput
import seek.SeekMapping

/**
 * Finds positions in a media stream while it is read: [getDuration] reads from [DataInput] and gives
 * the position found (or -1 when none), [createTimeSource] the stream's seek map once reading is
 * done, and [onTick] starts a seek to a time.
 */
interface SeekSource {
    fun getDuration(input: DataInput): Long

    fun createTimeSource(): SeekMapping?

    fun onTick(timeMs: Long)
}
