/*
 * Maps PassingTriggerType ordinals to switch case numbers: TIMELINE 1, DISTANCE 2, MIXED 3. Any
 * other constant, or one missing at run time whose NoSuchFieldError is caught, is left at 0 while
 * the rest of the table still builds.
 */
package app.tracking;

import nu.veldezo.event_core.data.model.PassingTriggerType;

/** Ordinal lookup table for switches over {@link PassingTriggerType}. */
public abstract class PassingTriggerTypeMap {
    public static final int[] $SwitchMap$nu$veldezo$event_core$data$model$PassingTriggerType;

    static {
        int[] ordinals = new int[PassingTriggerType.values().length];
        try {
            ordinals[PassingTriggerType.TIMELINE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PassingTriggerType.DISTANCE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PassingTriggerType.MIXED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$nu$veldezo$event_core$data$model$PassingTriggerType = ordinals;
    }
}
