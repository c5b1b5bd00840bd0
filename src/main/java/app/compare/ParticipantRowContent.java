/*
 * Supplies Compose content lambdas that receive a composer and changed flags; kind chooses what is
 * drawn from the captured value and the int argument. Kind 0 lays out a participant table row by
 * hand: an outer row, a name cell holding an avatar and gender, and five fixed-width cells. Those
 * cells hold the subtitle, overall position, category position, a fixed text and formatted stats.
 * Kinds 1 and 2 forward one absolute item index into the matching interval of a lazy list or lazy
 * grid provider, and the remaining kind forwards a Sport with adjusted flags. Every layout node
 * follows the same sequence: start, create or reuse, set properties, then end.
 */
package app.compare;

import androidx.compose.material.d7;
import androidx.compose.material.f7_2;

import com.google.android.gms.internal.measurement.y3_2;

import app.ui.NodeKeys;

import components.CommonViews;

import functions.SuspendAction;

import graphics.Colors;
import graphics.Graphics;

import intervals.Interval;

import lazygrid.LazyGridInterval;
import lazygrid.LazyGridItemProvider;

import lazylist.LazyInterval;
import lazylist.LazyItemProvider;

import layouts.Arrangements;
import layout.Boxes;
import layout.Layouts;
import layout.Rows;
import layout.Sizes;

import lists.IntervalList;

import model.ParticipantStats;

import modifier.Alignments;
import modifier.Modifiers;

import nu.veldezo.event_core.data.model.Participant;
import nu.veldezo.event_core.data.model.ParticipantProfile;
import nu.veldezo.event_core.data.model.Positions;
import nu.veldezo.event_core.data.model.Sport;

import textstyle.TextAlignment;

public final class ParticipantRowContent implements SuspendAction {
    /**
     * 0 is the participant row, 1 the lazy list item, 2 the lazy grid item, and any other value
     * the Sport branch.
     */
    public final int kind;
    /**
     * Cast per branch to Participant, LazyItemProvider, LazyGridItemProvider or Sport, so a value
     * that does not match its kind throws ClassCastException.
     */
    public final Object captured;
    /**
     * Kind 0 turns it into the avatar colour, kinds 1 and 2 treat it as an absolute item index,
     * and the last branch folds it into the changed flags.
     */
    public final int argument;

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    Participant participant = (Participant) captured;
                    androidx.compose.runtime.Composer onRowPress = (androidx.compose.runtime.Composer) obj1;
                    int intValue = (Integer) obj2;
                    // Bits 0–1 of the flags decide skipping. A value of 2 means nothing changed
                    // and nothing forces a redraw, so shouldRun is false; 0, 1 or 3 make it true.
                    // Bit 0 still lets the composer force execution.
                    boolean shouldRun = (intValue & 3) != 2;
                    androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) onRowPress;
                    if (composerImpl.shouldExecute(shouldRun, intValue & 1)) {
                        androidx.compose.ui.Modifier.Companion base = androidx.compose.ui.Modifier.Companion;
                        // The outer row is 120 high with padding 16, and lays out its children
                        // from the start, centred vertically.
                        androidx.compose.ui.Modifier layoutModifier = Layouts.padding(Sizes.height(base, 120), 16);
                        androidx.compose.ui.Alignment.Vertical vAlignment = Alignments.centerVertically;
                        androidx.compose.foundation.layout.Arrangement.Horizontal hArrangement = Arrangements.start;
                        // The measure policy, composite key hash, composition locals and
                        // materialized modifier are gathered before startReusableNode. Each later
                        // node repeats this same order.
                        androidx.compose.ui.layout.MeasurePolicy measurePolicy = Rows.measurePolicy(hArrangement, vAlignment, composerImpl, 48);
                        // Long.hashCode folds the composer's 64-bit composite key into the int
                        // that is stored on the node.
                        int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier modifier1 = Modifiers.materialize(composerImpl, layoutModifier);
                        androidx.compose.ui.node.h_2.L2.getClass();
                        androidx.compose.ui.node.f_2 nodeFactory = androidx.compose.ui.node.g_2.b;
                        // On first composition the composer is inserting, so a new layout node is
                        // built from the factory. On recomposition the existing node is reused
                        // instead. Either way the setters that follow write onto that node, so
                        // they must come after this branch.
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        // The measure policy, composition locals, key hash and modifier are
                        // written onto the current node, with the reconcile step placed between
                        // the key hash and the modifier. Every node below repeats this exact
                        // sequence.
                        runtime.RuntimeFunctions.set(composerImpl, measurePolicy, androidx.compose.ui.node.g_2.g);
                        runtime.RuntimeFunctions.set(composerImpl, localMap, androidx.compose.ui.node.g_2.f);
                        runtime.RuntimeFunctions.setCompositeKeyHash(composerImpl, Integer.valueOf(keyHash), androidx.compose.ui.node.g_2.j);
                        runtime.RuntimeFunctions.reconcile(composerImpl, androidx.compose.ui.node.g_2.k);
                        runtime.RuntimeFunctions.set(composerImpl, modifier1, androidx.compose.ui.node.g_2.d);
                        int width = 116;
                        // The name cell has a fixed width of 116 and is itself a row, so the
                        // avatar, spacer and gender sit side by side.
                        androidx.compose.ui.Modifier nameContainer = Sizes.width(base, width);
                        androidx.compose.ui.Alignment.Vertical vAlignment2 = Alignments.centerVertically;
                        // The name cell reuses the outer row's start arrangement but takes its own
                        // vertical alignment and its own measure policy.
                        androidx.compose.ui.layout.MeasurePolicy measurePolicy2 = Rows.measurePolicy(hArrangement, vAlignment2, composerImpl, 48);
                        int keyHash2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap localMap2 = composerImpl.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier modifier2 = Modifiers.materialize(composerImpl, nameContainer);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        runtime.RuntimeFunctions.set(composerImpl, measurePolicy2, androidx.compose.ui.node.g_2.g);
                        runtime.RuntimeFunctions.set(composerImpl, localMap2, androidx.compose.ui.node.g_2.f);
                        runtime.RuntimeFunctions.setCompositeKeyHash(composerImpl, keyHash2, androidx.compose.ui.node.g_2.j);
                        runtime.RuntimeFunctions.reconcile(composerImpl, androidx.compose.ui.node.g_2.k);
                        runtime.RuntimeFunctions.set(composerImpl, modifier2, androidx.compose.ui.node.g_2.d);
                        // Positions and profile are read once here and reused by the cells below.
                        String avatarText = participant.avatarText();
                        Positions positions = participant.positions;
                        ParticipantProfile participantProfile = participant.profile;
                        // The avatar has size 32 and uses the participant's avatar text. It also
                        // uses the image URL when a profile exists; without a profile, null is
                        // passed instead. The colour comes from argument.
                        CommonViews.avatar(null, 32, avatarText, participantProfile != null ? participantProfile.imageUrl : null, Graphics.color(argument), null, null, composerImpl, 48, 97);
                        // A spacer with padding 8 separates the avatar from the gender text.
                        Layouts.spacer(composerImpl, Layouts.padding(base, 8));
                        String gender = participant.gender();
                        platform.LocalKey typographyLocal = f7_2.b;
                        // Every text in the row uses body2 typography from the Typography
                        // composition local and the shared text colour.
                        androidx.compose.ui.text.TextStyle rowTextStyle = ((androidx.compose.material.Typography) composerImpl.consume(typographyLocal.local)).getBody2();
                        long textColor = Colors.textColor;
                        d7.b(gender, null, textColor, 0L, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, rowTextStyle, composerImpl, 384, 0, 65018);
                        // Closes the name cell, whose children are the avatar, the spacer and the
                        // gender text.
                        composerImpl.endNode();
                        androidx.compose.ui.Modifier layoutModifier2 = Sizes.width(base, 56);
                        androidx.compose.ui.Alignment alignment = Alignments.topStart;
                        // Each data cell is a box 56 wide whose text is centred through
                        // BoxScopeInstance.align.
                        androidx.compose.ui.layout.MeasurePolicy measurePolicy3 = Boxes.measurePolicy(alignment, false);
                        int keyHash3 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap localMap3 = composerImpl.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier modifier3 = Modifiers.materialize(composerImpl, layoutModifier2);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        runtime.RuntimeFunctions.set(composerImpl, measurePolicy3, androidx.compose.ui.node.g_2.g);
                        runtime.RuntimeFunctions.set(composerImpl, localMap3, androidx.compose.ui.node.g_2.f);
                        runtime.RuntimeFunctions.setCompositeKeyHash(composerImpl, keyHash3, androidx.compose.ui.node.g_2.j);
                        runtime.RuntimeFunctions.reconcile(composerImpl, androidx.compose.ui.node.g_2.k);
                        runtime.RuntimeFunctions.set(composerImpl, modifier3, androidx.compose.ui.node.g_2.d);
                        androidx.compose.ui.Alignment alignment2 = Alignments.center;
                        // BoxScopeInstance supplies align for this cell and for every centred cell
                        // after it.
                        androidx.compose.foundation.layout.BoxScopeInstance scope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
                        androidx.compose.ui.Modifier layoutModifier3 = scope.align(base, alignment2);
                        d7.b(participant.subtitle(true), layoutModifier3, textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((androidx.compose.material.Typography) composerImpl.consume(typographyLocal.local)).getBody2(), composerImpl, 384, 0, 65528);
                        composerImpl.endNode();
                        androidx.compose.ui.Modifier cellModifier4 = Sizes.width(base, 56);
                        androidx.compose.ui.Alignment cellAlignment4 = Alignments.topStart;
                        androidx.compose.ui.layout.MeasurePolicy measurePolicy4 = Boxes.measurePolicy(cellAlignment4, false);
                        int keyHash4 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap localMap4 = composerImpl.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier modifier4 = Modifiers.materialize(composerImpl, cellModifier4);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        runtime.RuntimeFunctions.set(composerImpl, measurePolicy4, androidx.compose.ui.node.g_2.g);
                        runtime.RuntimeFunctions.set(composerImpl, localMap4, androidx.compose.ui.node.g_2.f);
                        runtime.RuntimeFunctions.setCompositeKeyHash(composerImpl, keyHash4, androidx.compose.ui.node.g_2.j);
                        runtime.RuntimeFunctions.reconcile(composerImpl, androidx.compose.ui.node.g_2.k);
                        runtime.RuntimeFunctions.set(composerImpl, modifier4, androidx.compose.ui.node.g_2.d);
                        androidx.compose.ui.Alignment centerAlignment = Alignments.center;
                        androidx.compose.ui.Modifier layoutModifier4 = scope.align(base, centerAlignment);
                        // The overall position falls back to "N/A" when null; an overall position
                        // of 4 shows "4".
                        Integer overall = positions.overall;
                        String str = null;
                        if (overall != null) {
                            str = String.valueOf(overall.intValue());
                        }
                        if (str == null) {
                            str = "N/A";
                        }
                        d7.b(str, layoutModifier4, textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((androidx.compose.material.Typography) composerImpl.consume(typographyLocal.local)).getBody2(), composerImpl, 384, 0, 65528);
                        composerImpl.endNode();
                        androidx.compose.ui.Modifier cellModifier5 = Sizes.width(base, 56);
                        androidx.compose.ui.Alignment cellAlignment5 = Alignments.topStart;
                        androidx.compose.ui.layout.MeasurePolicy measurePolicy5 = Boxes.measurePolicy(cellAlignment5, false);
                        int keyHash5 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap localMap5 = composerImpl.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier modifier5 = Modifiers.materialize(composerImpl, cellModifier5);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        runtime.RuntimeFunctions.set(composerImpl, measurePolicy5, androidx.compose.ui.node.g_2.g);
                        runtime.RuntimeFunctions.set(composerImpl, localMap5, androidx.compose.ui.node.g_2.f);
                        runtime.RuntimeFunctions.setCompositeKeyHash(composerImpl, keyHash5, androidx.compose.ui.node.g_2.j);
                        runtime.RuntimeFunctions.reconcile(composerImpl, androidx.compose.ui.node.g_2.k);
                        runtime.RuntimeFunctions.set(composerImpl, modifier5, androidx.compose.ui.node.g_2.d);
                        androidx.compose.ui.Modifier layoutModifier5 = scope.align(base, centerAlignment);
                        // str is rewritten in every branch, so the overall value never carries
                        // over: category 12 shows "12" and a null category shows "N/A".
                        Integer category = positions.category;
                        if (category != null) {
                            String position = String.valueOf(category.intValue());
                            if (position != null) {
                                str = position;
                            } else {
                                str = "N/A";
                            }
                        } else {
                            str = "N/A";
                        }
                        d7.b(str, layoutModifier5, textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((androidx.compose.material.Typography) composerImpl.consume(typographyLocal.local)).getBody2(), composerImpl, 384, 0, 65528);
                        composerImpl.endNode();
                        androidx.compose.ui.Modifier cellModifier6 = Sizes.width(base, 56);
                        androidx.compose.ui.Alignment cellAlignment6 = Alignments.topStart;
                        androidx.compose.ui.layout.MeasurePolicy measurePolicy6 = Boxes.measurePolicy(cellAlignment6, false);
                        int keyHash6 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap localMap6 = composerImpl.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier modifier6 = Modifiers.materialize(composerImpl, cellModifier6);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        runtime.RuntimeFunctions.set(composerImpl, measurePolicy6, androidx.compose.ui.node.g_2.g);
                        runtime.RuntimeFunctions.set(composerImpl, localMap6, androidx.compose.ui.node.g_2.f);
                        runtime.RuntimeFunctions.setCompositeKeyHash(composerImpl, keyHash6, androidx.compose.ui.node.g_2.j);
                        runtime.RuntimeFunctions.reconcile(composerImpl, androidx.compose.ui.node.g_2.k);
                        runtime.RuntimeFunctions.set(composerImpl, modifier6, androidx.compose.ui.node.g_2.d);
                        // This cell shows the same literal text for every participant.
                        d7.b("21.032", scope.align(base, centerAlignment), textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((androidx.compose.material.Typography) composerImpl.consume(typographyLocal.local)).getBody2(), composerImpl, 390, 0, 65528);
                        composerImpl.endNode();
                        androidx.compose.ui.Modifier cellModifier7 = Sizes.width(base, 56);
                        androidx.compose.ui.Alignment cellAlignment7 = Alignments.topStart;
                        androidx.compose.ui.layout.MeasurePolicy measurePolicy7 = Boxes.measurePolicy(cellAlignment7, false);
                        int keyHash7 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap localMap7 = composerImpl.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier modifier7 = Modifiers.materialize(composerImpl, cellModifier7);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        runtime.RuntimeFunctions.set(composerImpl, measurePolicy7, androidx.compose.ui.node.g_2.g);
                        runtime.RuntimeFunctions.set(composerImpl, localMap7, androidx.compose.ui.node.g_2.f);
                        runtime.RuntimeFunctions.setCompositeKeyHash(composerImpl, keyHash7, androidx.compose.ui.node.g_2.j);
                        runtime.RuntimeFunctions.reconcile(composerImpl, androidx.compose.ui.node.g_2.k);
                        runtime.RuntimeFunctions.set(composerImpl, modifier7, androidx.compose.ui.node.g_2.d);
                        androidx.compose.ui.Modifier layoutModifier7 = scope.align(base, centerAlignment);
                        // Stats are formatted from a Participant.copy of the participant rather
                        // than from the participant directly.
                        d7.b(ParticipantStats.format(Participant.copy(participant, null, null, 7)), layoutModifier7, textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((androidx.compose.material.Typography) composerImpl.consume(typographyLocal.local)).getBody2(), composerImpl, 384, 0, 65528);
                        composerImpl.endNode();
                        // The second endNode closes the outer row and balances the first
                        // startReusableNode. Every cell above ended its own node, so there are
                        // seven starts and seven ends.
                        composerImpl.endNode();
                    } else {
                        // Nothing changed, so the previously composed row stays as it is.
                        composerImpl.skipToGroupEnd();
                    }
                    return kotlin.Unit.INSTANCE;
                }

            case 1:
                {
                    LazyItemProvider provider = (LazyItemProvider) captured;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj1;
                    int intValue = (Integer) obj2;
                    boolean shouldRun = (intValue & 3) != 2;
                    androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                    if (composerImpl.shouldExecute(shouldRun, intValue & 1)) {
                        // The provider's content holds the intervals of the lazy list, and
                        // argument is an absolute item index across all of them.
                        IntervalList intervalList = provider.intervalContent.intervals;
                        int index = argument;
                        // get returns the interval whose range holds the index. With intervals
                        // starting at 0 and 5, index 7 picks the second one, so its item lambda
                        // sees local index 7 − 5 = 2.
                        Interval interval = intervalList.get(index);
                        // index relative to the start of its interval
                        int localIndex = index - interval.startIndex;
                        ((LazyInterval) interval.value).item.invoke(provider.itemScope, localIndex, composerImpl, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return kotlin.Unit.INSTANCE;
                }

            case 2:
                {
                    LazyGridItemProvider provider = (LazyGridItemProvider) captured;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj1;
                    int intValue = (Integer) obj2;
                    boolean shouldRun = (intValue & 3) != 2;
                    androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                    if (composerImpl.shouldExecute(shouldRun, intValue & 1)) {
                        // Same lookup as the list branch, except that the grid's intervals come
                        // from a method call. Items also receive the shared LazyGridItemScopeImpl
                        // scope instead of a provider-owned one.
                        IntervalList intervalList = provider.intervalContent.intervals();
                        int index = argument;
                        Interval interval = intervalList.get(index);
                        int localIndex = index - interval.startIndex;
                        kotlin.jvm.functions.Function4 item = ((LazyGridInterval) interval.value).item;
                        Integer num = localIndex;
                        Integer zero = 0;
                        // Changed flags of 0 leave every parameter check to the item content
                        // itself.
                        item.invoke(androidx.compose.foundation.lazy.grid.LazyGridItemScopeImpl.INSTANCE, num, composerImpl, zero);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return kotlin.Unit.INSTANCE;
                }

            default:
                {
                    // Every kind other than 0, 1 and 2 lands here, so the captured value must be a
                    // Sport.
                    Sport sport = (Sport) captured;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj1;
                    ((Integer) obj2).intValue();
                    // argument | 1 sets bit 0 before updateChangedFlags is applied, so argument 0
                    // becomes 1 and argument 6 becomes 7.
                    y3_2.h(sport, composer, runtime.RuntimeFunctions.updateChangedFlags(argument | 1));
                    return kotlin.Unit.INSTANCE;
                }
        }
    }

    /**
     * Arguments arrive as (argument, kind, captured), which differs from the field order.
     */
    public ParticipantRowContent(int argument, int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
        this.argument = argument;
    }
}
