/*
 * Base activity that owns a k0_2 lifecycle registry created with itself and routes key events
 * through c_2 before normal dispatch. A key event first goes to c_2.g on the decor view, and if
 * that does not handle it, c_2.h takes over, with k giving access to the framework's default
 * dispatch.
 */
package app.activity

import android.app.Activity
import android.os.Bundle
import android.view.KeyEvent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.f1_2
import androidx.lifecycle.h1_2
import androidx.lifecycle.i0_2
import androidx.lifecycle.k0_2
import s6.m_2
import xe.c_2

abstract class BaseLifecycleActivity : Activity(), i0_2, m_2 {
    @JvmField
    val lifecycleRegistry = k0_2(this)

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        val rootView = window.decorView
        return if (c_2.g(rootView, event)) true else c_2.h(this, rootView, this, event)
    }

    final override fun dispatchKeyShortcutEvent(event: KeyEvent): Boolean {
        val rootView = window.decorView
        return if (c_2.g(rootView, event)) true else super.dispatchKeyShortcutEvent(event)
    }

    /**
     * Calls Activity's own key dispatch and skips the override above, so it can act as the
     * fallback without calling back into dispatchKeyEvent.
     */
    final override fun k(event: KeyEvent): Boolean {
        return super.dispatchKeyEvent(event)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading the static field makes sure h1_2 is initialised first
        h1_2.b
        f1_2.b(this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Sets CREATED on the registry before the framework writes the state bundle.
        lifecycleRegistry.g(Lifecycle.State.CREATED)
        super.onSaveInstanceState(outState)
    }
}
