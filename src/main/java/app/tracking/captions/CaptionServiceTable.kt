/*
 * Holds a list of entries tagged with an integer type and answers cue-track queries over them as
 * one cue at time zero. It also parses caption service descriptors into track formats. The
 * constructors pick the type: the type-table one rewrites proto types so later ones are nullable,
 * and the others wrap lists as unmodifiable views. seekIndex, getTimestampUs and getEntries agree
 * that the only cue is index 0 at time 0. The two parse methods walk the same descriptor layout
 * with different readers and builders, and fall back to the current entries when no matching
 * record is found.
 */
package app.tracking.captions

import com.google.common.base.Charsets

import cues.CueTrack
import holders.ValueHolder
import mediaformat.FormatBuilder
import mediaformat.MediaFormat
import mediaformat.MimeTypeUtil
import mediautil.ByteReader
import mediautil.Checks
import playerformat.TrackFormat
import playerformat.TrackFormatBuilder
import playerutil.Guard
import playerutil.PacketReader
import streams.StreamInfo
import subtitles.SubtitleTrack
import typemeta.TypeProto
import typemeta.TypeTableProto

import java.nio.charset.StandardCharsets
import java.util.Collections

import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException

class CaptionServiceTable(@JvmField var entries: List<*>?, @JvmField val type: Int) : CueTrack, SubtitleTrack {

    constructor() : this(null, 10)

    /**
     * Builds type 7 from a type table. When bit 0 of presenceFlags is set, every type at or after
     * firstNullable is copied with bit 1 set and nullable true; e.g. firstNullable 2 over four
     * types rewrites indices 2 and 3 and keeps 0 and 1 as they are.
     */
    constructor(typeTable: TypeTableProto) : this(
        run {
            var types: List<*> = typeTable.typeList
            if ((typeTable.presenceFlags and 1) == 1) {
                val firstNullable = typeTable.firstNullable
                // Types from index firstNullable onwards are rebuilt as nullable.
                types = types.mapIndexed { i, entry ->
                    var protoType = entry as TypeProto
                    if (i >= firstNullable) {
                        val builder = TypeProto.newBuilder(protoType)
                        builder.presenceFlags = builder.presenceFlags or 2
                        builder.nullable = true
                        // buildPartial skips the required-field check, so the isInitialized test
                        // right after it restores that check and throws
                        // UninitializedMessageException for an incomplete result.
                        protoType = builder.buildPartial()
                        if (!protoType.isInitialized) {
                            throw UninitializedMessageException()
                        }
                    }
                    protoType
                }
            }
            types
        },
        7
    )

    /**
     * Type 5 stores only the view of rows; the view made from latestRowSetBounds is discarded.
     */
    constructor(rows: ArrayList<*>, latestRowSetBounds: ArrayList<*>) : this(
        Collections.unmodifiableList(rows).also { Collections.unmodifiableList(latestRowSetBounds) },
        5
    )

    constructor(mediaFeedVariants: ArrayList<*>) : this(Collections.unmodifiableList(mediaFeedVariants), 6)

    /**
     * Types 2 and 3 always return -1. Every other type returns 0 for a negative time and -1
     * otherwise, so only a time before zero seeks to the single cue at index 0.
     */
    override fun seekIndex(timeUs: Long): Int = when (type) {
        1 -> if (timeUs < 0) 0 else -1
        2 -> -1
        3 -> -1
        6 -> if (timeUs < 0) 0 else -1
        else -> if (timeUs < 0) 0 else -1
    }

    /**
     * Throws if entries is null, and throws ClassCastException if the element is not a TypeProto.
     */
    fun getEntry(index: Int): TypeProto = entries!![index] as TypeProto

    /**
     * The only cue starts at 0. Types 2 and 3 skip the index check, and the others reject any
     * index but 0.
     */
    override fun getTimestampUs(index: Int): Long = when (type) {
        1 -> {
            Guard.checkArgument(index == 0)
            0L
        }

        2 -> 0L

        3 -> 0L

        6 -> {
            Guard.checkArgument(index == 0)
            0L
        }

        else -> {
            Checks.checkArgument(index == 0)
            0L
        }
    }


    /**
     * Entries become active at time 0, so a negative time gives an empty list, except for types 2
     * and 3, which return entries at any time. The result is null whenever the returned entries
     * are null.
     */
    override fun getEntries(time: Long): List<*>? = when (type) {
        1 -> if (time >= 0) entries else Collections.emptyList<Any?>()

        2 -> entries
        3 -> entries

        6 -> if (time >= 0) entries else Collections.emptyList<Any?>()

        else -> if (time >= 0) entries else Collections.emptyList<Any?>()
    }

    /**
     * Walks records laid out as a tag byte, a length byte and a body, and builds one TrackFormat
     * per caption service in each record tagged 0x86. A later 0x86 record replaces the list built
     * from an earlier one; with no such record, entries is returned.
     */
    fun parseCaptionServicesFromTag(sample: StreamInfo): List<*>? {
        var captionServices: List<*>? = entries
        val data = PacketReader(sample.descriptorBytes as ByteArray)
        while (data.bytesLeft() > 0) {
            val def = data.readUnsignedByte()
            val len = data.readUnsignedByte()
            // The record's end is computed before its body is read, so the reader can jump there
            // however much the body parse consumed.
            val pos = data.position + len
            if (def == 0x86) {
                val services = ArrayList<TrackFormat>()
                // Only the low five bits count services, so at most 31 are read per record.
                val n = data.readUnsignedByte() and 0x1F
                for (i in 0 until n) {
                    val languageTag = data.readString(3, Charsets.UTF_8)
                    val flags = data.readUnsignedByte()
                    // A set top bit selects the 708 type with the service number from the low six
                    // bits; e.g. flags 0xC5 give digital service 5. Otherwise the 608 type is used
                    // on channel 1.
                    val isDigital = (flags and 0x80) != 0
                    var captionServiceNumber: Int
                    var mimeType: String
                    if (isDigital) {
                        captionServiceNumber = flags and 0x3F
                        mimeType = "application/cea-708"
                    } else {
                        mimeType = "application/cea-608"
                        captionServiceNumber = 1
                    }
                    // For digital services, bit 6 of this byte becomes the single initialization
                    // byte, 1 or 0. The byte after it is skipped.
                    val easyReader = data.readUnsignedByte().toByte()
                    data.skipBytes(1)
                    val initializationData = if (isDigital) Collections.singletonList(if ((easyReader.toInt() and 0x40) != 0) byteArrayOf(1) else byteArrayOf(0)) else null
                    val builder = TrackFormatBuilder()
                    builder.sampleMimeType = mimeType
                    builder.language = languageTag
                    builder.accessibilityChannel = captionServiceNumber
                    builder.initializationData = initializationData
                    services.add(TrackFormat(builder))
                }
                captionServices = services
            }
            // Repositions to the record end, which skips unknown tags and any unread bytes inside
            // a record.
            data.setPosition(pos)
        }
        return captionServices
    }

    /**
     * Runs the same descriptor walk over the holder's second value, but builds MediaFormat objects
     * and normalizes the MIME type before setting it.
     */
    fun parseCaptionServicesFromSample(sample: ValueHolder): List<*>? {
        var captionServices: List<*>? = entries
        val data = ByteReader(sample.second as ByteArray)
        while (data.bytesLeft() > 0) {
            val id = data.readUnsignedByte()
            val len = data.readUnsignedByte()
            val pos = data.position + len
            if (id == 0x86) {
                val services = ArrayList<MediaFormat>()

                val count = data.readUnsignedByte() and 0x1F
                for (i in 0 until count) {
                    val languageTag = data.readString(3, StandardCharsets.UTF_8)
                    val flags = data.readUnsignedByte()
                    val isDigital = (flags and 0x80) != 0
                    var captionServiceNumber: Int
                    var mimeType: String
                    if (isDigital) {
                        captionServiceNumber = flags and 0x3F
                        mimeType = "application/cea-708"
                    } else {
                        mimeType = "application/cea-608"
                        captionServiceNumber = 1
                    }
                    val easyReader = data.readUnsignedByte().toByte()
                    data.skipBytes(1)
                    val initializationData = if (isDigital) Collections.singletonList(if ((easyReader.toInt() and 0x40) != 0) byteArrayOf(1) else byteArrayOf(0)) else null
                    val builder = FormatBuilder()
                    builder.sampleMimeType = MimeTypeUtil.normalize(mimeType)
                    builder.language = languageTag
                    builder.accessibilityChannel = captionServiceNumber
                    builder.initializationData = initializationData
                    services.add(MediaFormat(builder))
                }
                captionServices = services
            }
            data.setPosition(pos)
        }
        return captionServices
    }

    /**
     * Every type reports version 1.
     */
    override fun getVersion(): Int = when (type) {
        1 -> 1
        2 -> 1
        3 -> 1
        6 -> 1
        else -> 1
    }
}
