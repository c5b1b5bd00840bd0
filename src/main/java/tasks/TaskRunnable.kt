package tasks

import app.route.map.enabled
import app.route.map.pendingTask
import app.tracking.DirectionArrowOverlay

/**
 * A task posted to a handler, chosen by [kind]:
 * - 27: the next update of the wind arrows [target] (a [DirectionArrowOverlay]) while the wind
 *   layer is on: the arrows are drawn again and the following update is posted after a random
 *   5 to 30 seconds.
 */
class TaskRunnable(val kind: Int, val target: Any?) : Runnable {
    override fun run() {
        when (kind) {
            27 -> {
                val overlay = target as DirectionArrowOverlay
                if (!overlay.enabled) return
                overlay.drawArrows()
                val next = TaskRunnable(27, overlay)
                overlay.pendingTask = next
                overlay.handler.postDelayed(next, overlay.random.nextInt(25000) + 5000L)
            }
            else -> throw IllegalArgumentException("TaskRunnable has no task of kind $kind")
        }
    }
}
