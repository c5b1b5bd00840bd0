/*
 * Immutable pair of a participant ID and a race ID with value equality. Two instances are equal
 * exactly when both longs match, and the hash mixes both fields. toString hands the fields and
 * their labels to the TextUtils2 and ArgsToStringBuilder helpers.
 */
package app.tracking;

import app.ui.ArgsToStringBuilder;

import model.TextUtils2;

/**
 * Holds the participant and race IDs used for GPS tracking.
 */
public final class GpsTrackingData {

    /** The participant ID */
    public final long participantId;

    /** The race ID */
    public final long raceId;

    public GpsTrackingData(long participantId, long raceId) {
        this.participantId = participantId;
        this.raceId = raceId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // This check also rejects null, and because the class is final no subclass can make
        // equality asymmetric.
        if (!(other instanceof GpsTrackingData)) return false;
        GpsTrackingData tupleOb = (GpsTrackingData) other;
        if (this.participantId != tupleOb.participantId) return false;
        if (this.raceId != tupleOb.raceId) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Example: participantId 1 and raceId 2 give 1 * 31 + 2 = 33, while swapping them gives 2
        // * 31 + 1 = 63, so field order matters.
        int result = Long.hashCode(this.participantId) * 31;
        return Long.hashCode(this.raceId) + result;
    }

    @Override
    public String toString() {
        StringBuilder builder = TextUtils2.builderOf(
                this.participantId,
                "GpsTrackingData(participantId=",
                ", raceId="
        );
        return ArgsToStringBuilder.appendAndClose(
                this.raceId,
                ")",
                builder
        );
    }

}
