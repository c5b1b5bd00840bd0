package app.theme;

import nu.veldezo.event_core.theme.AppTheme;

public abstract class AppThemeMap {
    /**
     * Default maps to 1 and TracxPlus to 2. Any other theme's slot stays 0.
     */
    public static final int[] $SwitchMap$nu$veldezo$event_core$theme$AppTheme;

    static {
        int[] ordinals = new int[AppTheme.values().length];
        try {
            ordinals[AppTheme.Default.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AppTheme.TracxPlus.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$nu$veldezo$event_core$theme$AppTheme = ordinals;
    }
}
