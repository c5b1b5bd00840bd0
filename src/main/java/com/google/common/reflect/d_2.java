package com.google.common.reflect;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

/**
 * String resources read inside compiled composables (Compose's stringResource and
 * pluralStringResource, called with the composer as compiled code calls them).
 */
public final class d_2 {
    private d_2() {
    }

    /** The string resource {@code id}. */
    public static String B(Composer composer, int id) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    /** The string resource {@code id} formatted with {@code args}. */
    public static String A(int id, Object[] args, Composer composer) {
        return StringResources_androidKt.stringResource(id, args, composer, 0);
    }

    /** The plural resource {@code id} for {@code count}, formatted with the count. */
    public static String w(int id, int count, Composer composer) {
        return StringResources_androidKt.pluralStringResource(id, count, new Object[]{count}, composer, 0);
    }

    /**
     * A race's key figures: its name over the average speed, the start time and the numbers of
     * starters and finishers (see {@link RaceStatsRow}).
     */
    public static void c(String name, String speed, String startTime, String starters, String finishers,
            Composer composer, int changed) {
        RaceStatsRow.render(name, speed, startTime, starters, finishers, composer, changed);
    }
}
