/*
 * Composable lambda that forwards its captured participant, enabled flag, scale and action
 * callback to AppHelpers.ParticipantItem with the current composer, then returns Unit.
 */
package app.tracking;

import app.common.AppHelpers;
import runtime.RuntimeFunctions;

import functions.OneArgFunction;
import functions.SuspendAction;

import kotlin.Unit;

import nu.veldezo.event_core.data.model.Participant;

/**
 * Composes the participant item with the captured arguments.
 */
public final class TrackingOverlayContent implements SuspendAction {

    public final Participant participant;
    public final boolean enabled;
    public final double scale;
    public final OneArgFunction onAction;

    public TrackingOverlayContent(Participant participant, boolean enabled, double scale, OneArgFunction onAction, int flags) {
        this.participant = participant;
        this.enabled = enabled;
        this.scale = scale;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        androidx.compose.runtime.Composer composerHandle = (androidx.compose.runtime.Composer) composer;
        ((Integer) flags).intValue();
        // The changed bits for ParticipantItem are computed by RuntimeFunctions.updateChangedFlags
        // from the constant 1.
        int i = RuntimeFunctions.updateChangedFlags(1);
        // onAction is cast to Function1 here, so an onAction that does not implement it fails with
        // ClassCastException on each invocation.
        AppHelpers.ParticipantItem(participant, enabled, scale, (kotlin.jvm.functions.Function1) onAction, composerHandle, i);
        return Unit.INSTANCE;
    }
}
