package app.dao

/** Takes values one at a time (AndroidX's Consumer). */
typealias ValueSink = androidx.core.util.Consumer<Any?>
