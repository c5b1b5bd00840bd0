/*
 * A function object that serves as a LiveData observer for the replay map. Its behavior is fixed
 * by which constructor built it: (fragment, controller) sets kind 0 and (controller, fragment)
 * sets kind 1. Kind 0 takes a marker id, centers the camera on that marker when it has a position,
 * and attaches a participant selection callback to the pager. Kind 1 takes a Boolean and installs
 * or removes the controller's bottom-sheet callback. invoke returns Unit in every non-throwing
 * case.
 */
package replay.fullscreen.listeners

import app.cache.ClientCache
import app.map.MapUtils
import app.map.MapController
import app.ui.ParticipantSelectCallback
import nu.veldezo.event_core.feature.plus.compare.replay.fullscreen.RaceReplayFullScreenFragment
import replay.model.MarkerKey

class ReplayMarkerObserver : (Any?) -> Any {

    private val kind: Int
    private val controller: MapController
    private val fragment: RaceReplayFullScreenFragment

    /**
     * Both constructors take the same two objects. Only the parameter order differs, and that
     * order alone selects kind.
     */
    constructor(
        fragment: RaceReplayFullScreenFragment,
        controller: MapController,
    ) {
        this.kind = 0
        this.fragment = fragment
        this.controller = controller
    }

    constructor(
        controller: MapController,
        fragment: RaceReplayFullScreenFragment,
    ) {
        this.kind = 1
        this.controller = controller
        this.fragment = fragment
    }

    override fun invoke(kind: Any?): Any {

        when (this.kind) {
            0 -> {
                // The value must be a Long marker id. Null or another type throws on this cast.
                val id =
                    kind as Long

                val markers =
                    fragment.getViewModel().markerState.markers
                val key =
                    MarkerKey(id)

                // An id with no entry yields null. The camera then stays where it is, but the
                // pager callback below is still attached.
                val marker = markers[key]

                val location = marker?.position

                if (location != null) {
                    val update =
                        MapUtils.toCameraUpdate(location)

                    controller.moveCamera(update)
                }

                val eventPager =
                    fragment.getBinding().participantPager
                val callback =
                    ParticipantSelectCallback(
                        2,
                        fragment,
                        id
                    )

                ClientCache.attachPager(
                    eventPager,
                    callback
                )
            }
            else -> {

                // Null passes this nullable cast but reaches the else branch and throws
                // NoWhenBranchMatchedException.
                val isDetailVisible =
                    kind as Boolean?

                when (isDetailVisible) {
                    true -> {

                        // Each true value builds a new ReplayInsetsListener and sets it on the
                        // controller. A false value clears the callback with null.
                        val sheetCallback =
                            ReplayInsetsListener(fragment)

                        controller
                            .setBottomSheetCallback(sheetCallback)

                    }
                    false -> {
                        val nullCallback =
                            null

                        controller.setBottomSheetCallback(nullCallback)
                    }

                    else -> throw NoWhenBranchMatchedException()
                }

            }
        }

        return Unit
    }
}
