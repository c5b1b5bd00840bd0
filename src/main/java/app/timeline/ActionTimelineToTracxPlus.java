/*
 * Describes navigation from the timeline to the Tracx Plus screen for one participant in one race.
 * getArguments puts both ids into a fresh Bundle under fixed keys, and getActionId supplies the
 * action resource. Equality and hashing use both ids together, so actions that differ in either id
 * are distinct.
 */
package app.timeline;

import android.os.Bundle;

import com.mylaps.eventapp.tamarackottawaraceweekend.R;

import app.navigation.NavAction;
import app.ui.ArgsToStringBuilder;
import common.TextUtils2;

public final class ActionTimelineToTracxPlus implements NavAction {
    public final long participantId;
    public final long raceId;

    public ActionTimelineToTracxPlus(long participantId, long raceId) {
        this.participantId = participantId;
        this.raceId = raceId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putLong("participantId", this.participantId);
        bundle.putLong("raceId", this.raceId);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_timeline_to_tracxPlus;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionTimelineToTracxPlus)) {
            return false;
        }
        ActionTimelineToTracxPlus other = (ActionTimelineToTracxPlus) obj;
        if (this.participantId != other.participantId) {
            return false;
        }
        return this.raceId == other.raceId;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 * hash(participantId) + hash(raceId). For participantId 1 and raceId 2
        // this gives 31 + 2 = 33, while the swapped ids give 62 + 1 = 63, so order matters.
        int result = Long.hashCode(this.participantId) * 31;
        return Long.hashCode(this.raceId) + result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = TextUtils2.startBuilder(this.participantId, "ActionTimelineToTracxPlus(participantId=", ", raceId=");
        return ArgsToStringBuilder.finish(this.raceId, ")", builder);
    }
}
