/*
 * Composable body for a participant status row, invoked with an expanded flag, the composer and
 * changed bits. It first picks an accent colour from the race state, the tracking type, the GPS
 * status and gpsAge. It then emits one full-width row of height 40 with that colour at 30% alpha
 * behind it. Expanded rows with a tracking type show an indicator and a status or paused text in
 * that colour. All other rows show the subtitle and title, faded once gpsAge reaches 60.
 */
package app.tracking;

import androidx.compose.material.d7;
import androidx.compose.material.f7_2;


import com.google.android.gms.internal.measurement.f4_2;
import com.mylaps.eventapp.tamarackottawaraceweekend.R;

import components.Indicators;
import composition.ComposableLambdas;
import drawing.Backgrounds;
import effects.DrawModifiers;
import formatting.DurationFormatter;
import graphics.ColorConstants;
import graphics.GraphicsShapes;
import layouts.Arrangements;
import layouts.LayoutModifiers;
import layouts.RowMeasurePolicies;
import layouts.SizeModifiers;
import model.GpsStatus;
import model.PausedStatus;
import model.TrackingType;
import modifier.Alignments;
import modifiers.ModifierFactory;

import java.time.ZonedDateTime;

import kotlin.Unit;

import nu.veldezo.event_core.data.model.Participant;
import nu.veldezo.event_core.data.model.RaceState;

public final class ParticipantStatusContent implements kotlin.jvm.functions.Function3 {

    public final RaceState raceState;
    public final Participant participant;
    public final com.fasterxml.jackson.core.h_2 trackingData;
    /**
     * Thresholds used below: a value over 15 and under 60 selects the outdated colour, and 60 or
     * more selects the disabled colour and halves text alpha.
     */
    public final long gpsAge;
    public final boolean showIndicator;
    public final String statusText;
    public final boolean showSubtitle;
    public final String subtitle;
    public final String title;

    public ParticipantStatusContent(RaceState raceState, Participant participant, com.fasterxml.jackson.core.h_2 trackingData,
                              long gpsAge, boolean showIndicator, String statusText, boolean showSubtitle, String subtitle, String title) {
        this.raceState = raceState;
        this.participant = participant;
        this.trackingData = trackingData;
        this.gpsAge = gpsAge;
        this.showIndicator = showIndicator;
        this.statusText = statusText;
        this.showSubtitle = showSubtitle;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    public final Object invoke(Object expandedArg, Object composerArg, Object changedArg) {
        com.fasterxml.jackson.core.h_2 trackingData = this.trackingData;
        // Colour resource used when the GPS data is recent, or when the status is not ACTIVE.
        int defaultColorRes = trackingData.b;
        boolean expanded = (Boolean) expandedArg;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int flags = (Integer) changedArg;
        TrackingType noTracking = TrackingType.NONE;
        // When neither bit 2 nor bit 4 is set, the caller left the expanded argument's state
        // unknown. The composer then compares it with its stored value, recording 4 for changed
        // and 2 for the same.
        if ((flags & 6) == 0) {
            flags |= ((androidx.compose.runtime.Composer) composer).changed(expanded) ? 4 : 2;
        }
        // Masking with 0x13 keeps bits 1, 2 and 16, and shouldCompose is false only when the
        // result equals 18. For example, 18 gives false, while 20 (argument changed) and 19 (bit 1
        // set) give true.
        boolean shouldCompose = (flags & 0x13) != 18;
        int forceBit = flags & 1;
        androidx.compose.runtime.Composer session = (androidx.compose.runtime.Composer) composer;
        if (session.shouldExecute(shouldCompose, forceBit)) {
            Participant participant = this.participant;
            long gpsAge = this.gpsAge;
            long color;
            if (expanded) {
                RaceState during = RaceState.DURING;
                // The accent colour applies only while the race is DURING and the participant has
                // a tracking type other than NONE. Every other expanded case uses the neutral
                // colour.
                if (raceState == during && !participant.getTrackingType().equals(noTracking)) {
                    // Example: an ACTIVE status with gpsAge 30 gives gps_outdated, and gpsAge 90
                    // gives gps_disabled. A gpsAge of 10, or any status that is not ACTIVE, gives
                    // defaultColorRes, and f4_2.h receives the chosen resource id.
                    session.startReplaceGroup(1145818513);
                    // Active GPS with older data switches to a warning colour
                    color = f4_2.h(session,
                            trackingData.equals(GpsStatus.ACTIVE) && gpsAge > 15L ? gpsAge < 60L ? R.color.gps_outdated : R.color.gps_disabled
                            : defaultColorRes);
                    session.endReplaceGroup();
                } else {
                    // Neutral colour: the value read through q0_2.d() from the composition local
                    // behind s0_2.a, copied with alpha 0.12. Both neutral branches share group key
                    // 1146599527.
                    session.startReplaceGroup(1146599527);
                    color = ColorConstants.copyWithAlpha(
                            ((androidx.compose.material.q0_2) session.consume(androidx.compose.material.s0_2.a.local)).d(), 0.12F, 14);
                    session.endReplaceGroup();
                }
            } else {
                session.startReplaceGroup(1146599527);
                color = ColorConstants.copyWithAlpha(
                        ((androidx.compose.material.q0_2) session.consume(androidx.compose.material.s0_2.a.local)).d(), 0.12F, 14);
                session.endReplaceGroup();
            }
            androidx.compose.ui.Modifier.Companion empty = androidx.compose.ui.Modifier.Companion;
            // The chosen colour is faded again here: a 0.3 alpha copy fills the background of a
            // full-width row of height 40, with paddingMasked supplying the padding values 28 and
            // 16.
            androidx.compose.ui.Modifier rowModifier = LayoutModifiers.paddingMasked(
                    Backgrounds.background(SizeModifiers.height(SizeModifiers.fillMaxWidth(empty, 1.0F), 40),
                            ColorConstants.copyWithAlpha(color, 0.3F, 14), GraphicsShapes.defaultShape),
                    28, 0.0F, 16, 0.0F, 10);
            // Row children are spaced 20 apart and centred vertically.
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowMeasurePolicies.rowPolicy(Arrangements.spacedBy(20), Alignments.centerVertically, session, 54);
            int keyHash = Long.hashCode(session.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap locals = session.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = ModifierFactory.materialize(session, rowModifier);
            androidx.compose.ui.node.h_2.L2.getClass();
            androidx.compose.ui.node.f_2 constructor = androidx.compose.ui.node.g_2.b;
            // A layout node is created on first composition and reused on recomposition. The
            // setters below must run between this startNode and its matching endNode.
            session.startNode();
            if (session.getInserting()) {
                session.createNode(constructor);
            } else {
                session.useNode();
            }
            runtime.RuntimeFunctions.set(session, rowPolicy, androidx.compose.ui.node.g_2.g);
            runtime.RuntimeFunctions.set(session, locals, androidx.compose.ui.node.g_2.f);
            runtime.RuntimeFunctions.setCompositeKeyHash(session, keyHash, androidx.compose.ui.node.g_2.j);
            runtime.RuntimeFunctions.reconcile(session, androidx.compose.ui.node.g_2.k);
            runtime.RuntimeFunctions.set(session, materialized, androidx.compose.ui.node.g_2.d);
            String emptyText = "";
            // Unlike the colour choice, this branch does not check the race state. An expanded,
            // tracked participant outside DURING therefore still gets the indicator and status
            // text, drawn in the neutral colour.
            if (expanded && !participant.getTrackingType().equals(noTracking)) {
                session.startReplaceGroup(-820140129);
                // The indicator container gets !showIndicator and a remembered GpsIndicatorContent
                // built with the same colour and trackingData, so the indicator and the text share
                // one colour.
                Indicators.indicatorContainer(0, 0.0F, 0.0F, 0L, !showIndicator,
                        ComposableLambdas.remember(-1366430004, new GpsIndicatorContent(color, trackingData, 0), session),
                        session, 196608, 15);
                String text;
                // A paused status replaces statusText with the paused string resource. Its
                // argument is the formatted pausedAt, or an empty string when pausedAt is null.
                if (trackingData instanceof PausedStatus) {
                    session.startReplaceGroup(-819201139);
                    ZonedDateTime pausedAt = participant.pausedAt;
                    text = com.google.common.reflect.d_2.A(R.string.general_participant_status_paused,
                            new Object[]{pausedAt != null ? DurationFormatter.format(pausedAt) : emptyText}, session);
                    session.endReplaceGroup();
                } else {
                    // This empty group still marks the non-paused branch with its own key, so the
                    // composer can tell the two text sources apart.
                    session.startReplaceGroup(-818913025);
                    session.endReplaceGroup();
                    text = statusText;
                }
                // d7.b receives the text, the chosen colour and the subtitle1 style.
                d7.b(text, null, color, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        ((androidx.compose.material.Typography) session.consume(f7_2.b.local)).getSubtitle1(), session, 0, 0, 65530);
                session.endReplaceGroup();
            } else {
                session.startReplaceGroup(-818618649);
                // Texts fade when the GPS data is old
                androidx.compose.ui.Modifier subtitleModifier = DrawModifiers.alpha(empty, gpsAge >= 60L ? 0.5F : 1.0F);
                // When showSubtitle is false, an empty string is still composed, so the same text
                // slot is kept.
                String subtitleText = showSubtitle ? subtitle : emptyText;
                platform.LocalKey typography = f7_2.b;
                d7.b(subtitleText, subtitleModifier, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        ((androidx.compose.material.Typography) session.consume(typography.local)).getH5(), session, 0, 0, 65532);
                // The title uses the same fade as the subtitle: gpsAge 59 gives alpha 1.0, and 60
                // gives 0.5.
                androidx.compose.ui.Modifier titleModifier = DrawModifiers.alpha(empty, gpsAge >= 60L ? 0.5F : 1.0F);
                androidx.compose.ui.text.TextStyle titleStyle = ((androidx.compose.material.Typography) session.consume(typography.local)).getSubtitle1();
                d7.b(this.title, titleModifier, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
                        session, 0, 0, 65532);
                session.endReplaceGroup();
            }
            session.endNode();
        } else {
            // Nothing relevant changed, so the whole row is skipped and its previous output is
            // kept.
            session.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
