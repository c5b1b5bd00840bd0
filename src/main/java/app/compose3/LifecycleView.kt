package app.compose3

/** A compose view whose composition follows a lifecycle. */
typealias LifecycleView = androidx.compose.ui.platform.AbstractComposeView
