package app.composition

import kotlinx.coroutines.CoroutineScope

/** Something that owns a coroutine scope, cancelled when the owner goes away. */
interface ScopeOwner {
    val scope: CoroutineScope
}
