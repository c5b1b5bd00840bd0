/*
 * Subclass whose b() override does nothing; the constructor hands its enabled flag to the parent.
 */
package app.profile.setup;

public final class ProfileSetupBackCallback extends g.v {
    @Override
    public final void b() {
        // Intentionally does nothing.
    }

    public ProfileSetupBackCallback(boolean enabled) {
        super(enabled);
    }
}
