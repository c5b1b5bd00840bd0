/*
 * Composable body of a participant tracking card, run with a composer and changed bits. It lays
 * out a column holding, in order, a padded header row, a call to u0_2.c and an animated section.
 * The header row places a 54-size progress box, with an icon or label and a status badge, beside a
 * weighted text column of header, caption and detail. The animated section hands most of the
 * remaining fields to ParticipantStatusContent, keyed on expanded. Each layout node is opened with
 * startNode and closed with endNode in strict nesting, so adding a child means keeping those pairs
 * balanced.
 */
package app.tracking;

import androidx.compose.material.d7;
import androidx.compose.material.f7_2;
import androidx.compose.material.j4_2;

import animation.Transitions;

import app.ui.ArgsToStringBuilder;

import checks.Checks;
import components.Indicators;
import composition.ComposableLambdas;
import drawing.Backgrounds;
import effects.DrawModifiers;
import functions.SuspendAction;
import graphics.ColorConstants;
import graphics.GraphicsShapes;
import image.AsyncImages;
import layouts.Arrangements;
import layout.BoxAligner;
import layouts.RowMeasurePolicies;
import layout.ColumnPolicies;
import layouts.LayoutModifiers;
import layouts.RowMeasurePolicies;
import layouts.SizeModifiers;
import layout.WeightModifier;
import modifier.Alignments;
import modifiers.ModifierFactory;
import shape.RoundedShapes;

import kotlin.Unit;

import nu.veldezo.event_core.data.model.Participant;
import nu.veldezo.event_core.data.model.RaceState;

public final class TrackingInfoContent implements SuspendAction {

    public final boolean expanded;
    /**
     * Progress value handed to j4_2.a, together with color and a 12% alpha track colour.
     */
    public final float progress;
    public final long color;
    /**
     * index and offset are passed unchanged to Indicators.statusBadge.
     */
    public final int index;
    public final long offset;
    /**
     * A null value selects the label text instead of an async image.
     */
    public final String iconUrl;
    public final String label;
    public final String detail;
    public final String header;
    public final String caption;
    public final RaceState raceState;
    public final Participant participant;
    public final com.fasterxml.jackson.core.h_2 trackingData;
    /**
     * Handed to ParticipantStatusContent as its gpsAge, where it drives the colour thresholds and
     * the fading.
     */
    public final long elapsedSeconds;
    /**
     * Becomes showIndicator in ParticipantStatusContent.
     */
    public final boolean isLive;
    public final String statusMessage;
    public final boolean showSubtitle;
    public final String subtitleText;
    /**
     * Becomes the title text of ParticipantStatusContent.
     */
    public final String footer;

    public TrackingInfoContent(boolean expanded, float progress, long color, int index, long offset,
                         String iconUrl, String label, String detail, String header, String caption,
                         RaceState raceState, Participant participant, com.fasterxml.jackson.core.h_2 trackingData,
                         long elapsedSeconds, boolean live, String statusMsg, boolean showSubtitle,
                         String subtitle, String footer) {
        this.expanded = expanded;
        this.progress = progress;
        this.color = color;
        this.index = index;
        this.offset = offset;
        this.iconUrl = iconUrl;
        this.label = label;
        this.detail = detail;
        this.header = header;
        this.caption = caption;
        this.raceState = raceState;
        this.participant = participant;
        this.trackingData = trackingData;
        this.elapsedSeconds = elapsedSeconds;
        this.isLive = live;
        this.statusMessage = statusMsg;
        this.showSubtitle = showSubtitle;
        this.subtitleText = subtitle;
        this.footer = footer;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int flags = (Integer) changedArg;
        // shouldCompose is false only when the low two bits equal 2 (bit 2 set, bit 1 clear). For
        // example, flags 2 or 6 give false, while 0, 1 or 3 give true.
        boolean shouldCompose = (flags & 3) != 2;
        int forceBit = flags & 1;
        androidx.compose.runtime.Composer session = (androidx.compose.runtime.Composer) composer;
        if (session.shouldExecute(shouldCompose, forceBit)) {
            // Outer column
            androidx.compose.foundation.layout.Arrangement.Vertical top = Arrangements.top;
            androidx.compose.ui.Alignment.Horizontal start = Alignments.start;
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = ColumnPolicies.columnPolicy(top, start, session, 0);
            int keyHash = Long.hashCode(session.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap locals = session.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier.Companion empty = androidx.compose.ui.Modifier.Companion;
            // The outer column uses an empty modifier, so its size comes from its children.
            androidx.compose.ui.Modifier materialized = ModifierFactory.materialize(session, empty);
            androidx.compose.ui.node.h_2.L2.getClass();
            androidx.compose.ui.node.f_2 constructor = androidx.compose.ui.node.g_2.b;
            // Opens the outer column node; its matching endNode is the last call in this branch,
            // after the animated section.
            session.startNode();
            if (session.getInserting()) {
                session.createNode(constructor);
            } else {
                session.useNode();
            }
            // The setter handles captured here are reused for every node below, so each node is
            // configured the same way.
            androidx.compose.ui.node.e_2 setPolicy = androidx.compose.ui.node.g_2.g;
            runtime.RuntimeFunctions.set(session, columnPolicy, setPolicy);
            androidx.compose.ui.node.e_2 setLocals = androidx.compose.ui.node.g_2.f;
            runtime.RuntimeFunctions.set(session, locals, setLocals);
            Integer keyHashValue = keyHash;
            androidx.compose.ui.node.e_2 setKeyHash = androidx.compose.ui.node.g_2.j;
            runtime.RuntimeFunctions.setCompositeKeyHash(session, keyHashValue, setKeyHash);
            androidx.compose.ui.node.d_2 applyDeferred = androidx.compose.ui.node.g_2.k;
            runtime.RuntimeFunctions.reconcile(session, applyDeferred);
            androidx.compose.ui.node.e_2 setModifier = androidx.compose.ui.node.g_2.d;
            runtime.RuntimeFunctions.set(session, materialized, setModifier);

            // Header row
            androidx.compose.ui.Modifier rowModifier = LayoutModifiers.padding(empty, 16);
            // Header row: padding 16 on all sides, with children placed from the start and centred
            // vertically.
            androidx.compose.ui.Alignment.Vertical centerVertically = Alignments.centerVertically;
            androidx.compose.foundation.layout.Arrangement.Horizontal startArrangement = Arrangements.start;
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowMeasurePolicies.rowPolicy(startArrangement, centerVertically, session, 48);
            int rowKeyHash = Long.hashCode(session.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap rowLocals = session.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowMaterialized = ModifierFactory.materialize(session, rowModifier);
            session.startNode();
            if (session.getInserting()) {
                session.createNode(constructor);
            } else {
                session.useNode();
            }
            runtime.RuntimeFunctions.set(session, rowPolicy, setPolicy);
            runtime.RuntimeFunctions.set(session, rowLocals, setLocals);
            // updateKeyHash is passed the same setKeyHash and applyDeferred handles that the outer
            // column used with setCompositeKeyHash and reconcile.
            ArgsToStringBuilder.updateKeyHash(rowKeyHash, session, setKeyHash, session, applyDeferred);
            runtime.RuntimeFunctions.set(session, rowMaterialized, setModifier);

            // Progress box with the icon and badge
            androidx.compose.ui.Alignment bottomEnd = Alignments.bottomEnd;
            // Children without their own alignment sit at the bottom end of this box; the icon and
            // the badge set their own alignment below.
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = RowMeasurePolicies.boxPolicy(bottomEnd, false);
            int boxKeyHash = Long.hashCode(session.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap boxLocals = session.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier boxMaterialized = ModifierFactory.materialize(session, empty);
            session.startNode();
            if (session.getInserting()) {
                session.createNode(constructor);
            } else {
                session.useNode();
            }
            runtime.RuntimeFunctions.set(session, boxPolicy, setPolicy);
            runtime.RuntimeFunctions.set(session, boxLocals, setLocals);
            ArgsToStringBuilder.updateKeyHash(boxKeyHash, session, setKeyHash, session, applyDeferred);
            runtime.RuntimeFunctions.set(session, boxMaterialized, setModifier);
            androidx.compose.ui.Modifier progressModifier = SizeModifiers.size(empty, 54);
            platform.LocalKey colors = androidx.compose.material.s0_2.a;
            long trackColor = ColorConstants.copyWithAlpha(((androidx.compose.material.q0_2) session.consume(colors.local)).d(), 0.12F, 14);
            // j4_2.a receives progress, the 54-size modifier, the card color, the value 2 and the
            // track colour, and it is the first child of the box.
            j4_2.a(progress, progressModifier, this.color, 2, trackColor, session, 3120);
            androidx.compose.ui.Alignment center = Alignments.center;
            BoxAligner boxScope = BoxAligner.INSTANCE;
            // The 44-size icon is centred in the 54 box, which leaves 5 on each side. It is
            // clipped with RoundedShapes.rounded(22), half its size, and given a 12% alpha
            // background.
            androidx.compose.ui.Modifier iconModifier = Backgrounds.background(
                    DrawModifiers.clip(SizeModifiers.size(boxScope.align(empty, center), 44), RoundedShapes.rounded(22)),
                    ColorConstants.copyWithAlpha(((androidx.compose.material.q0_2) session.consume(colors.local)).d(), 0.12F, 14),
                    GraphicsShapes.defaultShape);
            androidx.compose.ui.layout.MeasurePolicy iconPolicy = RowMeasurePolicies.boxPolicy(Alignments.topStart, false);
            int iconKeyHash = Long.hashCode(session.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap iconLocals = session.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier iconMaterialized = ModifierFactory.materialize(session, iconModifier);
            session.startNode();
            if (session.getInserting()) {
                session.createNode(constructor);
            } else {
                session.useNode();
            }
            runtime.RuntimeFunctions.set(session, iconPolicy, setPolicy);
            runtime.RuntimeFunctions.set(session, iconLocals, setLocals);
            ArgsToStringBuilder.updateKeyHash(iconKeyHash, session, setKeyHash, session, applyDeferred);
            runtime.RuntimeFunctions.set(session, iconMaterialized, setModifier);

            // Image when a URL is set, otherwise the label
            String url = iconUrl;
            // The two branches use different replace group keys, so switching between image and
            // label replaces the content instead of reusing it.
            if (url != null) {
                session.startReplaceGroup(297503548);
                AsyncImages.asyncImage(url, null, androidx.compose.ui.layout.i_2.c, session, 1572912, 1980);
                session.endReplaceGroup();
            } else {
                session.startReplaceGroup(297834318);
                // The label is centred in the icon box and uses the H4 style.
                androidx.compose.ui.Modifier labelModifier = boxScope.align(empty, center);
                androidx.compose.ui.text.TextStyle labelStyle = ((androidx.compose.material.Typography) session.consume(f7_2.b.local)).getH4();
                d7.b(label, labelModifier, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, session, 0, 0, 65532);
                session.endReplaceGroup();
            }
            // Closes the icon node. The badge that follows is a sibling in the progress box and is
            // composed after the icon, so it is drawn above the icon at the bottom end.
            session.endNode();
            Indicators.statusBadge(boxScope.align(empty, bottomEnd), index, offset, session, 0);
            // Closes the progress box; the spacer and the text column are further children of the
            // header row.
            session.endNode();
            LayoutModifiers.spacer(session, LayoutModifiers.padding(empty, 12));

            // Text column taking the remaining width
            if (!(1.0F > 0.0)) {
                Checks.fail("invalid weight; must be greater than zero");
            }
            // With fill set to true, the column is given the full leftover width even when its
            // text is shorter.
            WeightModifier columnWeight = new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
            // Column children stack from the top and from the start edge.
            androidx.compose.ui.layout.MeasurePolicy textColumnPolicy = ColumnPolicies.columnPolicy(top, start, session, 6);
            int textColumnKeyHash = Long.hashCode(session.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap textColumnLocals = session.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier textColumnMaterialized = ModifierFactory.materialize(session, columnWeight);
            session.startNode();
            if (session.getInserting()) {
                session.createNode(constructor);
            } else {
                session.useNode();
            }
            runtime.RuntimeFunctions.set(session, textColumnPolicy, setPolicy);
            runtime.RuntimeFunctions.set(session, textColumnLocals, setLocals);
            ArgsToStringBuilder.updateKeyHash(textColumnKeyHash, session, setKeyHash, session, applyDeferred);
            runtime.RuntimeFunctions.set(session, textColumnMaterialized, setModifier);
            // The title row aligns the header and the caption at their tops.
            androidx.compose.ui.layout.MeasurePolicy titleRowPolicy = RowMeasurePolicies.rowPolicy(startArrangement, Alignments.top, session, 0);
            int titleRowKeyHash = Long.hashCode(session.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap titleRowLocals = session.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier titleRowMaterialized = ModifierFactory.materialize(session, empty);
            session.startNode();
            if (session.getInserting()) {
                session.createNode(constructor);
            } else {
                session.useNode();
            }
            runtime.RuntimeFunctions.set(session, titleRowPolicy, setPolicy);
            runtime.RuntimeFunctions.set(session, titleRowLocals, setLocals);
            ArgsToStringBuilder.updateKeyHash(titleRowKeyHash, session, setKeyHash, session, applyDeferred);
            runtime.RuntimeFunctions.set(session, titleRowMaterialized, setModifier);
            if (!(1.0F > 0.0)) {
                Checks.fail("invalid weight; must be greater than zero");
            }
            // Weight 1 on the header lets the caption keep its natural width at the row end while
            // the header takes the rest.
            WeightModifier headerWeight = new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
            platform.LocalKey typography = f7_2.b;
            androidx.compose.ui.text.TextStyle headerStyle = ((androidx.compose.material.Typography) session.consume(typography.local)).getH4();
            d7.b(this.header, headerWeight, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, headerStyle, session, 0, 0, 65532);
            androidx.compose.ui.text.TextStyle captionStyle = ((androidx.compose.material.Typography) session.consume(typography.local)).getSubtitle1();
            // The caption uses the subtitle1 style and no modifier.
            d7.b(this.caption, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, session, 0, 0, 65534);
            // Closes the title row; detail then spans the full column width below it.
            session.endNode();
            androidx.compose.ui.Modifier detailModifier = SizeModifiers.fillMaxWidth(empty, 1.0F);
            androidx.compose.ui.text.TextStyle detailStyle = ((androidx.compose.material.Typography) session.consume(typography.local)).getSubtitle1();
            d7.b(detail, detailModifier, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, detailStyle, session, 48, 0, 65532);
            // Closes the text column, and the next call closes the header row.
            session.endNode();
            session.endNode();

            // u0_2.c receives the same 12% alpha colour and sits between the header row and the
            // animated section in the outer column.
            androidx.compose.material.u0_2.c(null,
                    ColorConstants.copyWithAlpha(((androidx.compose.material.q0_2) session.consume(colors.local)).d(), 0.12F, 14),
                    0.0F, 0.0F, session, 0, 13);
            // Field names shift here: elapsedSeconds becomes gpsAge, isLive becomes showIndicator,
            // statusMessage becomes statusText and footer becomes title. The lambda is remembered
            // under key 1977185294, and animatedContent supplies its first argument.
            Transitions.animatedContent(this.expanded, null, null, null,
                    ComposableLambdas.remember(1977185294,
                            new ParticipantStatusContent(this.raceState, participant, this.trackingData, elapsedSeconds, isLive,
                                    statusMessage, showSubtitle, subtitleText, footer), session),
                    session, 24576, 14);
            // Closes the outer column opened at the start of this branch.
            session.endNode();
        } else {
            // Skipping keeps the previously composed card unchanged.
            session.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
