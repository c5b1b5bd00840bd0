/*
 * Runs one of two navigation steps for the onboarding name fragment, chosen by kind, and returns
 * kotlin.y_2.a. Kind 0 navigates with the to-profile action id through NavArgsHelper.p, using the
 * NavController from the fragment's lazyOwner. Any other kind reads isOverlay from the fragment's
 * shared view model and either navigates up or goes to the timeline.
 */
package onboarding.anonymousname;

import com.mylaps.eventapp.tamarackottawaraceweekend.R;

import kotlin.reflect.KProperty;

import androidx.navigation.NavController;

import kotlin.Lazy;

import nu.veldezo.event_core.feature.onboarding.name.OnboardingAnonymousNameFragment;

import w1.NavArgsHelper;

import formatting.DurationFormatter;

public final class OnboardingNameAction implements xv.a_2 {

    public final int kind;

    public final OnboardingAnonymousNameFragment fragment;

    public OnboardingNameAction(OnboardingAnonymousNameFragment onboardingAnonymousNameFragment, int i) {
        this.kind = i;
        this.fragment = onboardingAnonymousNameFragment;
    }

    @Override
    public final Object e() {
        switch (this.kind) {
            case 0:
                KProperty[] properties = OnboardingAnonymousNameFragment.bindingProperties;
                NavArgsHelper.p(R.id.action_onboardingAnonymousNameFragment_to_profile, (NavController) this.fragment.lazyOwner.getValue());
                break;
            default:
                Lazy lazy = this.fragment.lazyOwner;
                // The shared view model must be an OnboardingAnonymousNameArgs, or the cast throws
                // ClassCastException; in overlay mode it returns to the previous screen instead of
                // the timeline.
                if (((OnboardingAnonymousNameArgs) this.fragment.getSharedViewModel()).isOverlay) {
                    ((NavController) lazy.getValue()).navigateUp();
                } else {
                    DurationFormatter.J((NavController) lazy.getValue(), new ActionToTimeline());
                }
                break;
        }
        return kotlin.y_2.a;
    }
}
