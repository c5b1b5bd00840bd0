package app.runtime

/** A node told when it is reused, deactivated or released (Compose's ComposeNodeLifecycleCallback). */
typealias NodeLifecycleCallback = androidx.compose.runtime.ComposeNodeLifecycleCallback
