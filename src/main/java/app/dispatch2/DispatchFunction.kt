/*
 * Packs many unrelated one-argument callbacks into one function object. The constructor stores an
 * integer selector and a captured object. Each invoke casts both the captured object and the
 * argument to the types that selector expects, then runs that branch. Branches return Unit for
 * pure side effects, a Boolean for tests (3, 5, 12, 15, 26 and the default), an Int ordering for
 * 13, and other values for 11, 18 and 22. A captured object or argument of the wrong type for the
 * selector fails at its cast, and no state is kept between calls beyond what the captured object
 * itself holds.
 */
package app.dispatch2

import android.view.View

import androidx.compose.ui.input.pointer.p0_2
import androidx.compose.ui.node.h0_2
import androidx.lifecycle.m1_2
import androidx.lifecycle.v0_2
import androidx.paging.AccessorState.BlockState
import androidx.paging.LoadType
import androidx.viewpager.widget.ViewPager

import adapters.TicketPagerAdapter

import canvas.CanvasState

import com.bugsnag.android.c0_2
import com.bugsnag.android.i1_2
import com.bugsnag.android.u3_2
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import com.starlightideas.close.application.QueueRunnerService
import com.starlightideas.close.ui.library.CloseVerticalViewPager
import com.starlightideas.close.utils.LogForCrashlyticsException

import content.ContentBundle
import content.ContentLists

import coroutines.Launcher

import draw.DrawArea

import drawing.DrawHolder

import events.Event
import events.EventDispatcher

import gestures.Gesture

import graphics.LayerModifier
import graphics.LayerScope
import graphics.TransformOrigins

import handlers.NodeHandler

import items.TicketItem

import java.io.File
import java.net.URLEncoder
import java.util.concurrent.CountDownLatch

import jobs.JobHandle

import layers.LayerProperties

import listeners.TicketPageListener

import mappers.TicketMapper

import models.Answer
import models.ImageMeta
import models.ItemUpdate
import models.Ticket

import modes.DisplayMode

import modifiers.AttachedNode

import nodes.TargetNode

import org.json.JSONObject

import pagingstate.AccessState
import pagingstate.MediatorResult
import pagingstate.PendingRequest
import pagingstate.ResultSignal

import painting.DrawingNode

import rendering.LayerRenderer

import repositories.LinkedTicketRepository
import repositories.TicketRepository

import requests.RequestFailed
import requests.RequestResource
import requests.RequestTracker

import ticketcarousel.TicketCarouselFragment

import tickets.TicketPagerFragment

import units.LayoutValue

import viewmodels.ItemViewModel

import views.ViewNames

/**
 * Single-argument function whose behaviour is selected by [kind], acting on the [captured] object.
 */
class DispatchFunction(val kind: Int, val captured: Any?) : kotlin.jvm.internal.Lambda<Any?>(1), (Any?) -> Any? {
    /**
     * Selects branch 13 with the thread as the captured object; the first argument is not stored,
     * so only the thread takes part in later comparisons.
     */
    constructor(threadState: u3_2, thread: Thread) : this(13, thread)

    /**
     * Dispatch is one when over kind; any kind outside 0 to 28 falls into the else branch, so an
     * unexpected selector is treated as the paging-state update and its casts fail on other types.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            // Each call lowers the latch count by one, releasing waiters once it reaches zero;
            // extra calls after zero have no effect.
            0 -> {
                (captured as CountDownLatch).countDown()
                kotlin.Unit
            }
            1 -> {
                (p1 as Throwable?).let {
                    (captured as p0_2).c?.cancel(it)
                    (captured as p0_2).c = null
                }
                // The possibly null throwable is passed to cancel on c only when c is set, and c
                // is then cleared so a repeated call cancels nothing further.
                kotlin.Unit
            }
            2 -> {
                val dependent = (p1 as androidx.compose.ui.node.a_2)
                with(captured as h0_2) {
                    // Int.MAX_VALUE from u() acts as a sentinel that skips all work for this
                    // dependent.
                    if (dependent.u() != Int.MAX_VALUE) {
                        if (dependent.c().b) {
                            dependent.N()
                        }

                        // Each entry of c().i is forwarded with its value narrowed to Int through
                        // Number.toInt, so a value of 2.7 arrives as 2.
                        for ((key, value) in dependent.c().i) {
                            h0_2.a(this, key as androidx.compose.ui.layout.a_2, (value as Number).toInt(), dependent.f())
                        }

                        // The walk follows q links upward until it reaches the coordinator from
                        // a's f(); a null q before that point throws at the !! operator.
                        var startCoordinator = dependent.f().q!!

                        while (startCoordinator != (a as androidx.compose.ui.node.a_2).f()) {
                            for (line in b(startCoordinator).keys) {
                                h0_2.a(this, line, c(startCoordinator, line), startCoordinator)
                            }

                            startCoordinator = startCoordinator.q!!
                        }
                    }
                }
                kotlin.Unit
            }
            3 -> {
                with(captured as NodeHandler) {
                    handle(p1 as TargetNode)
                }
                // Returns true whatever handle does.
                true
            }
            4 -> {
                with(p1 as LayerScope) {
                    val c: LayerProperties = captured as LayerProperties
                    // NaN marks a property as unset. If either pivot is set, the missing one
                    // defaults to 0.5; for example pivotX 0.2 with pivotY NaN gives an origin of
                    // (0.2, 0.5).
                    if (!c.pivotX.isNaN() || !c.pivotY.isNaN()) {
                        setTransformOrigin(
                            TransformOrigins.of(
                                if (c.pivotX.isNaN()) 0.5f else c.pivotX,
                                if (c.pivotY.isNaN()) 0.5f else c.pivotY
                            )
                        )
                    }

                    // Each remaining property is written only when set, so scope values for NaN
                    // fields are left as they were.
                    if (!c.rotationX.isNaN()) {
                        setRotationX(c.rotationX)
                    }

                    if (!c.rotationY.isNaN()) {
                        setRotationY(c.rotationY)
                    }

                    if (!c.rotationZ.isNaN()) {
                        setRotationZ(c.rotationZ)
                    }

                    if (!c.translationX.isNaN()) {
                        setTranslationX(c.translationX)
                    }

                    if (!c.translationY.isNaN()) {
                        setTranslationY(c.translationY)
                    }

                    if (!c.shadowElevation.isNaN()) {
                        setShadowElevation(c.shadowElevation)
                    }

                    // Both scales are written together once either is set, with a missing one
                    // defaulting to 1; scaleX 2 and scaleY NaN gives (2, 1).
                    if (!c.scaleX.isNaN() || !c.scaleY.isNaN()) {
                        setScaleX(if (c.scaleX.isNaN()) 1f else c.scaleX)
                        setScaleY(if (c.scaleY.isNaN()) 1f else c.scaleY)
                    }

                    if (!c.alpha.isNaN()) {
                        setAlpha(c.alpha)
                    }

                    kotlin.Unit
                }
            }
            5 -> {
                // Only the entry's value takes part; its key is ignored and the view's name is
                // looked up in the captured collection.
                val entry = p1 as Map.Entry<*, *>
                (captured as Iterable<*>).contains(ViewNames.nameOf(entry.value as View))
            }
            6 -> {
                (captured as CloseVerticalViewPager).currentItem = (p1 as Number).toInt()
                kotlin.Unit
            }
            7 -> {
                (captured as ViewPager).currentItem = (p1 as Number).toInt()
                kotlin.Unit
            }
            8 -> {
                val items = p1 as List<Any?>
                with(captured as TicketPagerFragment) {
                    // The adapter is filled and refreshed before it is attached, so the pager
                    // reads complete data when the adapter is set.
                    val pagerAdapter = TicketPagerAdapter(-1, true)
                    pagerAdapter.items = items
                    pagerAdapter.refresh()
                    (binding!!.pager as ViewPager).offscreenPageLimit = 2
                    (binding!!.pager as ViewPager).adapter = pagerAdapter
                    // Falls back to 0 when there are no arguments; Bundle.getInt also returns 0
                    // for a missing key.
                    val selectedItem = arguments?.getInt("ARGS_SELECTED_ITEM") ?: 0
                    val previousListener = pageChangeListener
                    // The old listener is removed first so that a repeated call does not leave two
                    // listeners reacting to each page change.
                    if (previousListener != null) {
                        (binding!!.pager as ViewPager).Q?.remove(previousListener)
                    }
                    val pageListener = TicketPageListener(this, items)
                    (binding!!.pager as ViewPager).b(pageListener)
                    // Selection 0 is reported directly only on the first setup, while no listener
                    // was stored yet.
                    if (selectedItem == 0 && pageChangeListener == null) {
                        pageListener.select(0)
                    }
                    pageChangeListener = pageListener
                    // The posted jump happens only for an index inside the list; selectedItem 3
                    // with two items posts nothing.
                    if (selectedItem < items.size) {
                        handler.post(androidx.camera.camera2.internal.o_2(selectedItem, 3, this))
                    }
                    // A lone item gets horizontal padding from the full-screen dimension, while
                    // lists of any other size keep the pager's existing padding.
                    if (items.size == 1) {
                        val padding = resources.getDimensionPixelSize(R.dimen.ticket_pager_full_screen_padding)
                        (binding!!.pager as ViewPager).setPadding(padding, 0, padding, 0)
                    }
                }
                kotlin.Unit
            }
            9 -> {
                with(p1 as LayerScope) {
                    with(captured as LayerModifier) {
                        setScaleX(scaleX)
                        setScaleY(scaleY)
                        setAlpha(alpha)
                        // Translation and the x and y rotations are forced to zero, and the render
                        // effect is cleared, whatever the previous scope values were.
                        setTranslationX(0f)
                        setTranslationY(0f)
                        setShadowElevation(shadowElevation)
                        setRotationX(0f)
                        setRotationY(0f)
                        setRotationZ(rotationZ)
                        val distance = cameraDistance
                        // Camera distance is written directly, and its bit is or-ed into
                        // mutatedFields only when the value differs, so an unchanged value is not
                        // marked as changed.
                        if (this@with.cameraDistance != distance) {
                            this@with.mutatedFields = this@with.mutatedFields or 0x800
                            this@with.cameraDistance = distance
                        }
                        setTransformOrigin(transformOrigin)
                        setShape(shape)
                        setClip(clip)
                        setRenderEffect(null)
                        setAmbientShadowColor(ambientShadowColor)
                        setSpotShadowColor(spotShadowColor)
                        val strategy = compositingStrategy
                        // The compositing strategy follows the same change check, with its own bit
                        // in mutatedFields.
                        if (this@with.compositingStrategy != strategy) {
                            this@with.mutatedFields = this@with.mutatedFields or 0x80000
                            this@with.compositingStrategy = strategy
                        }
                    }
                }
                kotlin.Unit
            }
            10 -> {
                with(captured as RequestTracker) {
                    val throwable = p1 as Throwable?

                    if (throwable != null) {
                        // A failure event is emitted only for a non-null throwable; a normal
                        // completion emits nothing.
                        events.emit(RequestFailed(throwable))
                    }

                    // The resource is closed only if its lazy value was already created, so
                    // completion never creates one just to close it.
                    if (resource.isInitialized()) {
                        (resource.value as RequestResource).close()
                    }
                }
                kotlin.Unit
            }
            11 -> {
                (p1 as String).let { key ->
                    (captured as JSONObject).opt(key)?.let { value ->
                        try {
                            // Produces a form-encoded pair such as "a b" with value 1 giving
                            // "a+b=1"; a missing key yields null from opt, and an encoding
                            // exception also yields null.
                            URLEncoder.encode(key, "UTF-8") + "=" + URLEncoder.encode(value.toString(), "UTF-8")
                        } catch (e: Exception) {
                            null
                        }
                    }
                }
            }
            12 -> {
                // True only when the d field of the value built from the file and g equals
                // "startupcrash".
                c0_2.p((p1 as File), (captured as i1_2).g).d == "startupcrash"
            }
            13 -> {
                // Orders the argument thread against the captured thread by their u3_2.b results,
                // giving a negative, zero or positive Int like compareTo.
                u3_2.b((p1 as Thread)).compareTo(u3_2.b((captured as Thread)))
            }
            14 -> {
                with(captured as LayerRenderer) {
                    val drawArea = p1 as DrawArea
                    val parentLayer = layer
                    // The layered path runs only when the renderer is enabled, attached and has a
                    // layer; otherwise the content is drawn straight onto the area.
                    if (enabled && attached && parentLayer != null) {
                        val ctx = drawArea.context()
                        val contentSaveFlags = ctx.y()
                        ctx.u().g()
                        try {
                            ((ctx.b as DrawHolder).context as com.google.zxing.datamatrix.decoder.a_2).u().s(parentLayer, 1)
                            draw(drawArea)
                        } finally {
                            // Restoring in finally returns the canvas to the state saved by y()
                            // even when draw throws.
                            CanvasState.restore(ctx, contentSaveFlags)
                        }
                    } else {
                        draw(drawArea)
                    }
                }
                kotlin.Unit
            }
            15 -> {
                with(p1 as Answer) {
                    // Two answers match when their value fields are equal, regardless of other
                    // fields.
                    this.value == (captured as Answer).value
                }
            }
            16 -> {
                when ((p1 as Number).toInt()) {
                    // Only the code 0 triggers onDestroy; every other code is ignored.
                    0 -> (captured as QueueRunnerService).onDestroy()
                }
                kotlin.Unit
            }
            17 -> {
                (captured as DrawingNode).onDraw(p1 as DrawArea)
                kotlin.Unit
            }
            18 -> {
                val ticketWithLinkedTickets = p1 as Ticket?
                if (ticketWithLinkedTickets != null) {
                    val ticketId = ticketWithLinkedTickets.id
                    val useCase = captured as com.google.zxing.datamatrix.decoder.a_2
                    val ordinal = ticketWithLinkedTickets.kind().ordinal
                    // Ordinal 5 reads from the ticket repository with mapper mode 1 and ordinal 7
                    // reads from the linked repository with mode 2, each queried with a
                    // one-element list holding this ticket's id; any other ordinal wraps the
                    // ticket as an item directly.
                    if (ordinal != 5) {
                        if (ordinal != 7) {
                            v0_2(TicketItem(ticketWithLinkedTickets))
                        } else {
                            val linkedRepository = useCase.d as LinkedTicketRepository
                            m1_2.m(linkedRepository.dao.findLinked(listOf(ticketId)), TicketMapper(ticketWithLinkedTickets, 2))
                        }
                    } else {
                        val ticketRepository = useCase.c as TicketRepository
                        m1_2.m(ticketRepository.dao.findByIds(listOf(ticketId)), TicketMapper(ticketWithLinkedTickets, 1))
                    }
                } else {
                    v0_2(null)
                }
            }
            19 -> {
                with(captured as EventDispatcher) {
                    p1 as Event
                    // The dispatcher handles the event first, and only then does the optional
                    // listener see it.
                    dispatch(p1)
                    listener?.invoke(p1)
                }
                kotlin.Unit
            }
            20 -> {
                with(captured as ItemViewModel) {
                    state.selectedItem.update(p1 as ItemUpdate)
                }
                kotlin.Unit
            }
            21 -> {
                (captured as androidx.lifecycle.u0_2<Any?>).i(p1 as List<*>)
                kotlin.Unit
            }
            22 -> {
                with(captured as ContentLists) {
                    // Images are keyed by id; when two share an id the later one in the list wins,
                    // so ids [1, 1] keep the second image.
                    ContentBundle(primaryItems, secondaryItems, (p1 as List<ImageMeta>).associateBy { imageMeta -> imageMeta.id })
                }
            }
            23 -> {
                (p1 as Number).let {
                    with(captured as TicketCarouselFragment) {
                        val tokens = carouselAdapter
                        // getOrNull turns an out-of-range position into null instead of throwing;
                        // an item that is not a TicketItem still fails at the cast.
                        val pos = tokens.items.getOrNull(it.toInt()) as TicketItem?
                        if (pos != null) {
                            val currentTicket = pos.ticket
                            currentTicket.carouselKey?.run {
                                // The position is cached only for tickets that have a carousel
                                // key.
                                positionCache.positions.put(this, it.toInt())
                            }

                            if (displayMode == DisplayMode.INFO) {
                                // Analytics receives a 1-based position only in INFO mode;
                                // position 0 of five items reports (ticket, 1, 5).
                                analytics.onTicketShown(currentTicket, it.toInt() + 1, tokens.items.size)
                            }
                        } else {
                            LogForCrashlyticsException("Should have item data for carousel position: ${it.toInt() + 1}")
                        }
                    }
                }
                kotlin.Unit
            }
            24 -> {
                (captured as androidx.compose.ui.node.g0_2).d0((p1 as LayoutValue))
                kotlin.Unit
            }
            25 -> {
                (captured as AttachedNode).let { jlDebugLayer ->
                    if (jlDebugLayer.isAttached)
                        Launcher.launch(jlDebugLayer.scope(), null, null, (io.ktor.websocket.g_2(20, jlDebugLayer, (p1 as Gesture), null)), 3)
                }
                kotlin.Unit
            }
            26 -> {
                (p1 as PendingRequest).loadType == (captured as LoadType)
            }
            27 -> {
                ((captured as androidx.compose.ui.text.q_2).c as JobHandle).cancel(null)
                kotlin.Unit
            }
            28 -> {
                (captured as ResultSignal).complete(null)
                kotlin.Unit
            }
            else -> {
                p1 as AccessState

                // The pending refresh is always cleared, whichever way the mediator result went.
                p1.clearPendingRequest(LoadType.REFRESH)

                // At the end of data all three load types are marked completed and every pending
                // request is dropped; otherwise only prepend and append are unblocked, and the
                // refresh block state is left unchanged.
                if ((captured as MediatorResult).endReached) {
                    p1.setBlockState(LoadType.REFRESH, BlockState.COMPLETED)
                    p1.setBlockState(LoadType.PREPEND, BlockState.COMPLETED)
                    p1.setBlockState(LoadType.APPEND, BlockState.COMPLETED)
                    p1.pendingRequests.clear()
                } else {
                    p1.setBlockState(LoadType.PREPEND, BlockState.UNBLOCKED)
                    p1.setBlockState(LoadType.APPEND, BlockState.UNBLOCKED)
                }

                // Prepend and append errors are cleared in both cases.
                p1.setError(LoadType.PREPEND, null)
                p1.setError(LoadType.APPEND, null)

                // The result tells the caller whether a pending boundary request remains after
                // these updates.
                p1.pendingBoundary() != null
            }
        }
    }
}
