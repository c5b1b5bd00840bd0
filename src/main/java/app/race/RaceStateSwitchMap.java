/*
 * Table indexed by RaceState ordinal, built once when the class loads: DURING holds 1 and every
 * other state holds 0, for switch lookups.
 */
package app.race;

import nu.veldezo.event_core.data.model.RaceState;

public abstract class RaceStateSwitchMap {
    public static final int[] $SwitchMap$nu$veldezo$event_core$data$model$RaceState;

    static {
        final int[] mapping = new int[RaceState.values().length];
        try {
            mapping[RaceState.DURING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // Constant missing at runtime: leave it unmapped.
        }
        $SwitchMap$nu$veldezo$event_core$data$model$RaceState = mapping;
    }
}
