package b30

import app.chart.ParticipantSuspendLambda
import kotlin.coroutines.Continuation

/**
 * The two-argument suspend functions that ParticipantSuspendLambda carries out, by the short
 * name the plugin bodies build them with.
 */

/**
 * Ktor's body saving, installed at the start of the receive pipeline: a response's body is read
 * into memory unless its call is marked to skip that (ParticipantSuspendLambda's variant 9).
 * [arity] and [completion] are the coroutine's.
 */
fun l0_2(arity: Int, completion: Continuation<*>?): suspend (Any?, Any?) -> Any? =
    ParticipantSuspendLambda(9, null)

/**
 * ParticipantSuspendLambda's variant [kind] working on [receiver]; kind 10 is Ktor's redirect
 * following when a request is sent, with the plugin's builder as [receiver].
 */
fun l0_2(receiver: Any?, completion: Continuation<*>?, kind: Int): suspend (Any?, Any?) -> Any? =
    ParticipantSuspendLambda(kind, receiver)
