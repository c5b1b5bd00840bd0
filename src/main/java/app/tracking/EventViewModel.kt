package app.tracking

import android.animation.ValueAnimator
import android.content.Context
import android.view.animation.LinearInterpolator
import app.trackingmap.MapController
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import nu.veldezo.event_core.data.model.GpsPingEntity
import nu.veldezo.event_core.data.model.LivePassing

/**
 * The tracking map's view model as the map's coroutines and collectors know it: the participants,
 * the selected race and the map's markers ([TrackingMapViewModel.mapController]).
 */
typealias EventViewModel = TrackingMapViewModel

/**
 * A move of a participant's [marker] to [target] (the participant's latest known position), in
 * [durationMillis]; [id] is the marker's id, which its running move is kept under.
 */
class MarkerMove(val marker: Marker, val target: LatLng, val durationMillis: Long = 1000L) {
    val id: String
        get() = marker.id
}

/**
 * The move of the participant's marker to its latest position: the GPS ping when it is newer than
 * the passing (or there is no passing), else the timing loop passed. A participant without a
 * marker gets one at that position. Null while no map is ready, or with neither a passing nor a
 * ping.
 */
@Suppress("UNUSED_PARAMETER")
fun MapController.createMarker(context: Context, passing: LivePassing?, ping: GpsPingEntity?): MarkerMove? {
    val googleMap = map ?: return null
    val usePing = ping != null && (passing == null || ping.timestamp.isAfter(passing.timestamp))
    val participant = when {
        usePing -> ping!!.entry
        passing != null -> passing.entry
        else -> return null
    }
    val target = if (usePing) LatLng(ping!!.latitude, ping.longitude) else passing!!.timingLoop.position()
    val marker = markers[participant.id] ?: googleMap.addMarker(
        MarkerOptions()
            .position(target)
            .title(participant.name)
            .icon(BitmapDescriptorFactory.defaultMarker())
    )?.also { markers[participant.id] = it } ?: return null
    return MarkerMove(marker, target)
}

/** Moves the marker of [move] along a straight line to its target; returns when it is there. */
suspend fun GoogleMap.animateMarker(move: MarkerMove) {
    val marker = move.marker
    val start = marker.position
    val target = move.target
    if (start == target) return
    suspendCancellableCoroutine { continuation ->
        val animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = move.durationMillis
            interpolator = LinearInterpolator()
            addUpdateListener { animation ->
                val t = animation.animatedFraction.toDouble()
                marker.position = LatLng(
                    start.latitude + (target.latitude - start.latitude) * t,
                    start.longitude + (target.longitude - start.longitude) * t,
                )
            }
            addListener(object : android.animation.AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: android.animation.Animator) {
                    if (continuation.isActive) continuation.resumeWith(Result.success(Unit))
                }
            })
        }
        continuation.invokeOnCancellation { animator.cancel() }
        animator.start()
    }
}

/** Starts the sync [block] in this scope (the map collectors hand it to launch as a block). */
fun CoroutineScope.launch(block: PassingSyncSuspend): Job = launch { block.run(this) }

/** Starts the load [block] in this scope (the tracking map's queries hand it to launch as a block). */
fun CoroutineScope.launch(block: PassingsLoadSuspend): Job = launch { block.run() }
