/*
 * Describes a fixed navigation action to the timeline: b() gives its action id, and a() builds a
 * bundle with event_id set to -1. All instances are equal and share the hash of -1L, matching the
 * single fixed argument.
 */
package onboarding.anonymousname;

import android.os.Bundle;

import com.mylaps.eventapp.tamarackottawaraceweekend.R;

import app.navigation.b0_2;

public final class ActionToTimeline implements b0_2 {
    @Override
    public final Bundle a() {
        Bundle bundle = new Bundle();
        bundle.putLong("event_id", -1L);
        return bundle;
    }

    @Override
    public final int b() {
        return R.id.action_onboardingAnonymousNameFragment_to_timeline;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof ActionToTimeline;
        }
        return true;
    }

    public final int hashCode() {
        return Long.hashCode(-1L);
    }

    public final String toString() {
        return "ActionOnboardingAnonymousNameFragmentToTimeline(eventId=-1)";
    }
}
