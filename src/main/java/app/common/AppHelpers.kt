/*
 * Gathers unrelated static helpers on the companion of an abstract base type, whose subclasses
 * supply boundary lookup, UTF-8 encoding and decoding, a description and a version. The companion
 * also keeps the shared `instance` that the version check creates on first use and reuses
 * afterwards. The composable helpers all follow one sequence: open a restart group, turn the
 * arguments into dirty bits, then either emit nodes or skip, and finally hand a restart block to
 * the returned scope so a later pass can rerun them with the same arguments. The remaining helpers
 * stand alone: a UTF-8 printability check, chunked map iteration, XOR over buffer segments,
 * show-colour styling for buttons, camera selection, database builder checks and lookup of an
 * image parser.
 */
package app.common

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.hardware.Camera
import android.util.Log
import androidx.appcompat.widget.AppCompatButton
import androidx.compose.material.b3_2
import androidx.compose.material.d7
import androidx.compose.material.e7_2
import androidx.compose.material.f7_2
import androidx.compose.material.u0_2
import androidx.compose.ui.node.g_2
import platform.AndroidCompositionLocals_androidKt
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException
import bmp.BmpFormatParser
import bufferio.BufferCursor
import bufferio.SegmentedBuffer
import chartaxis.ChartAxis
import chartaxis.ItemPlacer
import chartaxis.ItemPlacers
import chartcomponent.AxisLabel
import chartcomponent.AxisLine
import chartdefaults.AxisDefaults
import chartformat.AxisValueFormatter
import chartline.AxisLines
import chartshape.ChartShapes
import chartsize.AxisSizes
import charttheme.ChartThemes
import classref.ClassReference
import collection.ArrayBackedMap
import collection.LongKeyedArray
import colors.ColorConstants
import com.google.common.hash.i_2
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import composition.ComposableLambdas
import database.RoomDatabaseBuilder
import dcx.DcxFormatParser
import descriptor.ContextualTypeDescriptor
import descriptor.TypeDescriptor
import descriptorwrap.NullableTypeDescriptor
import font.FontWeights
import gif.GifFormatParser
import ico.IcoFormatParser
import imaging.ImageFormatParser
import interaction.Clickables
import java.io.EOFException
import java.io.Serializable
import java.nio.ByteOrder
import java.util.Arrays
import java.util.function.Predicate
import java.util.function.Supplier
import jpeg.JpegFormatParser
import jvmname.InternalNames
import kotlin.jvm.internal.Ref
import layout.BoxPolicies
import layout.LayoutModifiers
import layout.RowPolicies
import layout.SizeModifiers
import layout.Spacing
import logging.LogTrees
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.RaceState
import participantlist.LiveStateEffect
import participantlist.ParticipantCardContent
import participantlist.ParticipantCardRestart
import participantlist.ParticipantItemContent
import participantlist.ParticipantItemRestart
import participantmodel.FollowedRelation
import participantmodel.OtherRelation
import participantmodel.OwnRelation
import participantmodel.ParticipantMetrics
import participantmodel.ParticipantRelation
import pcx.PcxFormatParser
import pnm.PnmFormatParser
import prefstore.PreferenceKey
import prefstore.PreferenceStore
import psd.PsdFormatParser
import restart.RestartBlock
import rgbe.RgbeFormatParser
import runtime.Composers
import runtime.NodeComposer
import runtime.NodeComposerImpl
import runtime.RuntimeFunctions
import runtime.StateHolder
import shape.RoundedShapes
import shows.Show
import sizing.Sizes
import text.StringReplacer
import text.StringSplitter
import textalign.TextAlignment
import textboundary.BoundaryIterator
import theme.AppColors
import theme.AppTheme
import tiff.TiffFormatParser
import tracking.MetricsUpdateEffect
import uicore.Alignments
import uicore.ModifierMaterializer
import uicore.ModifierRoot
import wbmp.WbmpFormatParser
import xbm.XbmFormatParser
import xpm.XpmFormatParser

/**
 * Subclasses supply the abstract members. The boundary overrides below are built only from
 * `nextBoundary` and `previousBoundary`, and `kind` decides how `toString` behaves.
 */
abstract class AppHelpers(
    @JvmField val kind: Int
) : BoundaryIterator, i_2 {

    /**
     * Only kind 14 prints through `describe()`; every other kind falls back to the default
     * `toString`.
     */
    override fun toString(): String = when (kind) {
        14 -> describe()
        else -> super.toString()
    }

    companion object {
        @JvmField
        @Volatile
        var instance: AppHelpers? = null

        /**
         * All four constants hold 0, so comparing a kind against any one of them gives the same
         * result.
         */
        const val TYPE_UNKNOWN = 0
        const val TYPE_NONE = 0
        const val TYPE_EMPTY = 0
        const val TYPE_DEFAULT = 0

        // Looks at up to 16 code points and rejects control characters other than whitespace.
        @JvmStatic
        fun SegmentedBuffer.isPrintableUtf8(): Boolean {
            try {
                // Every read goes through the peeked source. The receiver is only asked for
                // `peek()`, and `count` counts code points, not bytes.
                val peeked = peek()
                var count = 0L
                while (count < 16L && !peeked.exhausted()) {
                    peeked.require(1L)
                    val buffer = peeked.buffer
                    val b0 = buffer[0L].toInt()
                    // Pull in the remaining bytes of a multi-byte sequence.
                    if ((b0 and 0xe0) == 192) {
                        peeked.require(2L)
                    } else if ((b0 and 0xf0) == 224) {
                        peeked.require(3L)
                    } else if ((b0 and 0xf8) == 240) {
                        peeked.require(4L)
                    }
                    // Consumes exactly one code point from the peeked buffer, so the next pass
                    // starts at the following character.
                    val codePoint = buffer.readUtf8CodePoint()
                    if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                        return false
                    }
                    count += 1L
                }
                // Reached when 16 code points pass the check or the input runs out first. Empty
                // input never enters the loop and returns true.
                return true
            } catch (e: EOFException) {
            }
            return false
        }

        // Hands the entries of the map to the action in chunks of at most 999.
        @JvmStatic
        fun <K, V> forEachChunk(map: ArrayBackedMap<K, V>, action: (ArrayBackedMap<K, V>) -> Unit) {
            // One chunk object is reused. It is cleared right after each call, so `action` must
            // not keep a reference to it. For example, 2000 entries give calls with 999, 999 and
            // then 2 entries. Exactly 999 entries give one call, because `count` is reset to 0. An
            // empty map gives no call at all.
            val chunk = ArrayBackedMap<K, V>(999)
            val size = map.size
            var i = 0
            var count = 0
            while (i < size) {
                chunk.put(map.keyAt(i), map.valueAt(i))
                if (++count == 999) {
                    action(chunk)
                    chunk.clear()
                    count = 0
                }
                i++
            }
            if (count > 0) {
                action(chunk)
            }
        }

        @JvmStatic
        fun <V> forEachChunk(map: LongKeyedArray<V>, action: (LongKeyedArray<V>) -> Unit) {
            // Same chunking as the overload above, with the same rule that the reused chunk is
            // cleared after each call to `action`.
            val chunk = LongKeyedArray<V>(999)
            val size = map.size()
            var i = 0
            var count = 0
            while (i < size) {
                chunk.put(map.keyAt(i), map.valueAt(i))
                if (++count == 999) {
                    action(chunk)
                    chunk.clear()
                    count = 0
                }
                i++
            }
            if (count > 0) {
                action(chunk)
            }
        }

        // The bits of defaults tell which arguments fall back to their remembered defaults.
        @JvmStatic
        fun rememberChartState(
            label: AxisLabel?,
            valueFormatter: AxisValueFormatter,
            tickLength: Float,
            guideline: AxisLine?,
            itemPlacer: ItemPlacer?,
            composer: NodeComposer,
            changed: Int,
            changed1: Int,
            defaults: Int
        ): ChartAxis {
            // Bit 1 builds a default line from the theme's line colour at width 1. There is no
            // parameter for this value, so with the bit clear the line is simply null.
            val line: AxisLine? = if ((defaults and 1) != 0) {
                AxisLines.rememberLine(
                    com.bumptech.glide.c_2.t(ChartThemes.current(composer).lineColor),
                    1.0f, ChartShapes.RECTANGLE, 0, composer, 0, 0
                )
            } else {
                null
            }
            // Bit 2 swaps the caller's label for the remembered default label.
            val resolvedLabel: AxisLabel? = if ((defaults and 2) != 0) {
                AxisDefaults.rememberLabel(composer)
            } else {
                label
            }
            // Bit 0x10 builds the tick line the same way as the line above. With the bit clear it
            // is null, whatever the caller passed.
            val tick: AxisLine? = if ((defaults and 0x10) != 0) {
                AxisLines.rememberLine(
                    com.bumptech.glide.c_2.t(ChartThemes.current(composer).lineColor),
                    1.0f, ChartShapes.RECTANGLE, 0, composer, 0, 0
                )
            } else {
                null
            }
            var length = tickLength
            // Bit 0x20 overrides the caller's `tickLength` with 4.
            if ((defaults and 0x20) != 0) {
                length = 4.0f
            }
            // Bit 0x40 replaces the caller's guideline with a remembered default guideline.
            val resolvedGuideline: AxisLine? = if ((defaults and 0x40) != 0) {
                AxisDefaults.rememberGuideline(null, 0.0f, null, composer, 0, 127)
            } else {
                guideline
            }
            val empty = Composers.EMPTY
            val composerImpl = composer as NodeComposerImpl
            val resolvedItemPlacer: ItemPlacer?
            if ((defaults and 0x80) != 0) {
                // The default placer is kept in a remembered slot, so one instance survives
                // recompositions. It is created only when the slot still holds EMPTY, which
                // happens on first composition.
                var placer = composerImpl.rememberedValue()
                if (placer === empty) {
                    placer = ItemPlacers.create(null, 15)
                    composerImpl.updateRememberedValue(placer)
                }
                resolvedItemPlacer = placer as ItemPlacer
            } else {
                resolvedItemPlacer = itemPlacer
            }
            val size = AxisSizes.auto()
            // For line, tick and guideline, the caller's `changed` bits can decide the answer
            // without a comparison. For example, line's field reading 32 under mask 0x30 forces
            // invalidation. Non-short-circuit `or` makes every `changed()` call run on every pass
            // in the same order, which keeps the composer's compared slots aligned.
            val invalid = (((changed and 0x70) xor 0x30) > 32 && composerImpl.changed(line) || (changed and 0x30) == 32) or
                composerImpl.changed(resolvedLabel) or
                composerImpl.changed(0.0f)
            val invalidAll = invalid or composerImpl.changed(valueFormatter) or
                (((changed and 0x70000) xor 0x30000) > 131072 && composerImpl.changed(tick) || (changed and 0x30000) == 131072) or
                composerImpl.changed(length) or
                (((changed and 0x1c00000) xor 0xc00000) > 8388608 && composerImpl.changed(resolvedGuideline) || (changed and 0xc00000) == 8388608) or
                composerImpl.changed(resolvedItemPlacer) or
                composerImpl.changed(size) or
                composerImpl.changed(null) or
                composerImpl.changed(null)
            // The axis is rebuilt only when some input compared as different or nothing is
            // remembered yet. Otherwise the earlier ChartAxis instance is returned.
            var axis = composerImpl.rememberedValue()
            if (invalidAll || axis === empty) {
                val created = ChartAxis(line, resolvedLabel, valueFormatter, tick, length, resolvedGuideline, resolvedItemPlacer, size, null)
                composerImpl.updateRememberedValue(created)
                axis = created
            }
            return axis as ChartAxis
        }

        // XORs every byte from the cursor on with the repeating key, segment by segment.
        @JvmStatic
        fun xorStream(cursor: BufferCursor, key: ByteArray) {
            // `keyIndex` carries across segments, so the key continues where the last segment
            // stopped. For example, with a 3-byte key and a 5-byte first segment, indexes
            // 0,1,2,0,1 are used and the next segment starts at key index 2. An empty key makes
            // the modulo divide by zero as soon as a segment has bytes.
            val keyLength = key.size
            var keyIndex = 0
            do {
                val data = cursor.data
                var offset = cursor.start
                val end = cursor.end
                if (data != null) {
                    while (offset < end) {
                        val localKeyIndex = keyIndex % keyLength
                        data[offset] = (data[offset].toInt() xor key[localKeyIndex].toInt()).toByte()
                        offset++
                        keyIndex = localKeyIndex + 1
                    }
                }
                if (cursor.offset == cursor.buffer!!.size) {
                    throw IllegalStateException("no more bytes")
                }
                val currentPos = cursor.offset
            } while (cursor.seek(if (currentPos == -1L) 0L else currentPos + (cursor.end - cursor.start)) != -1)
        }

        @JvmStatic
        fun CheerMessage(composer: NodeComposer, changed: Int) {
            val composerImpl = composer as NodeComposerImpl
            composerImpl.startRestartGroup(459553146)
            // The body runs only when the `changed` bits or the composer say it cannot skip.
            // Otherwise the whole group is skipped at `skipToGroupEnd`.
            if (composerImpl.shouldExecute(changed and 1, changed != 0)) {
                val paddedModifier = LayoutModifiers.padding(SizeModifiers.fillWholeMaxWidth, 0.0f, 16f, 0.0f, 0.0f, 13)
                val rowPolicy = RowPolicies.rowMeasurePolicy(Spacing.spacedBy(8f), Alignments.centerVertically, composerImpl, 6)
                val keyHash = composerImpl.compoundKeyHash.hashCode()
                val localMap = composerImpl.currentCompositionLocalMap()
                val materialized = ModifierMaterializer.materialize(composerImpl, paddedModifier)
                val factory = g_2.b
                composerImpl.startReusableNode()
                // The node is created from the factory only while inserting, which is the first
                // composition. Later passes reuse the existing node before the setters below
                // update it.
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                // The measure policy, the composition locals, the key hash and the materialized
                // modifier are written in the same order used in `ParticipantRow`.
                RuntimeFunctions.set(composerImpl, rowPolicy, g_2.g)
                RuntimeFunctions.set(composerImpl, localMap, g_2.f)
                RuntimeFunctions.setCompositeKeyHash(composerImpl, keyHash, g_2.j)
                RuntimeFunctions.reconcile(composerImpl, g_2.k)
                RuntimeFunctions.set(composerImpl, materialized, g_2.d)
                val base = ModifierRoot.INSTANCE
                val textModifier = SizeModifiers.fillMaxWidth(base, 1.0f)
                val title = com.google.common.reflect.d_2.B(composerImpl, R.string.cheer_messages)
                val textStyle = (composerImpl.consume(f7_2.b) as e7_2).c
                d7.b(
                    title, textModifier, ColorConstants.contentColor, 0L, FontWeights.headerWeight, 0L, null,
                    TextAlignment(3), 0L, 0, false, 0, 0, null, textStyle, composerImpl, 197040, 0, 64984
                )
                val gap = 4f
                LayoutModifiers.spacer(composerImpl, LayoutModifiers.width(base, gap))
                val iconSize = 32f
                u0_2.c(
                    Sizes.size(base, iconSize, iconSize),
                    ColorConstants.copyWithAlpha((composerImpl.consume(AppTheme.localColors) as AppColors).accent, 0.1f, 14),
                    0.0f, 0.0f, composerImpl, 0, 12
                )
                LayoutModifiers.spacer(composerImpl, LayoutModifiers.width(base, gap))
                // A replace group is opened and closed at once, so the group structure stays the
                // same on every pass. The second `end` then closes the row node.
                composerImpl.startReplaceGroup(-114010018)
                composerImpl.end(false)
                composerImpl.end(true)
            } else {
                composerImpl.skipToGroupEnd()
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // The scope is null when nothing in the group can trigger a rerun. Otherwise the
                // restart block keeps the original `changed` so a rerun starts from the same bits.
                scope.block = RestartBlock(changed, 7)
            }
        }

        @JvmStatic
        fun ParticipantRow(
            onClick: () -> Unit,
            avatarUrl: String?,
            fullName: String,
            bibNumber: String?,
            eventName: String?,
            raceName: String?,
            raceTime: String,
            isFinished: Boolean,
            progress: Float,
            color: Long,
            showPosition: Boolean,
            position: com.fasterxml.jackson.core.h_2?,
            positionText: String?,
            distanceText: String?,
            rank: Int,
            accentColor: Long,
            backgroundColor: Long,
            raceState: RaceState,
            participant: Participant,
            isSelected: Boolean,
            composer: NodeComposer,
            changed: Int
        ) {
            val composerImpl = composer as NodeComposerImpl
            composerImpl.startRestartGroup(-1511039568)
            // Each argument gets a 3-bit field. The lower value means compared equal and the
            // doubled value means changed: 2 or 4 for `onClick`, 16 or 32 for `avatarUrl`, and so
            // on. `dirty` also ORs in the caller's `changed`; `dirty1` covers the last ten
            // arguments and does not.
            var dirty = changed or (if (composerImpl.changedInstance(onClick)) 4 else 2) or
                (if (composerImpl.changed(avatarUrl)) 32 else 16) or
                (if (composerImpl.changed(fullName)) 256 else 128) or
                (if (composerImpl.changed(bibNumber)) 2048 else 1024)
            dirty = dirty or (if (composerImpl.changed(eventName)) 16384 else 8192)
            dirty = dirty or (if (composerImpl.changed(raceName)) 131072 else 65536)
            dirty = dirty or (if (composerImpl.changed(raceTime)) 1048576 else 524288)
            dirty = dirty or (if (composerImpl.changed(isFinished)) 8388608 else 4194304)
            dirty = dirty or (if (composerImpl.changed(progress)) 67108864 else 33554432)
            dirty = dirty or (if (composerImpl.changed(color)) 536870912 else 268435456)
            val dirty1 = (if (composerImpl.changed(showPosition)) 4 else 2) or
                (if (composerImpl.changed(position)) 32 else 16) or
                (if (composerImpl.changed(positionText)) 256 else 128) or
                (if (composerImpl.changed(distanceText)) 2048 else 1024) or
                (if (composerImpl.changed(rank)) 16384 else 8192) or
                (if (composerImpl.changed(accentColor)) 131072 else 65536) or
                (if (composerImpl.changed(backgroundColor)) 1048576 else 524288) or
                (if (composerImpl.changed(raceState.ordinal)) 8388608 else 4194304) or
                (if (composerImpl.changedInstance(participant)) 67108864 else 33554432) or
                (if (composerImpl.changed(isSelected)) 536870912 else 268435456)
            // The mask keeps bit 0 and the lowest bit of each field. The pattern has that bit set
            // in all ten fields and bit 0 clear, meaning every argument was reported unchanged.
            // For example, if only `raceTime` changed, its field holds 1048576 instead of 524288,
            // the masked value differs, and the body runs.
            if (composerImpl.shouldExecute(
                    dirty and 1,
                    (dirty and 0x12492493) != 306783378 || (dirty1 and 0x12492493) != 306783378
                )
            ) {
                val horizontalPadding = 32f
                val base = ModifierRoot.INSTANCE
                val paddedModifier = LayoutModifiers.padding(base, horizontalPadding, 8f, horizontalPadding, 0.0f, 8)
                val boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.topStart, false)
                val keyHash = composerImpl.compoundKeyHash.hashCode()
                val localMap = composerImpl.currentCompositionLocalMap()
                val materialized = ModifierMaterializer.materialize(composerImpl, paddedModifier)
                val factory = g_2.b
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                RuntimeFunctions.set(composerImpl, boxPolicy, g_2.g)
                RuntimeFunctions.set(composerImpl, localMap, g_2.f)
                RuntimeFunctions.setCompositeKeyHash(composerImpl, keyHash, g_2.j)
                RuntimeFunctions.reconcile(composerImpl, g_2.k)
                RuntimeFunctions.set(composerImpl, materialized, g_2.d)
                // A field value of 4 under 0xe means `onClick` compared as changed. Only then, or
                // on first composition, is a new b3_2 remembered. Otherwise the clickable keeps
                // receiving the same handler object.
                val clickChanged = (dirty and 0xe) == 4
                var clickHandler = composerImpl.rememberedValue()
                if (clickChanged || clickHandler === Composers.EMPTY) {
                    clickHandler = b3_2(14, onClick)
                    composerImpl.updateRememberedValue(clickHandler)
                }
                // All display arguments reach the card only through the ParticipantCardContent
                // lambda, which is remembered under a fixed key. The card is rounded at 14 and
                // clickable through the remembered handler.
                u0_2.b(
                    Clickables.clickable(base, false, null, null, clickHandler as () -> Unit, 15),
                    RoundedShapes.rounded(14f), 0L, 0L, null, 0.0f,
                    ComposableLambdas.rememberLambda(
                        -1347934311,
                        ParticipantCardContent(
                            isFinished, progress, color, rank, accentColor, raceName, avatarUrl, bibNumber, fullName,
                            raceTime, raceState, participant, position, backgroundColor, isSelected, distanceText,
                            showPosition, eventName, positionText
                        ),
                        composerImpl
                    ),
                    composerImpl, 1572864, 60
                )
                composerImpl.end(true)
            } else {
                composerImpl.skipToGroupEnd()
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // Captures every argument plus the caller's original `changed`, not `dirty`, so a
                // restart recomputes the dirty bits itself.
                scope.block = ParticipantCardRestart(
                    onClick, avatarUrl, fullName, bibNumber, eventName, raceName, raceTime, isFinished, progress,
                    color, showPosition, position, positionText, distanceText, rank, accentColor, backgroundColor,
                    raceState, participant, isSelected, changed
                )
            }
        }

        @JvmStatic
        fun ParticipantItem(
            participant: Participant,
            isNotificationsSubscribed: Boolean,
            speedLabel: Double,
            onItemClick: (Participant) -> Unit,
            composer: NodeComposer,
            changed: Int
        ) {
            // The participant's state is read once. Its `raceState` chooses both the initial live
            // flag and whether the effect branch below runs.
            val playerState = participant.state
            val composerImpl = composer as NodeComposerImpl
            composerImpl.startRestartGroup(414401062)
            val dirty = changed or (if (composerImpl.changedInstance(participant)) 4 else 2) or
                (if (composerImpl.changed(isNotificationsSubscribed)) 32 else 16) or
                (if (composerImpl.changed(speedLabel)) 256 else 128) or
                (if (composerImpl.changedInstance(onItemClick)) 2048 else 1024)
            // Same skip test as in `ParticipantRow`, for four fields. For example, a changed
            // `speedLabel` sets 256 instead of 128, the masked value stops matching 1170, and the
            // body runs.
            if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                val context = composerImpl.consume(AndroidCompositionLocals_androidKt.b) as Context
                // The metrics are recomputed on every pass and placed in a shared box. The content
                // lambda and MetricsUpdateEffect both get the box, so any value the effect stores
                // there is also what the content reads.
                val metricsRef = Ref.ObjectRef<ParticipantMetrics>()
                val metrics = Participant.metrics(participant, null, null, 7)
                metricsRef.element = metrics
                val elapsedMinutes = metrics.elapsedSeconds / 60
                val empty = Composers.EMPTY
                // Remembered without a key, the live flag is seeded only on first composition from
                // `raceState == DURING`. Later state changes do not reset it here.
                var liveState = composerImpl.rememberedValue()
                if (liveState === empty) {
                    liveState = RuntimeFunctions.mutableStateOf(playerState.raceState == RaceState.DURING)
                    composerImpl.updateRememberedValue(liveState)
                }
                val isLive = liveState as StateHolder<*>
                // The tracking flag is seeded once from `isTracking()` in the same way and then
                // kept across passes.
                var trackingState = composerImpl.rememberedValue()
                if (trackingState === empty) {
                    trackingState = RuntimeFunctions.mutableStateOf(participant.isTracking())
                    composerImpl.updateRememberedValue(trackingState)
                }
                val isTracking = trackingState as StateHolder<*>
                // Own participants win over followed ones. A null profile, or one not followed,
                // gives OtherRelation.
                val relation: ParticipantRelation
                if (participant.isOwn) {
                    relation = OwnRelation
                } else {
                    val profile = participant.profile
                    relation = if (profile != null && profile.isFollowed) FollowedRelation else OtherRelation
                }
                AppTheme.container(
                    null, false, null,
                    ComposableLambdas.rememberLambda(
                        448445511,
                        ParticipantItemContent(
                            participant, isNotificationsSubscribed, metricsRef, context, speedLabel, relation,
                            onItemClick, elapsedMinutes, isTracking, isLive
                        ),
                        composerImpl
                    ),
                    composerImpl, 3072, 7
                )
                // Effects exist only while the race is DURING. Each branch uses its own
                // replace-group key, so their slots never mix when the state flips.
                if (playerState.raceState == RaceState.DURING) {
                    composerImpl.startReplaceGroup(1688308119)
                    val metricsEffect = MetricsUpdateEffect(metricsRef, participant, isTracking, null, 11)
                    // Keyed on Unit, a key that never changes between passes.
                    RuntimeFunctions.launchedEffect(composerImpl, Unit, metricsEffect)
                    val value = isLive.value as Boolean
                    val position = participant.position()
                    val participantChanged = composerImpl.changedInstance(participant)
                    var liveEffect = composerImpl.rememberedValue()
                    // The live effect object is rebuilt only when the participant instance
                    // changes. It is launched with the current live value and the position as
                    // keys.
                    if (participantChanged || liveEffect === empty) {
                        liveEffect = LiveStateEffect(participant, isLive, null, 0)
                        composerImpl.updateRememberedValue(liveEffect)
                    }
                    RuntimeFunctions.launchedEffect(value, position, liveEffect as (Any?, Any?) -> Any?, composerImpl)
                } else {
                    composerImpl.startReplaceGroup(1683392604)
                }
                composerImpl.end(false)
            } else {
                composerImpl.skipToGroupEnd()
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.block = ParticipantItemRestart(participant, isNotificationsSubscribed, speedLabel, onItemClick, changed)
            }
        }

        @JvmStatic
        fun getShowColor(
            context: Context,
            show: Show
        ): Int {
            val colorString = show.color
            val parsedColor = parseHexColor(colorString)

            // A null, empty or unparsable colour string falls back to the default show background
            // resource.
            return parsedColor ?: context.getColor(R.color.defaultShowBackground)
        }

        @JvmStatic
        fun parseHexColor(hexString: String?): Int? {
            if (hexString.isNullOrEmpty()) {
                return null
            }

            return try {
                // A '#' is always prepended, so the input must not have one already. For example,
                // "FF0000" parses, while "#FF0000" becomes "##FF0000", throws, and yields null.
                Color.parseColor("#$hexString")
            } catch (e: Exception) {
                LogTrees.treeCount
                null
            }
        }

        @JvmStatic
        fun applyShowColorToButton(button: AppCompatButton, show: Show) {
            // Get the applied color from Show
            val appliedColor = getShowColor(button.context, show)

            // Apply the button color
            val states = arrayOf(
                intArrayOf(-android.R.attr.state_enabled), // Disabled
                intArrayOf() // Default
            )
            // The disabled spec comes first because ColorStateList uses the first matching spec,
            // and the empty spec matches every state.
            val colors = intArrayOf(
                button.context.getColor(R.color.buttonBasicDisabledBackground), // Disabled
                appliedColor // Enabled
            )
            button.backgroundTintList = ColorStateList(states, colors)

            // Choose the best text color: white on dark backgrounds, black on light ones
            val redPart = Color.red(appliedColor) * 0.299
            val redGreenPart = Color.green(appliedColor) * 0.587 + redPart
            // Weighted luminance up to 0.5 picks -1 (opaque white); above that it picks -16777216
            // (opaque black). For example, yellow (255,255,0) gives (76.2 + 149.7 + 0) / 255 ≈
            // 0.89, so the text is black.
            val textContrastColor = if ((Color.blue(appliedColor) * 0.114 + redGreenPart) / 255 <= 0.5) -1 else -16777216

            // Apply the text color
            val textStates = arrayOf(
                intArrayOf(-android.R.attr.state_enabled), // Disabled
                intArrayOf() // Default
            )
            val textColors = intArrayOf(
                button.context.getColor(R.color.buttonDisabledTextColor), // Disabled
                textContrastColor // Enabled
            )
            button.setTextColor(ColorStateList(textStates, textColors))
        }

        // Replaces a primitive type by its wrapper's object type when asked to.
        @JvmStatic
        fun isInLine(possiblyPrimitiveType: Any, isForInline: Boolean): Any {
            var type = possiblyPrimitiveType
            // With `isForInline` false, or when the value is not k_2 or has no primitive, the
            // input comes back unchanged. When the flag is set, a value that is not l_2 makes the
            // cast throw.
            if (isForInline) {
                type = type as kotlin.reflect.jvm.internal.impl.load.kotlin.l_2
                if (type is kotlin.reflect.jvm.internal.impl.load.kotlin.k_2) {
                    val primitiveType = type.i
                    if (primitiveType != null) {
                        val internalName = InternalNames.fromFqName(primitiveType.wrapperFqName).getInternalName()
                        type = kotlin.reflect.jvm.internal.impl.load.kotlin.g_2.g(internalName)
                    }
                }
            }
            return type
        }

        @JvmStatic
        fun checkProvidesNotNull(value: Any?) {
            // Only a null value throws; any other value passes through without effect.
            if (value == null) {
                throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
            }
        }

        @JvmStatic
        fun supabaseCookieName(supabaseUrl: String): String {
            // The text after the separator has every '/' and then every '.' turned into '-', and
            // "sb-" is prepended. For example, a remainder of "/abc.example.co" becomes
            // "-abc-example-co".
            return "sb-" + StringReplacer.replace(
                StringReplacer.replace(StringSplitter.substringAfter(supabaseUrl, "/"), '/', '-'),
                '.',
                '-'
            )
        }

        @JvmStatic
        fun buildDatabase(context: Context, klass: Class<*>, name: String): RoomDatabaseBuilder {
            // A blank name and the special ":memory:" name are both refused before a builder is
            // created.
            if (StringSplitter.isBlank(name)) {
                throw IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder")
            }
            if (name == ":memory:") {
                throw IllegalArgumentException("Cannot build a database with the special name ':memory:'. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder")
            }
            return RoomDatabaseBuilder(context, klass, name)
        }

        // A negative id picks the first back-facing camera, falling back to camera 0.
        @JvmStatic
        fun findCameraId(cameraId: Int): Int {
            val numberOfCameras = Camera.getNumberOfCameras()
            // With no cameras at all, the result is -1 whatever id was asked for.
            if (numberOfCameras == 0) {
                Log.w("j1.e", "No cameras!")
                return -1
            }

            val explicitRequest = cameraId >= 0
            var index = cameraId

            if (!explicitRequest) {
                index = 0
                while (index < numberOfCameras) {
                    val info = Camera.CameraInfo()
                    Camera.getCameraInfo(index, info)
                    // Facing 0 is `CameraInfo.CAMERA_FACING_BACK`, so the search stops at the
                    // first back camera.
                    if (info.facing == 0) {
                        break
                    }
                    index++
                }
            }

            if (index < numberOfCameras) {
                return index
            }

            // An explicit id outside the range gives -1; for example, id 5 with 2 cameras. A
            // negative id with no back camera leaves `index` equal to the count and falls back to
            // 0.
            return if (explicitRequest) {
                -1
            } else {
                0
            }
        }

        /**
         * A nullable wrapper is unwrapped recursively to its original descriptor. A contextual
         * descriptor yields its `kClass`, and any other descriptor yields null.
         */
        @JvmStatic
        fun TypeDescriptor.unwrapSource(): ClassReference? =
            when (this) {
                is ContextualTypeDescriptor -> kClass
                is NullableTypeDescriptor -> original.unwrapSource()
                else -> null
            }

        @JvmStatic
        fun findImageFormatReader(
            predicate: Predicate<ImageFormatParser>,
            supplier: Supplier<out Exception>
        ): ImageFormatParser {
            ImageFormatParser.parserCount
            // A fresh parser for each format is built on every call, each set to its format's byte
            // order.
            val bmpParser = BmpFormatParser()
            val littleEndian = ByteOrder.LITTLE_ENDIAN
            bmpParser.byteOrder = littleEndian
            val dcxParser = DcxFormatParser()
            dcxParser.byteOrder = littleEndian
            val gifParser = GifFormatParser()
            gifParser.byteOrder = littleEndian
            val icnsParser = org.apache.commons.imaging.formats.icns.a_2()
            val bigEndian = ByteOrder.BIG_ENDIAN
            icnsParser.a = bigEndian
            val icoParser = IcoFormatParser()
            icoParser.byteOrder = littleEndian
            val jpegParser = JpegFormatParser()
            jpegParser.byteOrder = bigEndian
            val pcxParser = PcxFormatParser()
            pcxParser.byteOrder = littleEndian
            val pngParser = org.apache.commons.imaging.formats.png.b_2()
            val pnmParser = PnmFormatParser()
            pnmParser.byteOrder = littleEndian
            val psdParser = PsdFormatParser()
            psdParser.byteOrder = bigEndian
            val rgbeParser = RgbeFormatParser()
            rgbeParser.byteOrder = bigEndian
            // Order matters: the first parser in this list that the predicate accepts wins. If
            // none matches, the exception from `supplier` is thrown.
            return Arrays.asList<ImageFormatParser>(
                bmpParser, dcxParser, gifParser, icnsParser, icoParser, jpegParser, pcxParser, pngParser,
                pnmParser, psdParser, rgbeParser, TiffFormatParser(), WbmpFormatParser(), XbmFormatParser(),
                XpmFormatParser()
            ).stream()
                .filter(predicate)
                .findFirst()
                .orElseThrow(supplier)
        }

        // Byte arrays are handed out as copies so callers cannot change the stored value.
        @JvmStatic
        fun PreferenceStore.getByteArrayOrDefault(key: PreferenceKey<*>, defaultValue: Serializable): Any? {
            var value = values.get(key)
            if (value is ByteArray) {
                value = value.copyOf()
            }
            // The default is returned only when nothing is stored under the key. Other stored
            // values come back as they are, and the default itself is never copied.
            if (value == null) {
                return defaultValue
            }
            return value
        }

        @JvmStatic
        fun isExtenderVersionAtLeast(required: Version): Boolean {
            val current: AppHelpers
            // Double-checked creation: the unlocked read avoids the lock once `instance` is set,
            // and the second null check inside the lock stops two threads from both creating it.
            if (instance != null) {
                current = instance!!
            } else {
                synchronized(AppHelpers::class.java) {
                    if (instance == null) {
                        try {
                            instance = VendorExtenderVersion()
                        } catch (e: NoClassDefFoundError) {
                            com.bumptech.glide.c_2.o("ExtenderVersion", "No versioning extender found. Falling back to default.")
                            instance = DefaultExtenderVersion(0)
                        }
                    }
                }
                current = instance!!
            }
            val version = current.getVersion()
            val major = required.major
            val minor = required.minor
            val currentMajor = version.major
            // Majors are compared first; minors matter only when the majors are equal. For
            // example, with 1.2 required, 1.3 gives true, 2.0 gives true and 0.9 gives false.
            val comparison = if (currentMajor == major) {
                version.minor.compareTo(minor)
            } else {
                currentMajor.compareTo(major)
            }
            return comparison >= 0
        }
    }

    /**
     * Returns a boundary only if another boundary follows it. For example, with boundaries at 0, 5
     * and 10, offset 3 gives 5, while offset 7 gives -1 because nothing follows 10.
     */
    override fun followingChecked(offset: Int): Int {
        val next = nextBoundary(offset)
        if (next == -1) {
            return -1
        }
        if (nextBoundary(next) == -1) {
            return -1
        }
        return next
    }

    /**
     * Mirror of `followingChecked`: the previous boundary counts only if a further one lies before
     * it.
     */
    override fun precedingChecked(offset: Int): Int {
        val previous = previousBoundary(offset)
        if (previous == -1) {
            return -1
        }
        if (previousBoundary(previous) == -1) {
            return -1
        }
        return previous
    }

    /**
     * Unchecked variants pass straight through to the abstract lookups.
     */
    override fun preceding(offset: Int): Int = previousBoundary(offset)

    override fun following(offset: Int): Int = nextBoundary(offset)

    abstract fun nextBoundary(offset: Int): Int

    abstract fun previousBoundary(offset: Int): Int

    abstract fun withSeparator(separator: Char): AppHelpers

    abstract fun describe(): String

    @Throws(InvalidProtocolBufferException::class)
    abstract fun decodeUtf8(bytes: ByteArray, index: Int, size: Int): String

    abstract fun encodeUtf8(input: String, out: ByteArray, offset: Int, length: Int): Int

    abstract fun getVersion(): Version
}
