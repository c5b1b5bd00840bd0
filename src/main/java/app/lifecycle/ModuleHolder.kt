package app.lifecycle

import android.app.Activity
import android.view.ViewTreeObserver
import java.util.concurrent.Executor

/**
 * Runs work for [activity] after its window has drawn: [execute] keeps the work and listens for
 * the next draw of the decor view; that draw posts this runnable, which runs the work and stops
 * listening. The activity removes both registrations when it is destroyed.
 */
class ModuleHolder(@JvmField val activity: Activity) : Runnable, ViewTreeObserver.OnDrawListener, Executor {

    private var pending: Runnable? = null

    override fun execute(command: Runnable) {
        pending = command
        val decor = activity.window.decorView
        decor.viewTreeObserver.addOnDrawListener(this)
        decor.invalidate()
    }

    override fun onDraw() {
        // Listeners may not be removed while the tree draws, so the work runs after this frame.
        if (pending != null) activity.window.decorView.post(this)
    }

    override fun run() {
        val work = pending
        pending = null
        activity.window.decorView.viewTreeObserver.removeOnDrawListener(this)
        work?.run()
    }
}
