/*
 * Click listener shared by two buttons of the profile setup screen, with kind choosing the action.
 * Kind 0 steps the pager back one page through the setup view model. Every other kind opens the
 * start-number info sheet through the fragment's nav controller.
 */
package app.profile.setup;

import android.view.View;

import com.mylaps.eventapp.tamarackottawaraceweekend.R;

import navigation.NavArgsHelper;

import nu.veldezo.event_core.feature.profile.setup.ProfileSetupFragment;

public final class ProfileSetupClickListener implements View.OnClickListener {
    public final int kind;
    public final ProfileSetupFragment fragment;

    public ProfileSetupClickListener(final ProfileSetupFragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.kind) {
            default: {
                final ProfileSetupFragment fragment = this.fragment;
                NavArgsHelper.navigate(R.id.action_profileSetupFragment_to_startNumberInfoBottomSheetFragment, fragment.getNavController());
                break;
            }
            case 0: {
                final ProfileSetupFragment fragment = this.fragment;
                final int currentItem = fragment.getBinding().pager.getCurrentItem();
                // At index 0 there is no earlier page, so the click is ignored; at index 2 it asks
                // the view model for index 1.
                if (currentItem != 0) {
                    fragment.getSetupViewModel().setPageIndex(currentItem - 1);
                }
                break;
            }
        }
    }
}
