/*
 * Routes view attach and detach callbacks to one behaviour chosen by kind. Kind 0 resets a
 * SlidingPanel on detach. Kind 1 passes owner to a call on the lifecycle it gets from m1_2.g for
 * the attached view, and undoes that on detach. Kind 2 binds a LifecycleView on attach and then
 * unregisters itself. Any other kind disposes a ViewDisposable on detach.
 */
package app.ui.helpers

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.a0_2
import androidx.lifecycle.m1_2
import androidx.lifecycle.n_2
import app.compose3.LifecycleBinder
import app.compose3.LifecycleView
import app.dao.ViewDisposable
import coroutines.CoroutineLauncher
import errors.ErrorLog
import kotlin.jvm.internal.y_2
import logging.DebugLog

// The kind selects which of the attach/detach behaviours below applies.
class AttachListener : View.OnAttachStateChangeListener {
    /**
     * Holds the watched View for every kind except 1. For kind 1 it starts null, is set to the
     * lifecycle object on attach and is cleared on detach.
     */
    var view: Any?
    val owner: Any
    val kind: Int

    constructor(lifecycleOwner: n_2) {
        this.view = null
        this.owner = lifecycleOwner
        this.kind = 1
    }

    constructor(view: View, target: Any, variant: Int) {
        this.view = view
        this.owner = target
        this.kind = variant
    }

    override fun onViewAttachedToWindow(v: View) {
        when (kind) {
            1 -> {
                // The !! makes a null result throw, so kind 1 needs a non-null value for the
                // attached view.
                val childLifecycleOwner = m1_2.g(v)!!
                val lifecycle = childLifecycleOwner.lifecycle
                lifecycle.a(owner as n_2)
                this.view = lifecycle
            }
            2 -> {
                val source = view as LifecycleView
                val owner = m1_2.g(source)
                    ?: ErrorLog.fail("View tree for $source has no ViewTreeLifecycleOwner")
                (this.owner as y_2).a = LifecycleBinder.bind(source, owner.lifecycle)
                // Removing itself after binding means each listener binds only once.
                source.removeOnAttachStateChangeListener(this)
            }
        }
    }

    override fun onViewDetachedFromWindow(v: View) {
        when (kind) {
            0 -> {
                (view as View).removeOnAttachStateChangeListener(this)
                DebugLog.shared.log("DETACHED")
                val current = owner as SlidingPanel
                CoroutineLauncher.cancel(current.scope, null)
                current.showing = false
                current.dismissing = false
            }
            1 -> {
                val lifecycle = owner as n_2
                (view as a0_2?)?.b(lifecycle)
                view = null
                // Calls b with CREATED only when c is above CREATED, so a state already at CREATED
                // or below is left as it is.
                if ((lifecycle.c as Lifecycle.State) > Lifecycle.State.CREATED) {
                    lifecycle.b(Lifecycle.State.CREATED)
                }
            }
            2 -> Unit
            else -> {
                (view as View).removeOnAttachStateChangeListener(this)
                (owner as ViewDisposable).dispose()
            }
        }
    }
}
