package app.activity

import android.app.Activity
import android.view.KeyEvent
import android.view.View
import android.view.Window
import androidx.core.view.KeyEventDispatcher
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ReportFragment

/** Offers [event] to the view hierarchy's unhandled-key listeners first; true when one took it. */
fun xe.c_2.g(root: View, event: KeyEvent): Boolean = KeyEventDispatcher.dispatchBeforeHierarchy(root, event)

/** Dispatches [event] through [component] (or [callback]) as AndroidX's key event dispatcher does. */
fun xe.c_2.h(component: KeyEventDispatcher.Component, root: View, callback: Window.Callback, event: KeyEvent): Boolean =
    KeyEventDispatcher.dispatchKeyEvent(component, root, callback, event)

/** Moves the registry to [state]. */
fun LifecycleRegistry.g(state: Lifecycle.State) {
    currentState = state
}

/** The report fragment's companion (reading it loads the class first). */
val ReportFragment.Companion.b: ReportFragment.Companion get() = this

/** Adds the report fragment to [activity] if it has none yet. */
fun ReportFragment.Companion.b(activity: Activity) = injectIfNeededIn(activity)
