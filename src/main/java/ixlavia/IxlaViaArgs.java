/*
 * Carries the single long participantId navigation argument for the IxlaVia dialog and rebuilds it
 * from a Bundle.
 */
package ixlavia;

import android.os.Bundle;

import app.navigation.h_2;

import navargs.NavArgsHelper;

import text.StringConcat;

public final class IxlaViaArgs implements h_2 {
    public final long participantId;

    public IxlaViaArgs(long participantId) {
        this.participantId = participantId;
    }

    public static final IxlaViaArgs fromBundle(Bundle bundle) {
        // A missing key is an error, not a default: there is no fallback value, so the method
        // throws before reading anything from the bundle.
        if (!NavArgsHelper.hasArgument(bundle, "bundle", IxlaViaArgs.class, "participantId")) {
            throw new IllegalArgumentException("Required argument \"participantId\" is missing and does not have an android:defaultValue");
        }
        long participantId = bundle.getLong("participantId");
        return new IxlaViaArgs(participantId);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof IxlaViaArgs) && this.participantId == ((IxlaViaArgs) obj).participantId;
    }

    /**
     * Equality and hash use only participantId, so two instances with the same id are
     * interchangeable; for id 42, Long.hashCode gives 42.
     */
    @Override
    public final int hashCode() {
        return Long.hashCode(this.participantId);
    }

    @Override
    public final String toString() {
        return StringConcat.concat(this.participantId, "IxlaViaDialogFragmentArgs(participantId=", ")");
    }
}
