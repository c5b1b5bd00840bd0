/*
 * Routes many unrelated callback interfaces through one class: the constructor's kind number picks
 * the behaviour, and target is cast to the type that behaviour needs, so a kind paired with the
 * wrong target fails with ClassCastException. Inset callbacks push system-bar sizes into fragment
 * margins or padding. Frame callbacks draw or look up video frames. Result, marker, refresh and
 * player-event callbacks forward to the target. The future-resolver path stores completers or
 * shuts down cameras under a registry lock. Methods without a when on kind use target whatever the
 * kind is.
 */
package app.dispatch

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.viewModelScope
import androidx.media3.common.PlaybackException
import app.analytics.AnalyticsEventTime
import app.analytics.MetricsCollector
import app.callbacks.DeinitResolver
import app.camera.CameraImage
import app.camera.ImageCloseListener
import app.captions.CaptionGroup
import app.chart.MapFragmentLifecycleObserver
import app.concurrent.FutureAdapter
import app.decoder.Delta
import app.extractor.FrameSource
import app.futures.FutureCompleter
import app.futures.FutureResolver
import app.immediate.ReadyFuture
import app.legacy.PlaybackEvent
import app.listeners.ResultListener
import app.event.coroutines.MainActivityCallback
import app.maps.MarkerClickListener
import app.media.FrameBuffer
import app.media.ListenerEvent
import app.media.MediaUtils
import app.playback.ActionReceiver
import app.playback.ActionTarget
import app.playback.PlaybackSettings
import app.player.Holder
import app.range.RangeUtils
import app.refresh.RefreshListener
import app.runnables.ShutdownTask
import app.seek.FrameClock
import app.seek.FrameLookup
import app.sei.FrameConsumer
import app.sei.FrameRenderer
import app.surface.FutureHolder
import app.surface.SurfaceHolder
import app.tasks.RepositoryTask
import app.timeline.TimelineRefreshCoroutine
import com.google.android.gms.maps.model.Marker
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import kotlinx.coroutines.launch
import nu.veldezo.event_core.feature.country_list.CountryListFragment
import nu.veldezo.event_core.feature.email_validation.EmailValidationFragment
import nu.veldezo.event_core.feature.image_overlay.ImageOverlayFragment
import nu.veldezo.event_core.feature.plus.compare.replay.RaceReplayFragment
import nu.veldezo.event_core.feature.timeline.TimelineFragment
import nu.veldezo.event_core.feature.timetable.TimetableFragment
import nu.veldezo.sportid.register.RegisterActivity

/**
 * An unmatched kind is never rejected; it falls to that method's else branch and is treated as the
 * last case.
 */
class ListenerDispatcher(val kind: Int, val target: Any) :
    FrameConsumer,
    FutureResolver,
    ImageCloseListener,
    OnApplyWindowInsetsListener,
    ResultListener,
    ActivityResultCallback<ActivityResult>,
    PlaybackEvent,
    MarkerClickListener,
    RefreshListener,
    FrameLookup,
    ListenerEvent {

    /**
     * Every branch returns the insets unchanged, so they still reach child views. Reassigning
     * layoutParams after editing them is what makes the view lay out again with the new margins.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        when (kind) {
            4 -> {
                val fragment = target as ImageOverlayFragment
                val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                val binding = fragment.binding
                val iconLayoutParams = binding.icon.layoutParams as ViewGroup.MarginLayoutParams
                // Bottom margin is the small spacing plus the bottom bar inset; with 8 px spacing
                // and a 48 px navigation bar the icon sits 56 px from the bottom.
                iconLayoutParams.bottomMargin = fragment.resources.getDimensionPixelSize(
                    R.dimen.spacing_general_small
                ) + systemBarsInsets.bottom
                binding.icon.layoutParams = iconLayoutParams
                val titleLayoutParams = binding.title.layoutParams as ViewGroup.MarginLayoutParams
                titleLayoutParams.topMargin = fragment.resources.getDimensionPixelSize(
                    R.dimen.spacing_general_small
                ) + systemBarsInsets.top
                binding.title.layoutParams = titleLayoutParams
                return insets
            }
            5 -> {
                val fragment = target as RaceReplayFragment
                // Display cutouts are merged in, so the replay content also avoids a notch, not
                // just the system bars.
                val systemBarsInsets = insets.getInsets(
                    WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout()
                )
                // This replaces any padding the view had; only the bottom gets an extra
                // spacing_general gap, and the other sides equal the inset.
                view.setPadding(
                    systemBarsInsets.left,
                    systemBarsInsets.top,
                    systemBarsInsets.right,
                    fragment.resources.getDimensionPixelSize(
                        R.dimen.spacing_general
                    ) + systemBarsInsets.bottom
                )
                return insets
            }
            16 -> {
                val fragment = target as CountryListFragment
                val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                val binding = fragment.binding
                // The toolbar moves below the status bar and in from the side bars; its bottom
                // margin is left as it was.
                val layoutParams = binding.toolbar.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.leftMargin = systemBarsInsets.left
                layoutParams.rightMargin = systemBarsInsets.right
                layoutParams.topMargin = systemBarsInsets.top
                binding.toolbar.layoutParams = layoutParams
                return insets
            }
            18 -> {
                val fragment = target as EmailValidationFragment
                val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                val binding = fragment.binding
                val layoutParams = binding.toolbar.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.leftMargin = systemBarsInsets.left
                layoutParams.rightMargin = systemBarsInsets.right
                layoutParams.topMargin = systemBarsInsets.top
                binding.toolbar.layoutParams = layoutParams
                return insets
            }
            else -> {
                // Every kind other than 4, 5, 16 and 18 lands here and must carry a
                // TimetableFragment; only the icon's top margin changes.
                val fragment = target as TimetableFragment
                val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                val binding = fragment.binding
                val iconLayoutParams = binding.icon.layoutParams as ViewGroup.MarginLayoutParams
                iconLayoutParams.topMargin = fragment.resources.getDimensionPixelSize(
                    R.dimen.spacing_general_small
                ) + systemBarsInsets.top
                binding.icon.layoutParams = iconLayoutParams
                return insets
            }
        }
    }

    /**
     * Kind 8 uses drawFrame and every other kind uses renderFrame; both get the same microsecond
     * timestamp and the target's outputs.
     */
    override fun applyFrame(timeUs: Long, frame: FrameBuffer) {
        when (kind) {
            8 -> FrameRenderer.drawFrame(timeUs, frame, (target as FrameSource).outputs)
            else -> FrameRenderer.renderFrame(timeUs, frame, (target as FrameSource).outputs)
        }
    }

    fun scale(f: Float): Float {
        return (target as androidx.constraintlayout.compose.o_2).k.a() * f
    }

    /**
     * Turns microseconds into a frame index with timeUs × rate ÷ 1,000,000, truncating, then
     * clamps it to 0..count−1. For example, 2,510,000 µs at rate 30 gives 75; with count 60 that
     * becomes 59, and a negative time becomes 0. The two kinds differ only in the clamp helper
     * they call.
     */
    override fun clampFrame(timeUs: Long): Long {
        return when (kind) {
            0 -> {
                val clock = target as FrameClock
                MediaUtils.clampLong(timeUs * clock.rate / 1_000_000L, 0L, clock.count - 1L)
            }
            else -> {
                val clock = target as FrameClock
                RangeUtils.clampLong(timeUs * clock.rate / 1_000_000L, 0L, clock.count - 1L)
            }
        }
    }

    /**
     * Only RESULT_OK sets a result and closes the activity. The email extra is copied across and
     * is null when the result has no data. Any other code leaves the activity open.
     */
    override fun onActivityResult(result: ActivityResult) {
        val activity = target as RegisterActivity
        if (result.resultCode == Activity.RESULT_OK) {
            val resultIntent = Intent().apply {
                putExtra("extra_email", result.data?.getStringExtra("extra_email"))
            }
            activity.setResult(Activity.RESULT_OK, resultIntent)
            activity.finish()
        }
    }

    override fun launchTimelineLoad() {
        val fragment = target as TimelineFragment
        val viewModel = fragment.viewModel
        // Launching in viewModelScope ties the refresh to the view model, so it is cancelled only
        // when the view model is cleared, not when the fragment's view goes away.
        viewModel.viewModelScope.launch(block = TimelineRefreshCoroutine(viewModel, null, 0))
    }

    override fun onResult(result: Any?) {
        val callback = target as MainActivityCallback
        callback.invoke(result)
    }

    /**
     * o is the listener being notified and target is the payload captured at construction. Kinds
     * 22–25 forward the payload to an ActionReceiver, and kind 24 reads the metadata from the held
     * player at call time. Kind 28 stores the error, and any other kind adds a Delta's counts.
     */
    override fun invoke(o: Any?) {
        when (kind) {
            22 -> (o as ActionReceiver).onMetadataChanged(target as ActionTarget)
            23 -> (o as ActionReceiver).onCues(target as CaptionGroup)
            24 -> (o as ActionReceiver).onMetadataChanged((target as Holder).player.metadata)
            25 -> (o as ActionReceiver).onPlaybackSettingsChanged(target as PlaybackSettings)
            28 -> {
                val error = target as PlaybackException
                val player = o as MetricsCollector
                player.playerError = error
            }
            else -> {
                val delta = target as Delta
                val player = o as MetricsCollector
                // Counts build up across calls: a delta of 3 dropped and 120 rendered on top of 10
                // and 500 leaves 13 and 620.
                player.droppedFrames += delta.droppedCount
                player.playedFrames += delta.renderedCount
            }
        }
    }

    override fun onCaptureComplete(image: CameraImage) {
        val capture = target as androidx.camera.core.p0_2
        synchronized(capture.a) { capture.c++ }
        capture.k(image)
    }

    /**
     * Returning true consumes the click, so the map's default marker behaviour of centering the
     * camera and opening the info window does not run.
     */
    override fun onMarkerClick(marker: Marker): Boolean {
        val fragment = target as MapFragmentLifecycleObserver
        fragment.callback.invoke(marker)
        return true
    }

    /**
     * Kind 14 and the default only store the completer on the target. Kind 1 starts a camera
     * shutdown and hands the completer to a ShutdownTask. The returned string labels the future.
     */
    override fun onFutureComplete(completer: FutureCompleter): String {
        return when (kind) {
            1 -> {
                val holder = target as androidx.camera.core.u_2
                holder.n.e()
                val registry = holder.a
                val lock = registry.lock
                // The camera map, the releasing set and deinitFuture change together under
                // registry.lock.
                val future = synchronized(lock) {
                    // With no cameras open, an earlier deinit future is reused, or
                    // ReadyFuture.EMPTY if there is none.
                    if (registry.cameras.isEmpty()) {
                        registry.deinitFuture ?: ReadyFuture.EMPTY
                    } else {
                        var deinitFuture = registry.deinitFuture
                        // deinitFuture is created only once, so repeated shutdowns during a
                        // pending release share it.
                        if (deinitFuture == null) {
                            deinitFuture = FutureAdapter.getFuture(DeinitResolver(23, registry))
                            registry.deinitFuture = deinitFuture
                        }
                        // Cameras are copied into releasingCameras before the map is cleared, and
                        // each release gets a RepositoryTask for that camera.
                        registry.releasingCameras.addAll(registry.cameras.values)
                        for (camera in registry.cameras.values) {
                            camera.release().addListener(
                                RepositoryTask(13, registry, camera),
                                com.bumptech.glide.d_2.e()
                            )
                        }
                        registry.cameras.clear()
                        deinitFuture
                    }
                }
                // ShutdownTask runs on holder.d after the chosen future finishes, and it is given
                // the completer.
                future.addListener(ShutdownTask(7, holder, completer), holder.d)
                "CameraX shutdownInternal"
            }
            14 -> {
                val future = target as FutureHolder
                future.completer = completer
                "SettableFuture hashCode: " + future.hashCode()
            }
            else -> {
                val surface = target as SurfaceHolder
                surface.closeCompleter = completer
                "SurfaceOutputImpl close future complete"
            }
        }
    }

    /**
     * eventTime is discarded; the other two arguments are reordered to fit the primary
     * constructor.
     */
    constructor(eventTime: AnalyticsEventTime?, target: Any, kind: Int) : this(kind, target)
}
