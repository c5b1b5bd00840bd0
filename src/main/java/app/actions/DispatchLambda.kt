/*
 * Packs many unrelated one-argument callbacks into one class: each instance is built with a case
 * number and a captured object, and invoke casts both its argument and that object to the types
 * the chosen case expects. Most cases pass the argument to a captured handler, update the captured
 * state, or compute a value. A few cases act on the Compose node tree, paging state, colour maths
 * or coroutine plumbing. Case 18 builds further instances of this class to walk child nodes. A
 * case fails with a cast exception when the argument or the captured object has the wrong type.
 */
package app.actions

import android.content.res.Resources
import android.graphics.Rect
import android.os.CancellationSignal
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction
import androidx.paging.LoadType
import com.starlightideas.close.model.transfer.AccessInfo
import com.starlightideas.close.model.transfer.AppUserTransfer
import com.starlightideas.close.model.transfer.ImageData
import kotlin.jvm.internal.Lambda

/** Single-argument lambda whose behaviour is selected by [caseIndex] and which captures [target]. */
class DispatchLambda(val caseIndex: Int, val target: Any?) : Lambda<Any?>(1), (Any?) -> Any? {
    /**
     * The result depends on the case: a Boolean, a String, a colour value, a traversal action, or
     * Unit for cases that act only through side effects.
     */
    override fun invoke(value: Any?): Any? {
        // Cases 12 to 14 return this text in place of an element that is the captured collection
        // itself, so printing a collection that contains itself does not recurse.
        val selfText = "(this)"
        return when (caseIndex) {
            0 -> {
                val reader = value as AccessorState
                // The refresh state is cleared before the new pending state is recorded, so the
                // check below only sees the payload just set.
                reader.reset(LoadType.REFRESH)
                reader.update(LoadType.REFRESH, PendingState((target as RefreshHolder).payload))
                reader.current() != null
            }
            1 -> {
                val op = value as Stash
                val hits = op.ids
                val collection = target as bits.IntMatcher
                // The scan stops at the first matching id, and an empty id list gives false.
                for (k in hits) {
                    if (collection.matches(k)) {
                        return true
                    }
                }
                false
            }
            2 -> {
                // The throwable is ignored, so the continuation is resumed with success whether
                // the completion was normal or not.
                value as Throwable?
                val cont = target as async.ResumeHandle
                cont.resumeWith(Result.success(Unit))
                Unit
            }
            3 -> {
                value as runtime.EffectScope
                val factory = target as overlay.OverlayView
                val view = factory.container
                val protoView = factory.params
                // The overlay is added to its own container with its stored layout params before
                // the closing call, whose result is the case's result.
                view.addView(factory, protoView)
                androidx.compose.material3.t1_2(9, factory)
            }
            4 -> {
                val flags = value as lookup.KeyedLookup
                val zoomInfo = target as lookup.KeyHolder
                flags.find(zoomInfo.key)
            }
            5 -> {
                val spec = value as androidx.compose.ui.node.m0_2
                val prims = target as platform.ComposeHost
                val layout = prims.view
                val holder = layout.getInsetsListener().revision
                // All insets and ruler work is skipped while the revision counter is zero or
                // below.
                if (holder.current() > 0) {
                    val rulerSet = androidx.compose.ui.layout.a2_2.a
                    spec.a = true
                    val node = spec.d
                    val scope = node.C0()
                    // spec.b and spec.c are filled from scope only while spec.b still holds this
                    // fixed packed constant, so after the first pass they are left as they are.
                    if (unit.PackedValues.isEqual(spec.b, 9223372034707292159L)) {
                        spec.b = androidx.camera.core.impl.utils.executor.h_2.T(scope.z(0L))
                        spec.c = scope.n()
                    }
                    node.I0().H.b()
                    val size = scope.n()
                    val keyToItem = layout.getInsetsListener().insetsByType
                    // The packed size keeps the width in the high 32 bits and the height in the
                    // low 32 bits; for example 0x0000043800000780 gives w = 1080 and h = 1920.
                    val w = (size shr 32).toInt()
                    val h = (size and 0xFFFFFFFFL).toInt()
                    for (type in androidx.compose.ui.layout.a2_2.b) {
                        // The !! throws if any listed type has no insets entry in the map.
                        val insets = keyToItem.get(type)!!
                        val b2 = insets as androidx.compose.ui.layout.b2_2
                        val kind = type as androidx.compose.ui.layout.z1_2
                        androidx.compose.ui.layout.a2_2.a(spec, kind.c, b2.h, w, h)
                        val visible = b2.b.value as Boolean
                        // The two middle calls run only while the insets' visible flag is true,
                        // whereas the first and last calls run for every type.
                        if (visible) {
                            androidx.compose.ui.layout.a2_2.a(spec, b2.f, b2.j, w, h)
                            androidx.compose.ui.layout.a2_2.a(spec, b2.g, b2.k, w, h)
                        }
                        androidx.compose.ui.layout.a2_2.a(spec, kind.d, b2.i, w, h)
                    }
                    val group = layout.getInsetsListener().rulerStates
                    if (group.isNotEmpty()) {
                        val holder2 = layout.getInsetsListener().rulers
                        val cap = group.content
                        val size2 = group.size
                        var idx = 0
                        // Ruler states and rulers are paired by index, so rulers must have at
                        // least as many entries as rulerStates; each rectangle's left, top, right
                        // and bottom go to that ruler's four edges.
                        while (idx < size2) {
                            val source = cap[idx] as runtime.MutableValueHolder
                            val dst = holder2.get(idx) as androidx.compose.ui.layout.p_2
                            val window = source.value as Rect
                            spec.b(dst.b(), window.left)
                            spec.b(dst.d(), window.top)
                            spec.b(dst.c(), window.right)
                            spec.b(dst.a(), window.bottom)
                            idx++
                        }
                    }
                }
                Unit
            }
            6 -> {
                val attrs = value as semantics.NodeInfo
                val resolver = target as collection.IdFilter
                resolver.matches(attrs.id)
            }
            7 -> {
                val attrs = value as semantics.NodeInfo?
                val cache = target as Resources
                platform.NodeDescriber.describe(attrs, cache)
            }
            8 -> {
                value as runtime.EffectScope?
                val intent = target as platform.ViewAttachment
                androidx.compose.material3.t1_2(11, intent)
            }
            9 -> {
                // Only the call that flips the flag from false to true offers to the channel, so
                // repeated calls before the flag is cleared produce a single signal.
                if (platform.ApplyFlag.scheduled.compareAndSet(false, true)) {
                    val cont = target as channel.SignalChannel
                    cont.offer(Unit)
                }
                Unit
            }
            10 -> {
                val font = value as draw.DrawTarget
                val commit = target as platform.DrawCallbackHolder
                val metrics = font.context()
                val ts = metrics.canvas()
                val facade = commit.onDraw
                // Without an onDraw handler nothing is drawn.
                if (facade != null) {
                    facade.invoke(ts, font.context().layer as layer.LayerHandle)
                }
                Unit
            }
            11 -> {
                val sink = value as androidx.compose.ui.text.input.m_2
                val recycled = sink.b
                // A pending recycled value is handed back through sink.a and then cleared, so it
                // is passed on only once.
                if (recycled != null) {
                    sink.a(recycled)
                    sink.b = null
                }
                val map = target as platform.InputSessions
                val canvas = map.active
                val backing = canvas.content
                val count = canvas.size
                var pos = -1
                var j = 0
                while (j < count) {
                    // Only the first matching entry is removed; if the sink is absent the list
                    // stays unchanged.
                    if ((backing[j] as androidx.compose.ui.node.g2_2?) == sink) {
                        pos = j
                        break
                    }
                    j++
                }
                if (pos >= 0) {
                    canvas.removeAt(pos)
                }
                // The session is disposed whenever the list ends up empty, including when it was
                // already empty and nothing was removed.
                if (canvas.size == 0) {
                    map.session.dispose()
                }
                Unit
            }
            12 -> {
                val owner = target as collection.ItemList
                if (value !== owner) value.toString() else selfText
            }
            13 -> {
                val prev = target as collection.ItemArray
                if (value !== prev) value.toString() else selfText
            }
            14 -> {
                val sourceMax = target as collection.ItemTable
                if (value !== sourceMax) value.toString() else selfText
            }
            15 -> {
                val xstart = value as picker.ColorComponents
                var a = xstart.lightness
                // Each component is clamped before the Lab colour is built: lightness and alpha to
                // 0..1 and both chroma axes to -0.5..0.5; for example lightness 1.2 becomes 1.0
                // and chromaA -0.7 becomes -0.5.
                if (a < 0.0f) {
                    a = 0.0f
                }
                if (a > 1.0f) {
                    a = 1.0f
                }
                var p0 = xstart.chromaA
                if (p0 < -0.5f) {
                    p0 = -0.5f
                }
                if (p0 > 0.5f) {
                    p0 = 0.5f
                }
                var x1 = xstart.chromaB
                if (x1 < -0.5f) {
                    x1 = -0.5f
                }
                if (x1 > 0.5f) {
                    x1 = 0.5f
                }
                var y1 = xstart.alpha
                if (y1 < 0.0f) {
                    y1 = 0.0f
                }
                if (y1 > 1.0f) {
                    y1 = 1.0f
                }
                val line = graphics.ColorMath.fromComponents(a, p0, x1, y1, colorspace.KnownSpaces.lab)
                // The clamped Lab colour is then converted into the colour space held as the
                // captured object.
                val nz = graphics.ColorValue.convert(line, target as colorspace.ColorSpaceRef)
                graphics.ColorValue(nz)
            }
            16 -> {
                val canvasSurface = target as picker.PickerState
                // True when the value differs from the current selection, which makes it usable as
                // a change test.
                value != canvasSurface.selection.value
            }
            17 -> {
                val payload = value as graphics.LayerAttributes
                val q = target as runtime.ValueHolder
                val alpha = q.value as Number
                val sample = alpha.toFloat()
                payload.setOpacity(sample)
                Unit
            }
            18 -> {
                val helperData = value as dnd.DropTargetNode
                // Detached nodes and their subtrees are skipped, but traversal goes on with their
                // siblings.
                if (!helperData.node.isAttached) {
                    TraverseDescendantsAction.SkipSubtreeAndContinueTraversal
                } else {
                    val n = helperData.activeChild
                    if (n != null) {
                        val fn = target as events.DropEvent
                        // A new instance with the same case and drop event handles the active
                        // child, and that child's descendants are visited only when the child
                        // itself returns ContinueTraversal.
                        val childWrapper = DispatchLambda(18, fn)
                        val act = childWrapper.invoke(n)
                        if (act == TraverseDescendantsAction.ContinueTraversal) {
                            androidx.compose.ui.node.l_2.B(n, childWrapper)
                        }
                    }
                    // The active child and target are cleared on every attached node, whether or
                    // not a child was present.
                    helperData.activeChild = null
                    helperData.activeTarget = null
                    TraverseDescendantsAction.ContinueTraversal
                }
            }
            19 -> {
                val instr = value as entities.ShopProductFull
                val contactId = target as androidx.compose.ui.node.i0_2
                contactId.invoke(instr)
                Unit
            }
            20 -> {
                val userId = value as ImageData?
                val fn = target as androidx.compose.ui.node.i0_2
                fn.invoke(userId)
                Unit
            }
            21 -> {
                val nullable = value as entities.TimetableFull
                val outer = target as androidx.compose.ui.node.i0_2
                outer.invoke(nullable)
                Unit
            }
            22 -> {
                val from = value as AppUserTransfer?
                val sink = target as screens.UserEditor
                val dest = sink.draft
                // A null user or a missing draft does nothing; otherwise the draft takes the
                // user's publicId, is marked not pending and is saved.
                if (from != null && dest != null) {
                    dest.publicId = from.publicId
                    dest.pending = false
                    sink.save(dest, null)
                }
                Unit
            }
            23 -> {
                val opt = value as AccessInfo
                val config = target as callbacks.AccessInfoHandler
                config.invoke(opt)
                Unit
            }
            24 -> {
                val client = value as domain.User
                val copy = target as session.UserSync
                val dispatcher = async.Dispatch.background
                // The user sync runs as a background task in the application scope, so this
                // returns at once without waiting for it.
                val clone = jobs.SuspendBlock(12, copy, client, null)
                async.Tasks.launch(async.AppScope.instance, dispatcher, null, clone, 2)
                Unit
            }
            25 -> {
                val vm = value as entities.PurchasedItemCollectionFull
                val observer = target as androidx.compose.ui.node.i0_2
                observer.invoke(vm)
                Unit
            }
            26 -> {
                val history = value as entities.SurveyFull
                val configure = target as screens.SurveyCallback
                configure.invoke(history)
                Unit
            }
            27 -> {
                val meta = value as graphics.LayerAttributes
                val slot = target as layerstyle.LayerStyle
                val scale = slot.scale
                val paint = meta.baseScale()
                // The style's scale multiplies the base scale instead of replacing it; for example
                // a base of 2 and a style scale of 1.5 give 3.
                val total = paint * scale
                meta.setScale(total)
                meta.setTranslation(slot.translation)
                meta.setElevation(slot.elevation)
                meta.setColor(slot.color)
                meta.setShape(slot.shape)
                Unit
            }
            28 -> {
                // The signal is cancelled only when a throwable is passed; a null argument,
                // meaning normal completion, leaves it alone.
                if (value as Throwable? != null) {
                    val signal = target as CancellationSignal
                    signal.cancel()
                }
                Unit
            }
            else -> {
                // Every case number outside 0 to 28, negative numbers included, ends up here and
                // assigns the captured property value to the receiver.
                val result = value as semantics.PropertyReceiver?
                val property = target as semantics.PropertyValue
                val pair = property.value
                semantics.PropertyOps.assign(result, pair)
                Unit
            }
        }
    }

}
