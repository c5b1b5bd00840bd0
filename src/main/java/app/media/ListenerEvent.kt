package app.media

import app.dispatch.ListenerDispatcher
import okhttp3.Call
import okhttp3.EventListener

/**
 * Marks the app's multi-purpose listener objects that the media and camera code hands around.
 * As an HTTP client's event-listener factory, such an object hands each call to the factory that
 * it forwards to ([forwardTo]); without one, calls get no listener.
 */
interface ListenerEvent : EventListener.Factory {
    /**
     * The factory that HTTP calls are forwarded to: for a [ListenerDispatcher] of kind 21 (the
     * main HTTP client's network events), its target (the crash reporter's OkHttp plugin).
     */
    val forwardTo: EventListener.Factory?
        get() {
            val dispatcher = this as? ListenerDispatcher ?: return null
            return if (dispatcher.kind == 21) dispatcher.target as EventListener.Factory else null
        }

    override fun create(call: Call): EventListener = forwardTo?.create(call) ?: EventListener.NONE
}
