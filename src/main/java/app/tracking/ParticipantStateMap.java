/*
 * Table, filled once at class initialisation, that maps each ParticipantState ordinal to a switch
 * case number in the order listed: BEFORE 1, DURING 2, RESUMED 3, PAUSED 4, AFTER 5, FINISHED 6.
 */
package app.tracking;

import nu.veldezo.event_core.data.model.ParticipantState;

/** Ordinal lookup table for switches over {@link ParticipantState}. */
public abstract class ParticipantStateMap {
    public static final int[] $SwitchMap$nu$veldezo$event_core$data$model$ParticipantState;

    static {
        // The array is sized from values(), so every ordinal has a slot. Constants not listed, or
        // missing at run time and caught as NoSuchFieldError, stay 0 and fall to a default branch.
        int[] ordinals = new int[ParticipantState.values().length];
        try {
            ordinals[ParticipantState.BEFORE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ParticipantState.DURING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ParticipantState.RESUMED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ParticipantState.PAUSED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ParticipantState.AFTER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ParticipantState.FINISHED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$nu$veldezo$event_core$data$model$ParticipantState = ordinals;
    }
}
