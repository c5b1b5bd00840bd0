/*
 * Describes one navigation step from the timeline to the race recap screen for a given participant
 * id. getActionId picks the navigation action resource, and getArguments packs the id into a fresh
 * Bundle. equals and hashCode compare only that id, so two actions for the same participant count
 * as equal.
 */
package app.timeline;

import android.os.Bundle;

import com.mylaps.eventapp.tamarackottawaraceweekend.R;

import app.navigation.NavAction;
import app.ui.ArgsToStringBuilder;

public final class ActionTimelineToRaceRecap implements NavAction {
    public final long participantId;

    public ActionTimelineToRaceRecap(long participantId) {
        this.participantId = participantId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The key string is the name the destination looks the id up by, so it must match that
        // destination's argument name.
        bundle.putLong("participantId", this.participantId);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_timeline_to_raceRecap;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionTimelineToRaceRecap)) {
            return false;
        }
        ActionTimelineToRaceRecap other = (ActionTimelineToRaceRecap) obj;
        return this.participantId == other.participantId;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.participantId);
    }

    @Override
    public final String toString() {
        return ArgsToStringBuilder.wrap(this.participantId, "ActionTimelineToRaceRecap(participantId=", ")");
    }
}
