/*
 * Handles clicks on the onboarding name screen, choosing by kind which OnboardingNameAction to
 * hand to the view model. Each click builds a new io.ktor.websocket.g_2 holding the view model and
 * the action, and passes it to a0_2.C along with m1_2.k of the view model.
 */
package onboarding.anonymousname;

import android.view.View;

import androidx.lifecycle.m1_2;

import kotlin.reflect.KProperty;

import nu.veldezo.event_core.feature.onboarding.name.OnboardingAnonymousNameFragment;

import ty.a0_2;

public final class OnboardingNameClickListener implements View.OnClickListener {
    public final int kind;

    public final OnboardingAnonymousNameFragment fragment;

    public OnboardingNameClickListener(OnboardingAnonymousNameFragment onboardingAnonymousNameFragment, int i) {
        this.kind = i;
        this.fragment = onboardingAnonymousNameFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                KProperty[] properties = OnboardingAnonymousNameFragment.bindingProperties;
                OnboardingNameViewModel viewModel = this.fragment.getViewModel();
                // Listener kind 0 pairs with action kind 1 (navigate up or timeline) and a first
                // g_2 argument of 3. Any other kind pairs with action kind 0 (profile) and 4, so
                // the numbers cross.
                OnboardingNameAction action = new OnboardingNameAction(this.fragment, 1);
                a0_2.C(m1_2.k(viewModel), null, null, new io.ktor.websocket.g_2(3, viewModel, action, null), 3);
                break;
            }
            default: {
                KProperty[] properties = OnboardingAnonymousNameFragment.bindingProperties;
                OnboardingNameViewModel viewModel = this.fragment.getViewModel();
                OnboardingNameAction action = new OnboardingNameAction(this.fragment, 0);
                a0_2.C(m1_2.k(viewModel), null, null, new io.ktor.websocket.g_2(4, viewModel, action, null), 3);
                break;
            }
        }
    }
}
