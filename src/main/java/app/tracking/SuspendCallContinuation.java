/*
 * Continuation for suspending calls to TrackingMapViewModel.getParticipantDrawable. Each resume
 * stores the incoming value in result and re-enters that method with this object.
 */
package app.tracking;

import coroutines.BaseContinuation;

public final class SuspendCallContinuation extends BaseContinuation {

    public String key;
    public TrackingMapViewModel entry;
    public Object result;
    public int suspendFlags;
    public final TrackingMapViewModel owner;

    public SuspendCallContinuation(TrackingMapViewModel viewModel, BaseContinuation continuation) {
        super(continuation);
        this.owner = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.result = input;
        // Setting the sign bit of suspendFlags follows the Kotlin coroutine convention for marking
        // a resumed call.
        suspendFlags |= Integer.MIN_VALUE;
        return this.owner.getParticipantDrawable(null, 0, 0.0f, 0, this);
    }
}
