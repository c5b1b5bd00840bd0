package app.util6

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import events.SingleEvent
import support.FragmentViewBindingDelegate

/**
 * The extension functions of AppExtensions.kt called the way Java calls them, through their
 * file's class (the screens written in that form name it AppExtensionsKt). Kotlin cannot name a
 * file's class, so this object stands for it and hands each call to the function itself.
 */
typealias AppExtensionsKt = AppExtensionsFacade

object AppExtensionsFacade {

    /** [fragment]'s view binding made by [factory]; [cleanup] is given the binding when the view goes. */
    @JvmStatic
    fun <T> viewBinding(
        fragment: Fragment,
        factory: (View) -> T,
        cleanup: ((Any?) -> Any?)?,
    ): FragmentViewBindingDelegate<T> =
        fragment.viewBinding(factory, cleanup?.let { release -> { binding: T -> release(binding); Unit } })

    /** Has [observer] receive the values of [event] while [owner] is active. */
    @JvmStatic
    fun <T> observeEvent(event: SingleEvent<T>, owner: LifecycleOwner, observer: Observer<in T>) {
        event.observeEvent(owner, observer)
    }

    /** Fires [event] (an event where only the moment counts). */
    @JvmStatic
    fun trigger(event: app.events.LiveEvent) {
        event.call()
    }

    /** Fires [event]; see [events.TriggerEvent]. */
    @JvmStatic
    fun trigger(event: events.TriggerEvent) {
        event.trigger()
    }
}
