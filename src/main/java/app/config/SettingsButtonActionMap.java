/*
 * Maps SettingsButtonAction ordinals to the case numbers used by switches over that enum.
 */
package app.config;

import nu.veldezo.event_core.data.model.SettingsButtonAction;

public abstract class SettingsButtonActionMap
{
    /**
     * Ordinal-indexed: MIBENIX_ABOUT, CLOSE_MIBENIX and OPEN_MIBENIX get 1 to 3. Other slots stay 0.
     */
    public static final int[] $SwitchMap$nu$veldezo$event_core$data$model$SettingsButtonAction;

    static {
        // Sized from the enum's values at run time. Each store is guarded, so a constant missing
        // at run time leaves its slot at 0 instead of failing class initialisation.
        int[] ordinals = new int[SettingsButtonAction.values().length];
        try {
            ordinals[SettingsButtonAction.MIBENIX_ABOUT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SettingsButtonAction.CLOSE_MIBENIX.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SettingsButtonAction.OPEN_MIBENIX.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$nu$veldezo$event_core$data$model$SettingsButtonAction = ordinals;
    }
}
