/*
 * Runs one of many unrelated small tasks on a single target object, chosen by an integer tag fixed
 * at construction, so one Runnable class can be posted to handlers, executors or frame callbacks
 * for all of them. Each branch casts target to the type its tag expects, so a tag paired with the
 * wrong target fails with a ClassCastException only when run. Tags 0 to 28 have their own branches
 * and every other tag falls through to the event-sending branch. Tag 27 builds and posts a fresh
 * runner for itself, forming a repeating chain on the overlay's handler.
 */
package app.tasks

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Process
import android.os.SystemClock
import android.os.Trace
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.view.Choreographer
import analytics.EventCollector
import analytics.EventDispatch
import androidx.camera.core.t0_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.c1_2
import androidx.media3.exoplayer.ExoPlaybackException
import animation.AnimatedValue
import animation.FrameScheduler
import audio.AudioManagers
import bandwidth.NetworkTypeListener
import colors.ColorKit
import com.bugsnag.android.AnrPlugin
import com.bugsnag.android.n3_2
import com.bugsnag.android.w1_2
import com.google.android.gms.internal.measurement.b5_2
import com.google.android.gms.internal.measurement.y3_2
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.sidesheet.SideSheetBehavior
import com.journeyapps.barcodescanner.BarcodeView
import com.starlightideas.close.ui.chat.ChatFragment
import emoji.FontMetadataLoader
import emojidata.EmojiMetadata
import fontio.FontFileMapper
import frames.FrameTask
import jobs.PairJob
import layout.LayoutInvalidator
import logging.DebugLog
import metadata.MetadataReader
import nu.veldezo.shared.components.VeldezoInput
import nu.veldezo.sportid.successmodal.SuccessModalActivity
import app.tracking.DirectionArrowOverlay
import overlay.TimelineBinding
import app.ui.helpers.SlidingPanel
import player.PlayerComponent
import player.PlayerLoop
import player.PlayerSession
import player.QueuedMessage
import recreate.ActivityRestarter
import recreate.RecreateCallbacks
import runners.PairRunner
import settings.FeatureFlag
import sheet.SettleRunnable
import state.ClosableScope
import state.EntryMap
import state.Invalidator
import state.Releasable
import tracing.TraceLabels
import app.tracking.location.TrackingListener
import transition.ProgressListener
import transition.TransitionEvents
import typeface.TypefaceLoader
import ui.DeferredAction
import ui.FrameUpdate
import java.util.Locale
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow

class TaskRunner(
    val tag: Int,
    val target: Any,
) : Runnable {

    /**
     * Only the message is kept and tag 26 is fixed; the playerLoop argument is never read, because
     * the message carries its own target.
     */
    constructor(playerLoop: PlayerLoop, message: QueuedMessage) : this(26, message)

    // The tag selects which task is run on the target.
    override fun run() {
        when (tag) {
            0 -> {
                val weakRef = target as ListenerHolder
                // The holder keeps the listener only weakly; if it has been collected, the task
                // returns without touching the meter.
                val listener = weakRef.listenerRef.get() as NetworkTypeListener? ?: return
                // The network type is read before taking the meter's lock, so only the meter's own
                // fields are changed under it.
                val networkType = weakRef.observer.currentNetworkType()

                listener.meter.let { callback ->
                    synchronized(callback) {
                        // The meter is updated only before it has stored any type (0) or when it
                        // is set to reset on every network type change.
                        if (callback.networkType == 0 || callback.resetOnNetworkTypeChange) {
                            // Skips the work when the type is unchanged and a country code is
                            // known; a null country code forces a pass even for the same type.
                            if (callback.networkType != networkType || callback.countryCode == null) {
                                callback.networkType = networkType
                                // Types 1, 0 and 8 stop here: the new type is stored, but the
                                // estimate, counters and percentile are left as they were.
                                if (networkType != 1 && networkType != 0 && networkType != 8) {
                                    // The country code is looked up once and then kept across
                                    // later type changes.
                                    if (callback.countryCode == null) {
                                        val context = callback.context
                                        val telephonyManager = context?.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
                                        val networkCountryIso = telephonyManager?.networkCountryIso

                                        // Falls back to the default locale's country when there is
                                        // no context, no telephony service, or an empty network
                                        // ISO; either string goes through b5_2.D before it is
                                        // stored.
                                        callback.countryCode = if (context == null || telephonyManager == null || TextUtils.isEmpty(networkCountryIso)) {
                                            b5_2.D(Locale.getDefault().country)
                                        } else {
                                            b5_2.D(networkCountryIso)
                                        }
                                    }
                                    // Replaces any learned estimate with the starting estimate for
                                    // the new type.
                                    callback.bitrateEstimate = callback.initialBitrateEstimate(networkType)

                                    val now = SystemClock.elapsedRealtime()
                                    // Time is counted only while at least one stream is open; with
                                    // none, zero is reported. The Long difference is truncated to
                                    // Int.
                                    val elapsedMs = if (callback.streamCount > 0) (now - callback.sampleStartTimeMs).toInt() else 0
                                    val bytes = callback.sampleBytesTransferred
                                    val bitrate = callback.bitrateEstimate
                                    // Reports the interrupted sample with the new estimate before
                                    // the counters are reset, so bytes counted under the old type
                                    // are not carried into the new one.
                                    callback.notifyBandwidthSample(elapsedMs, bytes, bitrate)
                                    // A new sample window starts now, and the running totals start
                                    // again from zero.
                                    callback.sampleStartTimeMs = now
                                    callback.sampleBytesTransferred = 0L
                                    callback.totalElapsedTimeMs = 0L
                                    callback.totalBytesTransferred = 0L

                                    // Empties the sliding percentile so estimates for the new type
                                    // build on no earlier samples: samples, next index and weight
                                    // are cleared and sortOrder is set to -1.
                                    val histogram = callback.slidingPercentile
                                    histogram.samples.clear()
                                    histogram.sortOrder = -1
                                    histogram.nextSampleIndex = 0
                                    histogram.totalWeight = 0
                                }
                            }
                        }
                    }
                }
            }
            1 -> {
                val runnable = target as Runnable
                // Raises the calling thread's priority to -3, above the default of 0, before
                // running the wrapped task; the priority is not restored afterwards.
                Process.setThreadPriority(-3)
                runnable.run()
            }
            2 -> {
                (target as t0_2).p()
            }
            3 -> {
                // Reads only the shown fields: when b is 0, c is set and ON_PAUSE is sent through
                // f; ON_STOP follows only when a is also 0 and c is set, then d is set. Both
                // events can fire in one run, pause first.
                val lifecycle = target as c1_2
                val lifecycleRegistry = lifecycle.f
                if (lifecycle.b == 0) {
                    lifecycle.c = true
                    lifecycleRegistry.e(Lifecycle.Event.ON_PAUSE)
                }
                if (lifecycle.a == 0 && lifecycle.c) {
                    lifecycleRegistry.e(Lifecycle.Event.ON_STOP)
                    lifecycle.d = true
                }
            }
            4 -> {
                val activity = target as Activity
                // Nothing is done for an activity that is already finishing.
                if (!activity.isFinishing) {
                    val handler = ActivityRestarter.mainHandler
                    val method = ActivityRestarter.relaunchMethod
                    // A plain recreate is used on API 28 and up, on API 26 or 27 when no relaunch
                    // method was found, and when neither stop method was found; only the remaining
                    // cases try the reflective path.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        activity.recreate()
                    } else if ((Build.VERSION.SDK_INT == 27 || Build.VERSION.SDK_INT == 26) && method == null) {
                        activity.recreate()
                    } else if (ActivityRestarter.performStopMethod == null && ActivityRestarter.legacyStopMethod == null) {
                        activity.recreate()
                    } else {
                        // The reflective path needs both the activity's token and its main thread
                        // value; if either is null or any step throws, control reaches the plain
                        // recreate at the end.
                        try {
                            val token = ActivityRestarter.tokenField[activity]
                            if (token != null) {
                                val value = ActivityRestarter.mainThreadField[activity]
                                if (value != null) {
                                    val application = activity.application
                                    val callbacks = RecreateCallbacks(activity)
                                    // The callbacks are registered before the relaunch, and a q_2
                                    // task holding them and the token is queued on the main
                                    // handler to run after this task.
                                    application.registerActivityLifecycleCallbacks(callbacks)
                                    handler.post(com.google.common.util.concurrent.q_2(7, callbacks, token))
                                    // The level check covers API 26 and 27; there the relaunch
                                    // method is invoked on the main thread value with the token,
                                    // and other levels reaching this point call recreate instead.
                                    val isOreo = Build.VERSION.SDK_INT == Build.VERSION_CODES.O || Build.VERSION.SDK_INT == 27
                                    try {
                                        if (isOreo) {
                                            method?.invoke(value, token, null, null, 0, false, null, null, false, false)
                                        } else {
                                            activity.recreate()
                                        }
                                    } finally {
                                        // In finally, so a PairRunner with the application and
                                        // callbacks is queued on every exit from the relaunch,
                                        // including when it throws.
                                        handler.post(PairRunner(7, application, callbacks))
                                    }
                                    // Returning skips the plain recreate below once the reflective
                                    // relaunch has run.
                                    return
                                }
                            }
                        } catch (t: Throwable) {
                            // Falls back to a plain recreate below.
                        }
                        // Reached when the token or main thread value was null or the reflective
                        // steps threw.
                        activity.recreate()
                    }
                }
            }
            5 -> {
                val slidingPanel = target as SlidingPanel
                // Both flags are cleared together, leaving the panel neither showing nor
                // dismissing.
                slidingPanel.showing = false
                slidingPanel.dismissing = false
            }
            6 -> {
                val watcher = (target as VeldezoInput).watcher
                // With no watcher set, nothing happens.
                watcher?.refresh()
            }
            7 -> {
                val activity = target as SuccessModalActivity
                activity.finish()
            }
            8 -> {
                val anrPlugin = target as AnrPlugin
                anrPlugin.load(com.bugsnag.android.Bugsnag.getClient())
            }
            9 -> {
                val bugsnag = target as w1_2
                bugsnag.a()
            }
            10 -> {
                val carousel = target as CarouselLayoutManager
                carousel.v0()
            }
            11 -> {
                val slider = target as com.google.android.material.slider.h_2
                // Sets the active thumb index to -1 and then asks the view to redraw.
                slider.setActiveThumbIndex(-1)
                slider.invalidate()
            }
            12 -> {
                val listener = target as TrackingListener
                // The tracking listener's own target is cast to BarcodeView, so this tag needs a
                // listener built around a barcode view.
                val barcodeView = listener.target as BarcodeView
                com.journeyapps.barcodescanner.g_2.a(barcodeView)
            }
            13 -> {
                val controller = target as FrameTask
                FrameTask.execute(controller)
            }
            14 -> {
                val closeable = target as ClosableScope
                closeable.close()
            }
            15 -> {
                val invalidator = target as Invalidator
                // The flag is set before dispatch so that the dispatch sees the invalidated state.
                invalidator.invalidated = true
                invalidator.dispatch()
            }
            16 -> {
                // A null map releases nothing; otherwise every value is released once and the map
                // itself is left in place.
                val entries = (target as com.google.zxing.datamatrix.decoder.a_2).d as EntryMap?
                if (entries != null) {
                    for (value in entries.values as Collection<Releasable>) {
                        value.release()
                    }
                }
            }
            17 -> {
                val invalidator = target as LayoutInvalidator
                invalidator.invalidated = true
                invalidator.dispatch()
            }
            18 -> {
                // Same release pass as tag 16, run on field e of a different owner.
                val entries = (target as androidx.compose.ui.text.q_2).e as EntryMap?
                if (entries != null) {
                    for (value in entries.values as Collection<Releasable>) {
                        value.release()
                    }
                }
            }
            19 -> {
                val sideSheetCallback = target as SettleRunnable
                // The posted flag is cleared before any other step, so it is false on every path
                // out of this branch.
                sideSheetCallback.posted = false
                val sideSheetBehavior = sideSheetCallback.behavior as SideSheetBehavior<*>
                // While i exists and keeps settling, settle runs again toward the target state;
                // once it stops or is absent, x is called with the target state, but only if the
                // behavior is still STATE_SETTLING.
                if (sideSheetBehavior.i == null || !sideSheetBehavior.i.continueSettling()) {
                    if (sideSheetBehavior.h == SideSheetBehavior.STATE_SETTLING) {
                        sideSheetBehavior.x(sideSheetCallback.targetState)
                    }
                } else {
                    sideSheetCallback.settle(sideSheetCallback.targetState)
                }
            }
            20 -> {
                val deferredAction = target as DeferredAction
                val action = deferredAction.action
                // The action runs at most once: it is cleared after running, so a repeated run
                // does nothing. If the action throws, the field stays set.
                if (action != null) {
                    action.run()
                    deferredAction.action = null
                }
            }
            21 -> {
                val update = target as FrameUpdate
                FrameUpdate.dispatch(update)
            }
            22 -> {
                ChatFragment.amountChangedWrapper(target as ChatFragment)
            }
            23 -> {
                // Advances every registered animation by one frame.
                val scheduler = (target as FrameScheduler).handlerRef.value as FrameScheduler
                // Two clock reads: uptimeMillis is used for frame timing, currentTime only for
                // comparing against start delays.
                val uptimeMillis = SystemClock.uptimeMillis()
                val animations = scheduler.callbacks
                val currentTime = SystemClock.uptimeMillis()
                var index = 0
                // Walks the live list by index; finished animations null their slot instead of
                // being removed, so indices stay valid during the pass.
                while (index < animations.size) {
                    val animation = animations[index] as AnimatedValue?
                    if (animation != null) {
                        // A delay entry holds a start time; the animation is skipped until that
                        // time has passed, and the entry is dropped on its first run.
                        val startTime = scheduler.delays.get(animation) as Long?
                        if (startTime == null || startTime < currentTime) {
                            if (startTime != null) {
                                scheduler.delays.remove(animation)
                            }
                            val lastFrameTime = animation.lastFrameTime
                            // A lastFrameTime of 0 marks the first frame: that frame only records
                            // the time and applies the current value; later frames step the
                            // spring.
                            if (lastFrameTime != 0L) {
                                animation.lastFrameTime = uptimeMillis
                                val scaleFactor = AnimatedValue.getHandler().durationScale
                                // A duration scale of 0 gives a delta of Int.MAX_VALUE ms;
                                // otherwise, for example, 16 ms elapsed at scale 2.0 gives a delta
                                // of 8 ms.
                                val deltaTime = if (scaleFactor == 0.0f) {
                                    Int.MAX_VALUE.toLong()
                                } else {
                                    ((uptimeMillis - lastFrameTime) / scaleFactor).toLong()
                                }

                                val finished: Boolean
                                // An end request snaps to the final position, applying any pending
                                // target first, and counts as finished whatever the thresholds
                                // say.
                                if (animation.endRequested) {
                                    if (animation.pendingPosition != Float.MAX_VALUE) {
                                        animation.spring.finalPosition = animation.pendingPosition.toDouble()
                                        animation.pendingPosition = Float.MAX_VALUE
                                    }
                                    animation.value = animation.spring.finalPosition.toFloat()
                                    animation.velocity = 0.0f
                                    animation.endRequested = false
                                    finished = true
                                } else {
                                    // A pending target is applied halfway through the step: the
                                    // spring runs half the delta toward the old final position,
                                    // then the new one is set and the other half runs from that
                                    // state. A delta of 15 gives two halves of 7, through integer
                                    // division.
                                    if (animation.pendingPosition != Float.MAX_VALUE) {
                                        val currentState = animation.spring.update(animation.value, animation.velocity, deltaTime / 2)
                                        animation.spring.finalPosition = animation.pendingPosition.toDouble()
                                        animation.pendingPosition = Float.MAX_VALUE
                                        val solution = animation.spring.update(currentState.value, currentState.velocity, deltaTime / 2)
                                        animation.value = solution.value
                                        animation.velocity = solution.velocity
                                    } else {
                                        val solution = animation.spring.update(animation.value, animation.velocity, deltaTime)
                                        animation.value = solution.value
                                        animation.velocity = solution.velocity
                                    }
                                    // The value is clamped to the allowed range before the
                                    // threshold test.
                                    animation.value = max(animation.value, animation.minValue)
                                    animation.value = min(animation.value, animation.maxValue)
                                    val position = animation.value
                                    val velocity = animation.velocity
                                    val spring = animation.spring
                                    // Both tests must hold: for example, a velocity of 0.5 with a
                                    // threshold of 1 still continues if the value is 3 units from
                                    // the final position against a threshold of 1.
                                    finished = abs(velocity) < spring.velocityThreshold &&
                                            abs(position - spring.finalPosition.toFloat()) < spring.valueThreshold
                                    if (finished) {
                                        animation.value = animation.spring.finalPosition.toFloat()
                                        animation.velocity = 0.0f
                                    }
                                }

                                // Clamped again because the snap to the final position can land
                                // outside the range.
                                animation.value = min(animation.value, animation.maxValue)
                                animation.value = max(animation.value, animation.minValue)
                                animation.setPropertyValue(animation.value)
                                // A finished animation leaves the handler returned by getHandler:
                                // its delay entry is dropped and its slot is nulled with listDirty
                                // set, so the list is compacted after the pass.
                                if (finished) {
                                    val listeners = animation.endListeners
                                    animation.running = false
                                    val handler = AnimatedValue.getHandler()
                                    handler.delays.remove(animation)
                                    val handlerCallbacks = handler.callbacks
                                    val slot = handlerCallbacks.indexOf(animation)
                                    if (slot >= 0) {
                                        handlerCallbacks[slot] = null
                                        handler.listDirty = true
                                    }
                                    // Resetting lastFrameTime sends the next start through the
                                    // first-frame path again.
                                    animation.lastFrameTime = 0L
                                    animation.started = false
                                    var i = 0
                                    while (i < listeners.size) {
                                        if (listeners[i] != null) {
                                            val listener = listeners[i] as ProgressListener
                                            val value = animation.value
                                            val controller = listener.controller
                                            val endEvent = TransitionEvents.END
                                            val state = controller.state
                                            // When the value ended below 1, the controller's state
                                            // is pushed to its total duration, onEnd runs, pending
                                            // is cleared and the saved parent gets END; a value of
                                            // 1 or more sends END to the state itself.
                                            if (value < 1.0f) {
                                                val totalDuration = state.totalDuration
                                                val child = state.childAt(0)
                                                val parent = child.parent
                                                // The parent is saved and removed from the first
                                                // child before play time is moved; it is not put
                                                // back afterwards.
                                                child.parent = null
                                                val playTime = controller.playTime
                                                state.setCurrentPlayTime(-1L, playTime)
                                                state.setCurrentPlayTime(totalDuration, -1L)
                                                controller.playTime = totalDuration
                                                val onEnd = controller.onEnd
                                                if (onEnd != null) {
                                                    onEnd.run()
                                                }
                                                state.pending.clear()
                                                if (parent != null) {
                                                    parent.notifyListeners(parent, endEvent, true)
                                                }
                                            } else {
                                                state.notifyListeners(state, endEvent, false)
                                            }
                                        }
                                        i++
                                    }
                                    // Null listeners are removed back to front so removals do not
                                    // shift indices still to be checked.
                                    for (j in listeners.size - 1 downTo 0) {
                                        if (listeners[j] == null) {
                                            listeners.removeAt(j)
                                        }
                                    }
                                }
                            } else {
                                animation.lastFrameTime = uptimeMillis
                                animation.setPropertyValue(animation.value)
                            }
                        }
                    }
                    index++
                }

                // Null slots are swept only after some animation finished; if the list is then
                // empty on API 33 and up, the scale listener is also unregistered.
                if (scheduler.listDirty) {
                    for (i in animations.indices.reversed()) {
                        if (animations[i] == null) {
                            animations.removeAt(i)
                        }
                    }
                    if (animations.size == 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        scheduler.scaleListener.unregister()
                    }
                    scheduler.listDirty = false
                }
                // Another frame callback is posted only while animations remain, so the loop stops
                // on its own once the list empties.
                if (animations.size > 0) {
                    (scheduler.frameSource.choreographer as Choreographer)
                        .postFrameCallback(androidx.profileinstaller.d_2(scheduler.frameRunnable, 1))
                }
            }
            24 -> {
                val sportidWatchEndSession = target as n3_2
                // The session controller is updated with state 3 only when the feature flag is
                // enabled.
                if ((sportidWatchEndSession.d as FeatureFlag).enabled) {
                    (sportidWatchEndSession.b as PlayerSession).controller.updateState(3, false)
                }
            }
            25 -> {
                val component = target as PlayerComponent
                val audioState = component.audioState
                val context = component.context
                // A new audio session id is stored on the audio state at once, but the StateUpdate
                // is posted only while the handler's looper thread is alive; otherwise it is
                // dropped.
                val sessionId: Int? = AudioManagers.getAudioManager(context).generateAudioSessionId()
                audioState.state = sessionId
                val update = StateUpdate(audioState, sessionId, 0)
                val handler = audioState.threadHandler as ThreadHandler
                if (handler.handler.looper.thread.isAlive) {
                    handler.post(update)
                }
            }
            26 -> {
                val executable = target as QueuedMessage
                try {
                    // The empty synchronized block waits for any thread that holds the message's
                    // lock to release it before the message is delivered.
                    synchronized(executable) {}
                    val player = executable.target
                    try {
                        player.handleMessage(executable.type, executable.payload)
                    } finally {
                        // In finally, so the message is marked processed even when handleMessage
                        // throws.
                        executable.markAsProcessed(true)
                    }
                } catch (error: ExoPlaybackException) {
                    MediaLog.error("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", error)
                    throw RuntimeException(error)
                }
            }
            27 -> {
                // Spawns a gust of arrow overlays, then schedules the next gust.
                val overlay = target as DirectionArrowOverlay

                val handler = overlay.handler
                val random = overlay.random
                val map = overlay.map

                if (map != null) {
                    val projection = map.getProjection().getVisibleRegion()
                    val bounds = projection.latLngBounds
                    val northeast = bounds.northeast
                    val southwest = bounds.southwest

                    // windSpeed times 1.5 is truncated, then clamped to 4..10: speed 2 gives 3,
                    // raised to 4; speed 5 gives 7; speed 9 gives 13, capped at 10.
                    val numberOfParticipants = ((overlay.windSpeed * 1.5).toInt()).coerceIn(4..10)

                    repeat(numberOfParticipants) {
                        // Each arrow is placed at a uniformly random point inside the visible
                        // bounds.
                        val randomLat = (northeast.latitude - southwest.latitude) * random.nextDouble() + southwest.latitude
                        val randomLng = (northeast.longitude - southwest.longitude) * random.nextDouble() + southwest.longitude

                        val randomPosition = LatLng(randomLat, randomLng)
                        val windSpeedColor = ColorKit.fromArgb(0xFFFF5630)
                        val icon = overlay.createArrowBitmap(windSpeedColor)
                        val currentZoom = map.getCameraPosition().zoom
                        // Width doubles for each zoom level below 15: zoom 15 gives 125, zoom 14
                        // gives 250, zoom 16 gives 62.5.
                        val width = 2.0.pow((15f - currentZoom).toDouble()).toFloat() * 125f
                        // The arrow points opposite windDirection, minus the camera bearing,
                        // folded into 0..360: direction 90 with bearing 300 gives (270 - 300) %
                        // 360 = -30, then 330.
                        val rotation = ((overlay.windDirection + 180 - map.getCameraPosition().bearing) % 360f).let {
                            if (it < 0) it + 360f else it
                        }
                        val arrow = com.google.android.gms.maps.model.i_2()
                        arrow.c(randomPosition, width)
                        arrow.a = y3_2.s(icon)
                        arrow.f = (rotation % 360f + 360f) % 360f

                        // Only a non-null overlay is kept; for it, a TimelineBinding is posted at
                        // once and a tag 29 PairJob is posted 3000 ms later.
                        val marker = map.addOverlay(arrow)
                        if (marker != null) {
                            overlay.overlays.add(marker)

                            handler.post(TimelineBinding(overlay, map, currentZoom, marker))

                            handler.postDelayed(PairJob(29, overlay, marker), 3000L)
                        }
                    }

                    DebugLog.tree.debug("Triggered wind gust with speed: ${overlay.windSpeed} m/s")
                }
                val interval = random.nextInt(25000) + 5000L  // Random interval between 5 and 30 seconds
                // The next gust is scheduled even when the map is null, and the new runner is
                // stored in gustTask before posting, so the overlay holds its latest pending gust.
                val nextGust = TaskRunner(tag = 27, target = overlay)
                overlay.gustTask = nextGust

                handler.postDelayed(nextGust, interval)
            }
            28 -> {
                val processor = target as FontMetadataLoader
                // Returns early, checked under the lock, when no callback is registered.
                synchronized(processor.lock) {
                    if (processor.callback == null) {
                        return
                    }
                }
                try {
                    val loaderResult = processor.retrieveFontInfo()
                    val status = loaderResult.resultCode
                    // Status 2 enters and leaves the lock, then still throws below, since only 0
                    // passes.
                    if (status == 2) {
                        synchronized(processor.lock) {}
                    }
                    // Any result code other than 0 means the font fetch failed.
                    if (status != 0) {
                        throw RuntimeException("fetchFonts result is not OK. ($status)")
                    }
                    // Each trace section is closed in a finally, so the nested sections stay
                    // balanced when a step throws.
                    Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                    val metadataRepo = try {
                        val context = processor.context
                        Trace.beginSection(TraceLabels.label("TypefaceCompat.createFromFontInfo"))
                        val typeface = try {
                            TypefaceLoader.impl.createFromFontInfo(context, arrayOf(loaderResult), 0)
                        } finally {
                            Trace.endSection()
                        }
                        val byteBuffer = FontFileMapper.mapFile(processor.context, loaderResult.uri)
                        // A null mapping or typeface throws here; the catch below turns it into
                        // onFailed.
                        if (byteBuffer == null || typeface == null) {
                            throw RuntimeException("Unable to open file.")
                        }
                        Trace.beginSection("EmojiCompat.MetadataRepo.create")
                        try {
                            EmojiMetadata(typeface, MetadataReader.read(byteBuffer))
                        } finally {
                            Trace.endSection()
                        }
                    } finally {
                        Trace.endSection()
                    }
                    // The callback is read again under the lock; if it was cleared meanwhile,
                    // nothing is delivered.
                    synchronized(processor.lock) {
                        processor.callback?.onLoaded(metadataRepo)
                    }
                    // cleanUp runs on both the success and the failure path.
                    processor.cleanUp()
                    return
                } catch (error: Throwable) {
                    synchronized(processor.lock) {
                        processor.callback?.onFailed(error)
                    }
                    processor.cleanUp()
                }
            }
            else -> {
                // Every tag outside 0..28 ends here: an event with code 1028 and EventDispatch(22)
                // is sent at the collector's current event time, then its listeners are flushed.
                val player = target as EventCollector
                player.sendEvent(player.currentEventTime(), 1028, EventDispatch(22))
                player.listeners.flush()
            }
        }
    }
}
