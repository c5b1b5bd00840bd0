package nu.veldezo.event_core.feature.settings.editprofile.email

import functions.OneArgFunction

/** An observer that hands each value to [function] and drops its result. */
internal fun <T> Observer(function: OneArgFunction): androidx.lifecycle.Observer<T> =
    object : androidx.lifecycle.Observer<T> {
        override fun onChanged(value: T) {
            function(value)
        }
    }
