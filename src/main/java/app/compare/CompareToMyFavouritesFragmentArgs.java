/*
 * Carries the two required navigation arguments for the compare-to-favourites screen, a selected
 * participant id and a race id. It rebuilds them from a Bundle and gives value-based equality,
 * hashing and a readable string.
 */
package app.compare;

import android.os.Bundle;

import app.ui.ArgsToStringBuilder;
import args.NavArgsHelper;
import common.TextUtils2;
import app.navigation.h_2;

public final class CompareToMyFavouritesFragmentArgs implements h_2 {
    public final long raceId;
    public final long selectedParticipantId;

    /**
     * Parameter order is selectedParticipantId then raceId, which differs from the field
     * declaration order, so callers must pass the participant id first.
     */
    public CompareToMyFavouritesFragmentArgs(long selectedParticipantId, long raceId) {
        this.selectedParticipantId = selectedParticipantId;
        this.raceId = raceId;
    }

    /**
     * Both keys are required. selectedParticipantId is checked through NavArgsHelper and raceId
     * with containsKey, and a missing key throws IllegalArgumentException. The participant check
     * runs first, so a Bundle lacking both reports the participant id.
     */
    public static final CompareToMyFavouritesFragmentArgs fromBundle(Bundle bundle) {
        if (!NavArgsHelper.hasArgument(bundle, "bundle", CompareToMyFavouritesFragmentArgs.class, "selectedParticipantId")) {
            throw new IllegalArgumentException("Required argument \"selectedParticipantId\" is missing and does not have an android:defaultValue");
        }
        long selectedParticipantId = bundle.getLong("selectedParticipantId");
        if (bundle.containsKey("raceId")) {
            return new CompareToMyFavouritesFragmentArgs(selectedParticipantId, bundle.getLong("raceId"));
        }
        throw new IllegalArgumentException("Required argument \"raceId\" is missing and does not have an android:defaultValue");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompareToMyFavouritesFragmentArgs)) {
            return false;
        }
        CompareToMyFavouritesFragmentArgs compareToMyFavouritesFragmentArgs = (CompareToMyFavouritesFragmentArgs) obj;
        // Two instances are equal only when both ids match; the runtime class need only be this
        // final type.
        return this.selectedParticipantId == compareToMyFavouritesFragmentArgs.selectedParticipantId && this.raceId == compareToMyFavouritesFragmentArgs.raceId;
    }

    public final int hashCode() {
        // Example: raceId 1 and selectedParticipantId 2 give 1 + 2 * 31 = 63, so swapping the two
        // ids changes the hash.
        return Long.hashCode(this.raceId) + (Long.hashCode(this.selectedParticipantId) * 31);
    }

    public final String toString() {
        // The builder starts with the participant id and its labels, and the race id and closing
        // parenthesis are appended after it.
        StringBuilder builder = TextUtils2.startBuilder(this.selectedParticipantId, "CompareToMyFavouritesFragmentArgs(selectedParticipantId=", ", raceId=");
        return ArgsToStringBuilder.finish(this.raceId, ")", builder);
    }
}
