/*
 * No-argument action for the notifications setup step, with kind choosing what e() returns. Kind 0
 * reports whether this page is the last one, read from the fragment arguments. Every other kind
 * moves the profile setup flow on according to the stored role and returns Unit.
 */
package app.profile.setup;

import android.os.BaseBundle;

import androidx.compose.ui.text.q_2;

import kotlin.Unit;

import nu.veldezo.event_core.data.model.ProfileRole;
import profilesetup.ProfileSetupFlowViewModel;
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupNotificationsFragment;

import app.preferences.AppPreferences;

import xv.a_2;

public final class ProfileSetupNotificationsAction implements a_2 {
    public final int kind;
    public final ProfileSetupNotificationsFragment fragment;

    public ProfileSetupNotificationsAction(final ProfileSetupNotificationsFragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object e() {
        switch (this.kind) {
            default: {
                final ProfileSetupNotificationsFragment fragment = this.fragment;
                final Object profileViewModel = fragment.getProfileViewModel();
                final ProfileSetupNotificationsFragment.Companion companion = ProfileSetupNotificationsFragment.Companion;
                // The role comes from app preferences at call time, not from the fragment.
                final ProfileRole role = AppPreferences.getProfileRole();
                int mapped;
                // -1 marks no stored role, a value the switch table itself never holds, since its
                // entries are 0 or 1.
                if (role == null) {
                    mapped = -1;
                } else {
                    // Looked up in the copied switch table, where PARTICIPANT holds 1 and every
                    // other role holds 0.
                    mapped = ProfileRoleSwitchMapCopy.$SwitchMap$nu$veldezo$event_core$data$model$ProfileRole[role.ordinal()];
                }
                // Participants and users without a role continue with the last-page flag; other roles always continue.
                if (mapped != -1 && mapped != 1) {
                    ((ProfileSetupFlowViewModel) profileViewModel).onContinue(true);
                } else {
                    ((ProfileSetupFlowViewModel) profileViewModel).onContinue(fragment.isLastStep());
                }
                return Unit.INSTANCE;
            }
            case 0: {
                final ProfileSetupNotificationsFragment fragment = this.fragment;
                final ProfileSetupNotificationsFragment.Companion companion = ProfileSetupNotificationsFragment.Companion;
                final BaseBundle arguments = fragment.getArguments();
                // Missing arguments or a missing "extra_is_last_page" key both give false, so a
                // page built without arguments never counts as last.
                return arguments != null && arguments.getBoolean("extra_is_last_page", false);
            }
        }
    }
}
