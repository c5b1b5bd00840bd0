/*
 * Carries suspension data for SuspendStepDispatcher.emit; on each resume it stores the value in
 * result, sets the sign bit of label, and calls emit again with null and itself.
 */
package onboarding.anonymousname;

import app.compare.SuspendStepDispatcher;

public final class OnboardingNameContinuation extends ov.c_2 {

    public final SuspendStepDispatcher dispatcher;

    public Object result;

    public int label;

    public OnboardingNameContinuation(SuspendStepDispatcher suspendStepDispatcher, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.dispatcher = suspendStepDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.dispatcher.emit(null, this);
    }
}
