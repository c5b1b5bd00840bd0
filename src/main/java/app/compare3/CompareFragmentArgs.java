/*
 * Holds the compare screen's typed arguments: two required long ids. fromBundle checks each key
 * first and throws IllegalArgumentException naming the missing one, since neither has a default.
 * equals, hashCode and toString give value semantics over both ids.
 */
package app.compare3;

import android.os.Bundle;

import app.navigation.NavArgs;

import app.ui.ArgsToStringBuilder;

import charts.TextUtils2;

import bundles.NavArgsHelper;

public final class CompareFragmentArgs implements NavArgs {
    public final long participantId;
    public final long raceId;

    public CompareFragmentArgs(long participantId, long raceId) {
        this.participantId = participantId;
        this.raceId = raceId;
    }

    public static final CompareFragmentArgs fromBundle(Bundle bundle) {
        // participantId is checked through a helper given the bundle, its name and this class,
        // while raceId below uses a plain containsKey; either missing key stops the parse before a
        // value is read.
        if (!NavArgsHelper.containsArgument(bundle, "bundle", CompareFragmentArgs.class, "participantId")) {
            throw new IllegalArgumentException("Required argument \"participantId\" is missing and does not have an android:defaultValue");
        }
        // Reached only after the presence check, so a missing key never silently becomes the 0
        // that getLong returns.
        long participantId = bundle.getLong("participantId");
        if (!bundle.containsKey("raceId")) {
            throw new IllegalArgumentException("Required argument \"raceId\" is missing and does not have an android:defaultValue");
        }
        long raceId = bundle.getLong("raceId");
        return new CompareFragmentArgs(participantId, raceId);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CompareFragmentArgs)) {
            return false;
        }
        CompareFragmentArgs other2 = (CompareFragmentArgs) other;
        if (this.participantId != other2.participantId) {
            return false;
        }
        return this.raceId == other2.raceId;
    }

    @Override
    public final int hashCode() {
        // For participantId 5 and raceId 7 the hash is 5*31+7=162.
        int result = Long.hashCode(this.participantId) * 31;
        return Long.hashCode(this.raceId) + result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = TextUtils2.startToString(this.participantId, "CompareFragmentArgs(participantId=", ", raceId=");
        return ArgsToStringBuilder.finishToString(this.raceId, ")", builder);
    }
}
