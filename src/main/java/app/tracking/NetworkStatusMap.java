/*
 * Maps each Status ordinal to a switch case number: SUCCESS to 1, ERROR to 2 and any other
 * constant to 0. A constant missing at run time is skipped by its NoSuchFieldError catch.
 */
package app.tracking;

import nu.veldezo.shared.data.network.Status;

/** Ordinal lookup table for switches over {@link Status}. */
public abstract class NetworkStatusMap {
    public static final int[] $SwitchMap$nu$veldezo$shared$data$network$Status;

    static {
        int[] ordinals = new int[Status.values().length];
        try {
            ordinals[Status.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Status.ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$nu$veldezo$shared$data$network$Status = ordinals;
    }
}
