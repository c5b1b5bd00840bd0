/*
 * Same RaceState table as RaceStateSwitchMap in a separate class, sized to the RaceState
 * constants, with 1 at DURING's ordinal and 0 elsewhere.
 */
package app.race;

import nu.veldezo.event_core.data.model.RaceState;

public abstract class RaceStateSwitchMapCopy {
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
