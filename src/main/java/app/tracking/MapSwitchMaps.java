/*
 * Two lookup tables, built once when the class initialises, turn a MapFeatures or MapType
 * constant's ordinal into a small case number for switch statements. TRAFFIC, WIND and MUTED
 * become 1, 2 and 3, and STANDARD, SATELLITE and HYBRID do the same in their table. Ordinals with
 * no entry stay 0, which matches no case and falls to a default branch.
 */
package app.tracking;

import nu.veldezo.event_core.feature.tracking.MapFeatures;
import nu.veldezo.event_core.feature.tracking.MapType;

/** Ordinal lookup tables for switches over {@link MapFeatures} and {@link MapType}. */
public abstract class MapSwitchMaps {
    public static final int[] $SwitchMap$nu$veldezo$event_core$feature$tracking$MapFeatures;
    public static final int[] $SwitchMap$nu$veldezo$event_core$feature$tracking$MapType;

    static {
        int[] featureOrdinals = new int[MapFeatures.values().length];
        // Each assignment has its own NoSuchFieldError catch, so if a constant is absent from the
        // enum at run time only that entry stays 0 and the rest of the table still builds.
        try {
            featureOrdinals[MapFeatures.TRAFFIC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            featureOrdinals[MapFeatures.WIND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            featureOrdinals[MapFeatures.MUTED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$nu$veldezo$event_core$feature$tracking$MapFeatures = featureOrdinals;
        int[] typeOrdinals = new int[MapType.values().length];
        try {
            typeOrdinals[MapType.STANDARD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            typeOrdinals[MapType.SATELLITE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            typeOrdinals[MapType.HYBRID.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$nu$veldezo$event_core$feature$tracking$MapType = typeOrdinals;
    }
}
