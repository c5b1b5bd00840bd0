package app.profile.setup;

import androidx.lifecycle.Observer;

import nu.veldezo.event_core.feature.profile.setup.ProfileSetupImageFragment;

/**
 * Both branches ignore the observed value and read fragment fields instead. kind 0 continues the
 * setup, and any other kind calls show.
 */
public final class ProfileSetupImageObserver implements Observer {
    public final int kind;
    public final ProfileSetupImageFragment fragment;

    public ProfileSetupImageObserver(final ProfileSetupImageFragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(final Object o) {
        switch (this.kind) {
            default: {
                ((u.h_2) this.fragment.cameraFileUri.getValue()).show();
                break;
            }
            case 0: {
                final ProfileSetupImageFragment fragment = this.fragment;
                ((ProfileSetupViewModel3) fragment.setupViewModel.getValue()).onContinue((Boolean) fragment.avatarUri.getValue());
                break;
            }
        }
    }
}
