/*
 * Builds, once when the class loads, a table indexed by ProfileRole ordinal that holds 1 for
 * PARTICIPANT and 0 for every other role, for switch lookups.
 */
package app.profile.setup;

import nu.veldezo.event_core.data.model.ProfileRole;

public abstract class ProfileRoleSwitchMap {
    public static final int[] $SwitchMap$nu$veldezo$event_core$data$model$ProfileRole;

    static {
        final int[] mapping = new int[ProfileRole.values().length];
        try {
            mapping[ProfileRole.PARTICIPANT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // Constant missing at runtime: leave it unmapped.
        }
        $SwitchMap$nu$veldezo$event_core$data$model$ProfileRole = mapping;
    }
}
