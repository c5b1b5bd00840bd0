/*
 * Adapts a source Flow so that each collection goes through a SuspendStepDispatcher wrapped around
 * the caller's collector. The integer handed to that dispatcher is picked from kind. collect
 * builds one dispatcher per call and collects the source into it with the caller's continuation.
 * It then either passes the coroutine suspension marker up or returns Unit once the source
 * finishes. Instances hold no mutable state, so one instance can be collected many times.
 */
package app.compare;


import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class DispatchContinuation implements kotlinx.coroutines.flow.Flow {
    /**
     * Chooses the dispatcher argument: 0→0, 1→2, 2→6, 3→9, 4→16, 5→19, 6→20 and 7→21. Any other
     * value, negative ones included, gives 24.
     */
    public final int kind;
    /**
     * Upstream flow. It is collected afresh on every collect call, and no result of it is kept in
     * this object.
     */
    public final kotlinx.coroutines.flow.Flow source;

    // Wraps the downstream collector in a step-specific collector and collects the source into it.
    @Override
    public final Object collect(FlowCollector flowCollector, kotlin.coroutines.Continuation continuation) {
        // The branches differ only in the dispatcher argument; for example kind 3 wraps the
        // collector as SuspendStepDispatcher(flowCollector, 9) before collecting the source into
        // it.
        switch (kind) {
            case 0:
                {
                    SuspendStepDispatcher collector = new SuspendStepDispatcher(flowCollector, 0);
                    Object result = source.collect(collector, continuation);
                    // COROUTINE_SUSPENDED must be returned unchanged so that the caller suspends
                    // too. Any other value the source's collect returns is replaced by Unit, the
                    // completion value of a finished collect.
                    return result != CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : result;
                }
            case 1:
                {
                    SuspendStepDispatcher collector = new SuspendStepDispatcher(flowCollector, 2);
                    Object result = source.collect(collector, continuation);
                    return result != CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : result;
                }
            case 2:
                {
                    SuspendStepDispatcher collector = new SuspendStepDispatcher(flowCollector, 6);
                    Object result = source.collect(collector, continuation);
                    return result != CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : result;
                }
            case 3:
                {
                    SuspendStepDispatcher collector = new SuspendStepDispatcher(flowCollector, 9);
                    Object result = source.collect(collector, continuation);
                    return result != CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : result;
                }
            case 4:
                {
                    SuspendStepDispatcher collector = new SuspendStepDispatcher(flowCollector, 16);
                    Object result = source.collect(collector, continuation);
                    return result != CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : result;
                }
            case 5:
                {
                    SuspendStepDispatcher collector = new SuspendStepDispatcher(flowCollector, 19);
                    Object result = source.collect(collector, continuation);
                    return result != CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : result;
                }
            case 6:
                {
                    SuspendStepDispatcher collector = new SuspendStepDispatcher(flowCollector, 20);
                    Object result = source.collect(collector, continuation);
                    return result != CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : result;
                }
            case 7:
                {
                    SuspendStepDispatcher collector = new SuspendStepDispatcher(flowCollector, 21);
                    Object result = source.collect(collector, continuation);
                    return result != CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : result;
                }
            default:
                {
                    SuspendStepDispatcher collector = new SuspendStepDispatcher(flowCollector, 24);
                    Object result = source.collect(collector, continuation);
                    return result != CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : result;
                }
        }
    }

    /**
     * Parameters come in the order (source, kind), the reverse of the field order.
     */
    public DispatchContinuation(kotlinx.coroutines.flow.Flow flowSource, int kind) {
        this.kind = kind;
        this.source = flowSource;
    }
}
