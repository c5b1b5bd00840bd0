/*
 * Supplier that calls the stored callback with the participant for kind 0, or with participant.id
 * for any other kind, then returns Unit.INSTANCE. One class thus serves two call shapes, chosen
 * when it is constructed.
 */
package app.tracking;

import functions.OneArgFunction;
import functions.Supplier2;

import kotlin.Unit;

import nu.veldezo.event_core.data.model.Participant;

public final class ParticipantCallback implements Supplier2 {

    public final OneArgFunction callback;
    public final Participant participant;
    public final int kind;

    public ParticipantCallback(OneArgFunction callback, Participant participant, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.participant = participant;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                callback.invoke(participant);
                break;
            default:
                // For every kind other than 0, the callback receives the id as a Long instead of
                // the Participant object.
                Long id = participant.id;
                callback.invoke(id);
                break;
        }
        return Unit.INSTANCE;
    }
}
