package app.lifecycle

/** The lifecycle owner that the chat's views observe with (AndroidX's lifecycle owner). */
typealias ChatLifecycleOwner = androidx.lifecycle.LifecycleOwner
