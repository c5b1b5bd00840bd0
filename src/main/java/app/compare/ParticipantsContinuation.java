/*
 * Carries the suspended state for ParticipantCollector.emit. Its fields hold a participant,
 * collections, an iterator, an outer collector and counters across a suspension, plus a label for
 * the resume point.
 */
package app.compare;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import app.sharing.FlowCollector;

import java.util.Collection;
import java.util.Iterator;

import nu.veldezo.event_core.data.model.Participant;

public final class ParticipantsContinuation extends ContinuationImpl {
    public Participant participant;
    public Collection remaining;
    public Collection items;
    public Iterator iterator;
    public FlowCollector outer;
    public Object result;
    public int label;
    public int counter;
    public int remainingCount;
    public int limit;
    public int id;
    public final ParticipantCollector collector;

    public ParticipantsContinuation(ParticipantCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    // Stores the resumed value, marks the continuation as resumed and re-enters the collector.
    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the sign bit leaves the lower bits of label, the resume point, untouched; for
        // example, label 1 becomes Integer.MIN_VALUE + 1.
        this.label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
