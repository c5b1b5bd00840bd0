/*
 * Navigation action from the profile setup screen to the share-profile screen. b() gives the
 * action id, and a() packs participantId and isPrivate into a Bundle under the keys
 * ProfileSetupShareProfileArgs.fromBundle reads.
 */
package app.profile.setup;

import android.os.Bundle;

import com.mylaps.eventapp.tamarackottawaraceweekend.R;

import app.navigation.b0_2;

public final class ProfileSetupToShareProfileDirections implements b0_2 {
    public final boolean isPrivate;
    public final long participantId;

    public ProfileSetupToShareProfileDirections(boolean isPrivate, long participantId) {
        this.participantId = participantId;
        this.isPrivate = isPrivate;
    }

    @Override
    public final int b() {
        return R.id.action_profileSetupFragment_to_profileSetupShareProfileFragment;
    }

    @Override
    public final Bundle a() {
        // A fresh Bundle per call, so changing one returned bundle does not affect later calls.
        Bundle bundle = new Bundle();
        bundle.putLong("participantId", this.participantId);
        bundle.putBoolean("isPrivate", this.isPrivate);
        return bundle;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfileSetupToShareProfileDirections)) {
            return false;
        }
        ProfileSetupToShareProfileDirections profileSetupToShareProfileDirections = (ProfileSetupToShareProfileDirections) obj;
        // Two actions are equal only when both fields match; the action id is fixed, so it needs
        // no comparison.
        return this.participantId == profileSetupToShareProfileDirections.participantId && this.isPrivate == profileSetupToShareProfileDirections.isPrivate;
    }

    public int hashCode() {
        // Same formula as the args class: participantId 7 and isPrivate false give 7 * 31 + 1237 =
        // 1454.
        return (Long.hashCode(this.participantId) * 31) + Boolean.hashCode(this.isPrivate);
    }

    public String toString() {
        return "ActionProfileSetupFragmentToProfileSetupShareProfileFragment(participantId=" + this.participantId + ", isPrivate=" + this.isPrivate + ")";
    }
}
