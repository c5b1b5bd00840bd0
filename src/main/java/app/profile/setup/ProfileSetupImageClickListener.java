/*
 * Click listener for the image setup step whose two kinds test the same condition, whether the
 * image view model's page value is null, and then pick opposite outputs. Kind 0 sends TRUE to
 * submitSource when a value is present and to errorSource when it is null. Every other kind sends
 * TRUE to errorSource when a value is present and to submitSource when it is null.
 */
package app.profile.setup;

import android.view.View;

import nu.veldezo.event_core.feature.profile.setup.ProfileSetupImageFragment;

public final class ProfileSetupImageClickListener implements View.OnClickListener {
    public final int kind;
    public final ProfileSetupImageFragment fragment;

    public ProfileSetupImageClickListener(final ProfileSetupImageFragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.kind) {
            default: {
                final ProfileSetupImageFragment fragment = this.fragment;
                final ProfileSetupImageFragment.Companion companion = ProfileSetupImageFragment.Companion;
                final ProfileSetupViewModel imageViewModel = fragment.getImageViewModel();
                // A null page leads to submitSource here, the reverse of kind 0.
                if (imageViewModel.page.getValue() == null) {
                    imageViewModel.submitSource.k(Boolean.TRUE);
                }
                else {
                    imageViewModel.errorSource.k(Boolean.TRUE);
                }
                break;
            }
            case 0: {
                final ProfileSetupImageFragment fragment = this.fragment;
                final ProfileSetupImageFragment.Companion companion = ProfileSetupImageFragment.Companion;
                final ProfileSetupViewModel imageViewModel = fragment.getImageViewModel();
                if (imageViewModel.page.getValue() == null) {
                    imageViewModel.errorSource.k(Boolean.TRUE);
                }
                else {
                    imageViewModel.submitSource.k(Boolean.TRUE);
                }
                break;
            }
        }
    }
}
