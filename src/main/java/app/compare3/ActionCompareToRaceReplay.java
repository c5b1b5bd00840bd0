/*
 * Describes a navigation step that carries a participant id and a race id to the race-replay
 * destination. getArguments packs both ids into a fresh Bundle, and getActionId supplies the
 * navigation action resource that NavDirections users navigate with. Two instances are equal, and
 * hash alike, exactly when both ids match.
 */
package app.compare3;

import android.os.Bundle;

import com.mylaps.eventapp.tamarackottawaraceweekend.R;

import app.navigation.NavDirections;

import app.ui.ArgsToStringBuilder;

import charts.TextUtils2;

public final class ActionCompareToRaceReplay implements NavDirections {
    public final long participantId;
    public final long raceId;

    public ActionCompareToRaceReplay(long participantId, long raceId) {
        this.participantId = participantId;
        this.raceId = raceId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Each call builds a new Bundle, so callers cannot change the arguments stored here
        // through the returned object.
        bundle.putLong("participantId", this.participantId);
        bundle.putLong("raceId", this.raceId);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_compare_to_raceReplay;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionCompareToRaceReplay)) {
            return false;
        }
        ActionCompareToRaceReplay other2 = (ActionCompareToRaceReplay) other;
        if (this.participantId != other2.participantId) {
            return false;
        }
        return this.raceId == other2.raceId;
    }

    @Override
    public final int hashCode() {
        // Mixes the ids as 31*h(participantId)+h(raceId); for ids 5 and 7, Long.hashCode gives 5
        // and 7, so the hash is 5*31+7=162.
        int result = Long.hashCode(this.participantId) * 31;
        return Long.hashCode(this.raceId) + result;
    }

    @Override
    public final String toString() {
        // The text is built in two helper steps: the first is given participantId with the class
        // prefix and the raceId label, the second appends raceId and the closing parenthesis.
        StringBuilder builder = TextUtils2.startToString(this.participantId, "ActionCompareToRaceReplay(participantId=", ", raceId=");
        return ArgsToStringBuilder.finishToString(this.raceId, ")", builder);
    }
}
