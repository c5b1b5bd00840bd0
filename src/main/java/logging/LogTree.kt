package logging

import timber.log.Timber

/**
 * A log destination that can be planted in [Logging]. Kind 1 writes to the Android log, tagged
 * with the calling class (Timber's debug tree); kind 0 is the root of [Logging], which hands
 * every message to the planted trees.
 */
open class LogTree(val kind: Int) : Timber.DebugTree()
