/*
 * Coroutine body on i_2 with arity 2 that, depending on type, either reads a feature flag or hands
 * out startup work for a TimelineViewModel. Type 0 copies whether Feature.RECAP_VIDEO is enabled
 * into the view model's notificationsEnabledStates value. Type 1 passes seven coroutine bodies to
 * a0_2.C, each with the scope from m1_2.k(viewModel), and one of them is a type 0 instance of this
 * class. The default type passes two of those bodies. None of the branches waits for a result from
 * a0_2.C before returning.
 */
package app.timeline;

import androidx.lifecycle.m1_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;


import nu.veldezo.event_core.global.Feature;

import ov.i_2;

import ty.a0_2;


import xv.n_2;

public final class FeatureLoadLambda extends i_2 implements n_2 {

    public final int type;
    public final TimelineViewModel viewModel;

    public FeatureLoadLambda(TimelineViewModel timelineViewModel, kotlin.coroutines.Continuation continuation, int type) {
        super(2, continuation);
        this.type = type;
        this.viewModel = timelineViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // The scope argument is not stored; the copy keeps the view model and type and binds the
        // new continuation.
        switch (this.type) {
            case 0:
                return new FeatureLoadLambda(this.viewModel, continuation, 0);
            case 1:
                return new FeatureLoadLambda(this.viewModel, continuation, 1);
            default:
                return new FeatureLoadLambda(this.viewModel, continuation, 2);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.y_2 unit = kotlin.y_2.a;
        int i = this.type;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
        // Each branch builds a fresh instance through create, runs its invokeSuspend at once and
        // returns kotlin.y_2.a, whatever invokeSuspend returned.
        switch (i) {
            case 0:
                ((FeatureLoadLambda) create((kotlinx.coroutines.CoroutineScope) obj, continuation)).invokeSuspend(unit);
                return unit;
            case 1:
                ((FeatureLoadLambda) create((kotlinx.coroutines.CoroutineScope) obj, continuation)).invokeSuspend(unit);
                return unit;
            default:
                ((FeatureLoadLambda) create((kotlinx.coroutines.CoroutineScope) obj, continuation)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.type;
        kotlin.y_2 unit = kotlin.y_2.a;
        TimelineViewModel timelineViewModel = this.viewModel;
        switch (i) {
            case 0: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                com.bumptech.glide.e_2.z(obj);
                // The flag is read once for each run of this body, and that boolean is what gets
                // stored.
                timelineViewModel.getNotificationsEnabledStates().setValue(Feature.RECAP_VIDEO.isEnabled());
                return unit;
            }
            case 1: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                com.bumptech.glide.e_2.z(obj);
                // In order, the bodies are TimelineActionCoroutine types 5, 6, 3, 4 and 7, then
                // this class with type 0, then TimelineActionCoroutine type 0, and every call
                // passes null, null and 3 alongside.
                a0_2.C(m1_2.k(timelineViewModel), null, null, new TimelineActionCoroutine(timelineViewModel, null, 5), 3);
                a0_2.C(m1_2.k(timelineViewModel), null, null, new TimelineActionCoroutine(timelineViewModel, null, 6), 3);
                a0_2.C(m1_2.k(timelineViewModel), null, null, new TimelineActionCoroutine(timelineViewModel, null, 3), 3);
                a0_2.C(m1_2.k(timelineViewModel), null, null, new TimelineActionCoroutine(timelineViewModel, null, 4), 3);
                a0_2.C(m1_2.k(timelineViewModel), null, null, new TimelineActionCoroutine(timelineViewModel, null, 7), 3);
                a0_2.C(m1_2.k(timelineViewModel), null, null, new FeatureLoadLambda(timelineViewModel, null, 0), 3);
                a0_2.C(m1_2.k(timelineViewModel), null, null, new TimelineActionCoroutine(timelineViewModel, null, 0), 3);
                return unit;
            }
            default: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                com.bumptech.glide.e_2.z(obj);
                // Only TimelineActionCoroutine types 6 and 7 are handed on here, which is a subset
                // of the type 1 list.
                a0_2.C(m1_2.k(timelineViewModel), null, null, new TimelineActionCoroutine(timelineViewModel, null, 6), 3);
                a0_2.C(m1_2.k(timelineViewModel), null, null, new TimelineActionCoroutine(timelineViewModel, null, 7), 3);
                return unit;
            }
        }
    }
}
