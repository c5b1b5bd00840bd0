package app.profile.setup;

import nu.veldezo.event_core.data.model.ProfileRole;

/**
 * Maps PARTICIPANT to 1, SUPPORTER to 2 and VOLUNTEER to 3. Each constant has its own try, so one
 * missing constant leaves only its own slot at 0.
 */
public abstract class ProfileRoleSwitchMapExtended {
    public static final int[] $SwitchMap$nu$veldezo$event_core$data$model$ProfileRole;

    static {
        final int[] mapping = new int[ProfileRole.values().length];
        try {
            mapping[ProfileRole.PARTICIPANT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // Constant missing at runtime: leave it unmapped.
        }
        try {
            mapping[ProfileRole.SUPPORTER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
            // Constant missing at runtime: leave it unmapped.
        }
        try {
            mapping[ProfileRole.VOLUNTEER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
            // Constant missing at runtime: leave it unmapped.
        }
        $SwitchMap$nu$veldezo$event_core$data$model$ProfileRole = mapping;
    }
}
