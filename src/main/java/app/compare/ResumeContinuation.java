/*
 * Continuation for SuspendStepDispatcher.emit: it stores the resumed result and a state label,
 * then sets the label's sign bit and calls emit again with itself.
 */
package app.compare;

public final class ResumeContinuation extends ov.c_2 {
    public Object result;
    public int label;
    public final SuspendStepDispatcher owner;

    public ResumeContinuation(SuspendStepDispatcher owner, kotlin.coroutines.Continuation<Object> continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Mark the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
