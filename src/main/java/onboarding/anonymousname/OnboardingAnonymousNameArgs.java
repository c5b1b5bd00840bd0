/*
 * Wraps the single isOverlay flag read from a navigation bundle.
 */
package onboarding.anonymousname;

import android.os.Bundle;

import w1.NavArgsHelper;

public final class OnboardingAnonymousNameArgs implements ja.h_2 {

    public final boolean isOverlay;

    public OnboardingAnonymousNameArgs(boolean isOverlay) {
        this.isOverlay = isOverlay;
    }

    public static final OnboardingAnonymousNameArgs fromBundle(Bundle bundle) {
        // isOverlay is read only when NavArgsHelper.u accepts the bundle for that key; otherwise
        // fromBundle throws IllegalArgumentException, because the flag has no default.
        if (NavArgsHelper.u(bundle, "bundle", OnboardingAnonymousNameArgs.class, "isOverlay")) {
            return new OnboardingAnonymousNameArgs(bundle.getBoolean("isOverlay"));
        }
        throw new IllegalArgumentException("Required argument \"isOverlay\" is missing and does not have an android:defaultValue");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Two instances are equal exactly when their isOverlay values match, which is consistent
        // with hashCode.
        return (obj instanceof OnboardingAnonymousNameArgs) && this.isOverlay == ((OnboardingAnonymousNameArgs) obj).isOverlay;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.isOverlay);
    }

    public final String toString() {
        return "OnboardingAnonymousNameFragmentArgs(isOverlay=" + this.isOverlay + ")";
    }
}
