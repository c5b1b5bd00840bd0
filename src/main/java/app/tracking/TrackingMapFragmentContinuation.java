/*
 * Continuation for TrackingMapFragment.setupMap. On resume it records the delivered value in
 * result, marks the call as resumed and calls setupMap again with itself.
 */
package app.tracking;

import coroutines.BaseContinuation;

import nu.veldezo.event_core.feature.tracking.TrackingMapFragment;

public final class TrackingMapFragmentContinuation extends BaseContinuation {

    public Object savedValue;
    public Object result;
    public int suspendFlags;
    // Object of the owning fragment
    public final TrackingMapFragment fragment;

    public TrackingMapFragmentContinuation(TrackingMapFragment fragment, BaseContinuation completion) {
        super(completion);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object continuation) {
        this.result = continuation;
        // The sign bit in suspendFlags is the Kotlin coroutine marker that this call is a
        // resumption rather than a fresh start.
        suspendFlags |= Integer.MIN_VALUE;
        return this.fragment.setupMap(this);
    }
}
