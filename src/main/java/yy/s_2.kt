package yy

/** A coroutine context element that sets a thread-local value while its coroutine runs (ThreadContextElement). */
typealias s_2 = kotlinx.coroutines.ThreadContextElement<*>
