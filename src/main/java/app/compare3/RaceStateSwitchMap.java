/*
 * Maps each RaceState ordinal to a switch case number, with DURING as 1 and every other state as
 * 0, the default value of the int array.
 */
package app.compare3;

import nu.veldezo.event_core.data.model.RaceState;

public abstract class RaceStateSwitchMap {

    public static final int[] $SwitchMap$nu$veldezo$event_core$data$model$RaceState;

    static {
        int[] iArr = new int[RaceState.values().length];
        try {
            // If DURING is absent from the RaceState enum at run time, the NoSuchFieldError is
            // caught and its entry stays 0, so the table still loads.
            iArr[RaceState.DURING.ordinal()] = 1;
        } catch (NoSuchFieldError e1) {
        }
        $SwitchMap$nu$veldezo$event_core$data$model$RaceState = iArr;
    }
}
