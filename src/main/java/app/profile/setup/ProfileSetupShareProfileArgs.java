/*
 * Immutable pair of navigation arguments, participantId and isPrivate, for the share-profile step,
 * read back from a Bundle. Equality, hashing and toString all use both fields, and the keys match
 * those ProfileSetupToShareProfileDirections writes.
 */
package app.profile.setup;

import android.os.Bundle;

import app.navigation.h_2;

import navigation.NavArgsHelper;

public final class ProfileSetupShareProfileArgs implements h_2 {
    public final boolean isPrivate;
    public final long participantId;

    public ProfileSetupShareProfileArgs(boolean isPrivate, long participantId) {
        this.participantId = participantId;
        this.isPrivate = isPrivate;
    }

    /**
     * Both keys are required; participantId is checked first, so a bundle missing both reports
     * participantId.
     */
    public static final ProfileSetupShareProfileArgs fromBundle(Bundle bundle) {
        if (NavArgsHelper.hasArgument(bundle, "bundle", ProfileSetupShareProfileArgs.class, "participantId")) {
            long j = bundle.getLong("participantId");
            // containsKey is checked because getBoolean returns false for an absent key, which
            // would hide the missing argument.
            if (bundle.containsKey("isPrivate")) {
                return new ProfileSetupShareProfileArgs(bundle.getBoolean("isPrivate"), j);
            }
            throw new IllegalArgumentException("Required argument \"isPrivate\" is missing and does not have an android:defaultValue");
        }
        throw new IllegalArgumentException("Required argument \"participantId\" is missing and does not have an android:defaultValue");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfileSetupShareProfileArgs)) {
            return false;
        }
        ProfileSetupShareProfileArgs profileSetupShareProfileArgs = (ProfileSetupShareProfileArgs) obj;
        return this.participantId == profileSetupShareProfileArgs.participantId && this.isPrivate == profileSetupShareProfileArgs.isPrivate;
    }

    public int hashCode() {
        // Example: participantId 5 and isPrivate true give 5 * 31 + 1231 = 1386.
        return (Long.hashCode(this.participantId) * 31) + Boolean.hashCode(this.isPrivate);
    }

    public String toString() {
        return "ProfileSetupShareProfileFragmentArgs(participantId=" + this.participantId + ", isPrivate=" + this.isPrivate + ")";
    }
}
