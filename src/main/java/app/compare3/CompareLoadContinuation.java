/*
 * Holds the suspended state of the owner's emit call: invokeSuspend stores the result it is
 * resumed with and calls emit again with this continuation, so emit continues from the step
 * recorded in label.
 */
package app.compare3;

import app.compare.SuspendStepDispatcher;

public final class CompareLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendStepDispatcher owner;

    public CompareLoadContinuation(SuspendStepDispatcher suspendStepDispatcher, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = suspendStepDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells emit that this is a resumed call and not a fresh one.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
