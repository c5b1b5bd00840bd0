/*
 * Holds the state of a suspended emit call on a SuspendStepDispatcher. When resumed, it stores the
 * result and calls emit again with itself as the continuation.
 */
package app.config;

import app.compare.SuspendStepDispatcher;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SettingsButtonContinuation extends ContinuationImpl
{
    public final SuspendStepDispatcher receiver;
    public int label;
    public Object result;

    public SettingsButtonContinuation(final SuspendStepDispatcher receiver, final Continuation completion) {
        super(completion);
        this.receiver = receiver;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        this.result = o;
        // Sets the top bit of label while the low bits keep their value; for example, 1 becomes
        // 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.receiver.emit(null, this);
    }
}
