/*
 * Click listener for the privacy setup step, with kind choosing between two flows that both hand a
 * block built around the privacy view model to a0_2.C. Kind 0 passes one callback, the fragment's
 * showNextPage. Every other kind passes two, the flow view model's showPincodeSetup and the
 * fragment's showNextPage, wrapped together in a ResumableCoroutine.
 */
package app.profile.setup;

import android.view.View;

import androidx.lifecycle.m1_2;

import app.compose.ResumableCoroutine;

import io.ktor.websocket.g_2;

import nu.veldezo.event_core.feature.profile.setup.ProfileSetupPrivacyFragment;

import profilesetup.ProfileSetupFlowViewModel;

import setup.ProfilePrivacyViewModel;

import app.tracking.ActionLambda;

import ty.a0_2;

public final class ProfileSetupPrivacyClickListener implements View.OnClickListener {
    public final int kind;
    public final ProfileSetupPrivacyFragment fragment;

    public ProfileSetupPrivacyClickListener(final ProfileSetupPrivacyFragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.kind) {
            case 0: {
                final ProfileSetupPrivacyFragment.Companion companion = ProfileSetupPrivacyFragment.Companion;
                final ProfileSetupPrivacyFragment fragment = this.fragment;
                final ProfilePrivacyViewModel profileSetupPrivacyState = fragment.getProfilePrivacyViewModel();
                // The wrapper names fragment.showNextPage with descriptor ()V, the JVM form for a
                // method taking no parameters and returning void.
                final ActionLambda actionLambda = new ActionLambda(0, fragment, ProfileSetupPrivacyFragment.class, "showNextPage", "showNextPage()V", 0, 26);
                // Only the block differs from the other kind: this g_2 carries the privacy view
                // model and the single showNextPage callback.
                a0_2.C(m1_2.k(profileSetupPrivacyState), null, null, new g_2(23, profileSetupPrivacyState, actionLambda, null), 3);
                break;
            }
            default: {
                final ProfileSetupPrivacyFragment.Companion companion = ProfileSetupPrivacyFragment.Companion;
                final ProfileSetupPrivacyFragment fragment = this.fragment;
                final ProfilePrivacyViewModel profileSetupPrivacyState = fragment.getProfilePrivacyViewModel();
                // showPincodeSetup is bound to the fragment's profile flow view model, while
                // showNextPage below stays bound to the fragment.
                final ActionLambda actionLambda2 = new ActionLambda(0, fragment.getProfileViewModel(), ProfileSetupFlowViewModel.class, "showPincodeSetup", "showPincodeSetup()V", 0, 27);
                final ActionLambda actionLambda3 = new ActionLambda(0, fragment, ProfileSetupPrivacyFragment.class, "showNextPage", "showNextPage()V", 0, 28);
                // Both callbacks and the privacy view model go into one ResumableCoroutine,
                // started the same way as kind 0's block.
                a0_2.C(m1_2.k(profileSetupPrivacyState), null, null, new ResumableCoroutine(profileSetupPrivacyState, actionLambda2, actionLambda3, null, 26), 3);
                break;
            }
        }
    }
}
