/*
 * Immutable record of one move between two LatLng points: indices, endpoints, timing, speed,
 * waiting flag and next loop index.
 */
package mibenix

import com.google.android.gms.maps.model.LatLng

data class AnimationState(
    val fromIndex: Int,
    val toIndex: Int,
    val from: LatLng,
    val to: LatLng,
    val startTime: Long,
    val duration: Long,
    val speed: Double,
    val isWaiting: Boolean,
    val nextLoopIndex: Int
)
