/*
 * Bundles several unrelated callbacks in one class, and kind changes behaviour only in
 * resolveStatus. groupAndSelectPrimary folds chat display items that share a group key into one
 * GroupedDisplayItem each. applyPadding adds window insets onto a stored padding, with start and
 * end aware of layout direction. resolveStatus compares local and remote module versions, and
 * clearAccessToken registers a log replacement. Most other overrides return a fixed value or do
 * nothing.
 */
package app.event.handler

import android.content.Context
import android.view.View
import androidx.compose.ui.layout.k1_2
import com.bumptech.glide.b_2
import com.bumptech.glide.l_2
import com.facebook.LoggingBehavior
import com.google.android.gms.internal.play_billing.s3_2
import com.rd.animation.type.k_2
import display.ChatMessageDisplayItem
import display.GroupedDisplayItem
import events.EventConsumer
import insets.WindowInsetsHandler
import kotlin.reflect.jvm.internal.impl.protobuf.r_2
import loader.ModuleSelectionPolicy
import loader.ModuleVersions
import logging.LogFilter
import app.compare.MultiComparator
import playback.SeekSource
import s6.y1_2
import sdk.SdkSettings
import seek.DataInput
import seek.NonSeekableMapping
import seek.SeekMapping
import selection.SelectionOutcome
import transform.ValueTransformer

class AppEventHandler(@JvmField val kind: Int) :
    TrackingViewModel,
    RequestManagerCreator,
    WindowInsetsHandler,
    r_2,
    ValueTransformer,
    ModuleSelectionPolicy,
    SeekSource,
    EventConsumer {

    /**
     * The context is unused; kind 7 sends resolveStatus down its local-first branch.
     */
    constructor(context: Context) : this(7)

    companion object {
        @JvmField
        var instance: AppEventHandler? = null

        // The output holds one grouped item per key, in order of the key's first appearance, then
        // the ungroupable items in input order; an empty input gives an empty list.
        @JvmStatic
        fun groupAndSelectPrimary(items: Collection<ChatMessageDisplayItem>): List<ChatMessageDisplayItem> {
            val direct = ArrayList<ChatMessageDisplayItem>()
            val group = ArrayList<ChatMessageDisplayItem>()
            // An item is groupable when it has a non-null groupKey and properties().grouped is
            // true; such items go to direct and all others to group.
            items.forEach { item ->
                if (item.message.groupKey != null && item.message.properties().grouped) direct.add(item) else group.add(item)
            }
            // Groupable items are merged per group key into one grouped item; the rest are appended unchanged.
            val grouped = ArrayList<ChatMessageDisplayItem>()
            for ((_, list) in direct.groupBy { it.message.groupKey }) {
                // Only the first GroupedDisplayItem per key is reused; any further ones in the
                // same list are dropped from the output.
                val existing = list.filterIsInstance<GroupedDisplayItem>().firstOrNull()
                val primaryItem: GroupedDisplayItem
                if (existing != null) {
                    val children = existing.items
                    val others = list.filter { it !is GroupedDisplayItem }
                    children.removeAll(k1_2(1, others))
                    children.addAll(others)
                    if (children.size > 1) children.sortWith(MultiComparator(19))
                    primaryItem = existing
                } else {
                    // Without an existing group, the item with the smallest createdAt becomes the
                    // primary and all items become children in MultiComparator(20) order;
                    // createdAt 5, 2, 9 wraps the item at 2 and holds all three.
                    val sorted = list.sortedWith(MultiComparator(20))
                    val earliest = list.minByOrNull { it.message.createdAt }
                    primaryItem = GroupedDisplayItem(earliest ?: sorted.first())
                    primaryItem.items.addAll(sorted)
                }
                grouped.add(primaryItem)
            }
            return grouped + group
        }

        @JvmStatic
        fun log(behavior: LoggingBehavior, tag: String, string: String) {
            logIfEnabled(behavior, tag, string)
        }

        @JvmStatic
        fun logFormatted(behavior: LoggingBehavior, tag: String, format: String?, vararg args: Any?) {
            SdkSettings.isLoggingEnabled(behavior)
        }

        @JvmStatic
        fun logIfEnabled(behavior: LoggingBehavior, tag: String, string: String) {
            SdkSettings.isLoggingEnabled(behavior)
        }
    }

    /**
     * Mutates initialPadding, whose a, b, c and d feed setPaddingRelative as start, top, end and
     * bottom. Bottom grows by insets.a(), so repeated calls add onto the prior values; the insets
     * are returned unchanged.
     */
    override fun applyPadding(
        v: View,
        insets: y1_2,
        initialPadding: k_2,
    ): y1_2 {
        var startInset: Int
        var endInset: Int
        initialPadding.run {
            d += insets.a()
            var rtl = false
            // Direction 1 is View.LAYOUT_DIRECTION_RTL, which swaps the side insets: with start 8,
            // end 8, b() 0 and c() 24, RTL gives start 32 and end 8, otherwise start 8 and end 32.
            if (v.getLayoutDirection() == 1) {
                rtl = true
            }
            startInset = insets.b()
            endInset = insets.c()
            a += if (rtl) endInset else startInset
            c += if (rtl) startInset else endInset
            v.setPaddingRelative(a, b, c, d)
        }
        return insets
    }

    /**
     * Ignores kind; obj must cast to s3_2 or the call throws.
     */
    override fun apply(obj: Any?): Any =
        when (this) {
            else -> (obj as s3_2).b()
        }

    override fun createTimeSource(): SeekMapping = NonSeekableMapping(-9_223_372_036_854_775_807L)

    override fun createRequestManager(
        glide: b_2,
        lifecycle: ViewModelLifecycle,
        treeNode: TrackingViewModel,
        context: Context,
    ): l_2 = l_2(glide, lifecycle, treeNode, context)

    override fun onTick(timeMs: Long) {}

    override fun getDuration(input: DataInput): Long = -1L

    override fun onEvent(event: Any?) {}

    override fun resolveStatus(context: Context, moduleId: String, versions: ModuleVersions): SelectionOutcome =
        when (kind) {
            // Kind 18 prefers remote: a nonzero remote version selects 1 without reading local;
            // otherwise a nonzero local version selects -1; if both are 0, selection keeps
            // SelectionOutcome's default.
            18 -> {
                SelectionOutcome().apply {
                    remoteVersion = versions.getRemoteVersion(context, moduleId, true)
                    if (remoteVersion != 0) {
                        selection = 1
                    } else {
                        localVersion = versions.getLocalVersion(context, moduleId)
                        if (localVersion != 0) {
                            selection = -1
                        }
                    }
                }
            }
            else -> {
                // Other kinds read local first and pass false to getRemoteVersion when local is
                // nonzero. Ties go local: 5 vs 5 gives -1, local 3 vs remote 5 gives 1, and both 0
                // gives 0.
                SelectionOutcome().apply {
                    localVersion = versions.getLocalVersion(context, moduleId)
                    if (localVersion != 0) {
                        remoteVersion = versions.getRemoteVersion(context, moduleId, false)
                    } else {
                        remoteVersion = versions.getRemoteVersion(context, moduleId, true)
                    }
                    if (localVersion == 0 && remoteVersion == 0) {
                        selection = 0
                    } else {
                        selection = if (localVersion >= remoteVersion) -1 else 1
                    }
                }
            }
        }

    /**
     * Maps str to ACCESS_TOKEN_REMOVED in LogFilter.replacements while holding this object's
     * monitor.
     */
    @Synchronized
    fun clearAccessToken(str: String) {
        SdkSettings.isLoggingEnabled(LoggingBehavior.INCLUDE_ACCESS_TOKENS)
        synchronized(this) { LogFilter.replacements.put(str, "ACCESS_TOKEN_REMOVED") }
    }
}
