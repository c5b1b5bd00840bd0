/*
 * Holds the paused state of LoadingViewModel.load: each resume stores the incoming result, sets
 * the sign bit of label, and then calls load again, passing this same object.
 */
package app.base;

import kotlin.coroutines.Continuation;

public final class ResumeContinuation extends ov.c_2 {
    public final LoadingViewModel owner;
    public Object result;
    public int label;

    public ResumeContinuation(LoadingViewModel netScoper, Continuation<Object> completion) {
        super(completion);
        this.owner = netScoper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag the state machine as resumed
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(this);
    }
}
