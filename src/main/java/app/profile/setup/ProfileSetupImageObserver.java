/*
 * One object serving three callback roles for the image setup fragment: lifecycle observer,
 * activity-result callback and window-insets listener. Activity results and insets are handed
 * straight to ProfileSetupImageResults, while onChanged acts on kind itself.
 */
package app.profile.setup;

import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.app.AlertDialog;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.Observer;

import nu.veldezo.event_core.feature.profile.setup.ProfileSetupImageFragment;

public final class ProfileSetupImageObserver implements Observer, ActivityResultCallback, OnApplyWindowInsetsListener {
    public final int kind;
    public final ProfileSetupImageFragment fragment;

    public ProfileSetupImageObserver(final ProfileSetupImageFragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(final Object result) {
        // The fragment and kind go along with the result, so one helper serves every instance.
        ProfileSetupImageResults.onResult(this.fragment, this.kind, result);
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(final View view, final WindowInsetsCompat insets) {
        return ProfileSetupImageResults.onInsets(view, insets);
    }

    @Override
    public final void onChanged(final Object o) {
        switch (this.kind) {
            default: {
                ((AlertDialog) this.fragment.getPictureSourceDialog()).show();
                break;
            }
            case 0: {
                final ProfileSetupImageFragment fragment = this.fragment;
                // The emitted value is ignored; the fragment's own last-page flag decides how the
                // setup view model continues.
                fragment.getSetupViewModel().onContinue((Boolean) fragment.isLastPage());
                break;
            }
        }
    }
}
