// SuspendLambda is internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.compare

import app.main.ActivityTracker
import app.signals.AppSignals
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import ty.a0_2

// One class holds four coroutine bodies; [kind] picks the body to run.
public class CoroutineTask(
    arity: Int,
    completion: Continuation<Any?>?,
    public val kind: Int,
) : SuspendLambda(arity, completion), Function2<Any?, Any?, Any?> {

    // Resume point for kinds 0..2; the captured value for kind 3.
    public var label: Int = 0

    /**
     * Each call builds a fresh instance of the same kind, starting at label 0; for kind 3 the
     * number passed in is stored in label, so 5 gives label 5.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        when (kind) {
            0 -> CoroutineTask(2, completion as Continuation<Any?>, 0)
            1 -> CoroutineTask(2, completion as Continuation<Any?>, 1)
            2 -> CoroutineTask(2, completion as Continuation<Any?>, 2)
            else -> CoroutineTask(2, completion as Continuation<Any?>, 3).also {
                it.label = (value as Number).toInt()
            }
        }

    /**
     * The receiver is never run itself; a new instance is created and its body started once with a
     * successful Unit result.
     */
    override operator fun invoke(value: Any?, completion: Any?): Any? =
        when (kind) {
            0 -> (create(value as CoroutineScope, completion as Continuation<*>) as CoroutineTask).invokeSuspend(Result.success(Unit))
            1 -> (create(value as CoroutineScope, completion as Continuation<*>) as CoroutineTask).invokeSuspend(Result.success(Unit))
            2 -> (create(value as CoroutineScope, completion as Continuation<*>) as CoroutineTask).invokeSuspend(Result.success(Unit))
            else -> (create((value as Number).toInt(), completion as Continuation<*>) as CoroutineTask).invokeSuspend(Result.success(Unit))
        }

    /**
     * For kinds 0 to 2, label is the resume point: 0 starts the body and 1 handles the resumption,
     * where getOrThrow rethrows any failure passed back.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        return when (kind) {
            0 -> when (label) {
                0 -> {
                    result.getOrThrow()
                    // Setting label to 1 before the call ensures a later resume lands in branch 1
                    // and does not rerun the start.
                    label = 1
                    // The suspension marker is passed up when the call suspends; otherwise the
                    // body completes with Unit right away.
                    if (a0_2.m(1_000L, this) === suspended) suspended else Unit
                }
                1 -> {
                    result.getOrThrow()
                    Unit
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            1 -> when (label) {
                0 -> {
                    result.getOrThrow()
                    val signal = AppSignals.ready
                    label = 1
                    // Whatever await returns is passed up as is, either the suspension marker or
                    // its value, and branch 1 then returns the resumed value.
                    signal.await(this)
                }
                1 -> result.getOrThrow()
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            2 -> when (label) {
                0 -> {
                    result.getOrThrow()
                    label = 1
                    val activity = ActivityTracker.mainActivity
                    // Without a main activity the refresh is skipped and the body completes with
                    // Unit, even though label is already 1.
                    if (activity != null && activity.getMainViewModel().refresh(false, this) === suspended) {
                        suspended
                    } else {
                        Unit
                    }
                }
                1 -> {
                    result.getOrThrow()
                    Unit
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            else -> {
                result.getOrThrow()
                // Kind 3 contains no suspension point and returns whether the captured number is
                // positive, so 5 gives true while 0 and -2 give false.
                label > 0
            }
        }
    }
}
