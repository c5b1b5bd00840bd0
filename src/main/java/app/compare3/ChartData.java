/*
 * Holds four static sample number lists and the RaceChart composable, which draws a rounded card
 * in the chart card colour and hands the title, chart data and supplier to a content lambda. When
 * the caller marks chartData as defaulted (flags bit 4), the lists are turned into a LineChartData
 * by pairing each tick with the height at the same index and each start offset with the end offset
 * at the same index. When flags bit 8 is set, a remembered DefaultActions object serves as the
 * supplier. After the body, a restart lambda holding the same arguments is registered so Compose
 * can run the call again on recomposition.
 */
package app.compare3;

import androidx.compose.material.u0_2;

import app.util.CollectionIndexKt;


import app.compare.ComposeScreenLambda;

import app.theme.AppColorPalette;

import collect.CollectionSizeKt;

import charts.ChartPoint;
import charts.LineChartData;

import composition.ComposableLambdas;

import defaults.DefaultActions;

import recompose.ChartRestartLambda;

import shape.RoundedShapes;

import tracking.Modifiers;

import java.util.ArrayList;
import java.util.List;

public abstract class ChartData {
    public static final List ticks;
    public static final List heights;
    public static final List startOffsets;
    public static final List endOffsets;

    static {
        Double[] values = new Double[13];
        values[0] = Double.valueOf(0.0d);
        values[1] = Double.valueOf(1.0d);
        values[2] = Double.valueOf(3.0d);
        values[3] = Double.valueOf(4.0d);
        values[4] = Double.valueOf(5.0d);
        values[5] = Double.valueOf(6.0d);
        values[6] = Double.valueOf(7.0d);
        values[7] = Double.valueOf(8.0d);
        values[8] = Double.valueOf(9.0d);
        values[9] = Double.valueOf(11.0d);
        values[10] = Double.valueOf(12.0d);
        values[11] = Double.valueOf(13.0d);
        values[12] = Double.valueOf(14.0d);
        ticks = CollectionIndexKt.listOf(values);
        heights = CollectionIndexKt.listOf(new Double[]{Double.valueOf(0.9d), Double.valueOf(2.4d), Double.valueOf(3.6d), Double.valueOf(5.5d), Double.valueOf(12.9d), Double.valueOf(15.1d), Double.valueOf(15.8d), Double.valueOf(16.2d), Double.valueOf(14.9d), Double.valueOf(11.3d), Double.valueOf(9.7d), Double.valueOf(6.1d), Double.valueOf(5.4d), Double.valueOf(3.5d), Double.valueOf(1.8d)});
        startOffsets = CollectionIndexKt.listOf(new Double[]{Double.valueOf(2.0d), Double.valueOf(10.0d)});
        // The first end offset reuses values[5], so it is 6.0, the same as the tick at index 5.
        endOffsets = CollectionIndexKt.listOf(new Double[]{values[5], Double.valueOf(10.5d)});
    }

    public static final void RaceChart(androidx.compose.ui.Modifier modifier, String title, LineChartData chartData, functions.Supplier2 supplier, androidx.compose.runtime.Composer composer, int changed, int flags) {
        androidx.compose.ui.Modifier currentModifier;
        androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
        composerImpl.startRestartGroup(-1168582410);
        // Each parameter owns three bits of $changed: modifier bits 1-3, title bits 4-6, chartData
        // bits 7-9, supplier bits 10-12.
        int $changed = changed | 6;
        if ((changed & 48) == 0) {
            // Only compared when the caller has not already reported title's state; 32 marks it as
            // changed since the last composition, 16 as unchanged.
            $changed |= composerImpl.changed(title) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            // A defaulted chartData (flags bit 4) is always recorded as unchanged (128), because
            // the caller's value is replaced below.
            $changed |= (flags & 4) == 0 && composerImpl.changedInstance(chartData) ? 256 : 128;
        }
        int supplier2 = flags & 8;
        if (supplier2 != 0) {
            $changed |= 3072;
        } else if ((changed & 3072) == 0) {
            $changed |= composerImpl.changedInstance(supplier) ? 2048 : 1024;
        }
        // The body is skipped only when every slot reports unchanged and bit 0 is clear. Worked
        // case: 6 from the modifier, 16, 128 and 1024 give 1170 under mask 1171, so the call may
        // skip; a changed title adds 32 instead of 16, the sum differs and the body runs.
        if (composerImpl.shouldExecute(($changed & 1171) != 1170, $changed & 1)) {
            composerImpl.startDefaults();
            // Defaults are computed on first composition or when Compose has invalidated them;
            // otherwise the previous defaults are kept by skipping to the group end.
            if ((changed & 1) == 0 || composerImpl.getDefaultsInvalid()) {
                // Build the default chart data from the sample values when none was passed
                if ((flags & 4) != 0) {
                    List tickList = ticks;
                    List tickValues = tickList;
                    ArrayList points = new ArrayList<>(CollectionSizeKt.collectionSizeOrDefault(tickValues, 10));
                    int index = 0;
                    for (Object tick : tickValues) {
                        int nextIndex = index + 1;
                        // The counter turns negative only if the int index overflows, which the
                        // helper reports by throwing.
                        if (index < 0) {
                            CollectionIndexKt.throwIndexOverflow();
                            throw null;
                        }
                        double x = ((Number) tick).doubleValue();
                        ArrayList pointList = points;
                        List heightList = heights;
                        // Points pair each tick with the height at the same index, e.g. tick 0.0
                        // with 0.9 gives (0.0, 0.9) and tick 3.0 at index 2 gives (3.0, 3.6).
                        pointList.add(new ChartPoint(x, ((Number) heightList.get(index)).doubleValue(), null));
                        index = nextIndex;
                        points = pointList;
                    }
                    List startOffsetList = startOffsets;
                    List startOffsetValues = startOffsetList;
                    ArrayList offsets = new ArrayList<>(CollectionSizeKt.collectionSizeOrDefault(startOffsetValues, 10));
                    int index3 = 0;
                    for (Object startOffset : startOffsetValues) {
                        int nextIndex3 = index3 + 1;
                        if (index3 < 0) {
                            CollectionIndexKt.throwIndexOverflow();
                            throw null;
                        }
                        double x2 = ((Number) startOffset).doubleValue();
                        ArrayList offsetList = offsets;
                        List endOffsetList = endOffsets;
                        // With the shown lists this yields the two points (2.0, 6.0) and (10.0,
                        // 10.5).
                        offsetList.add(new ChartPoint(x2, ((Number) endOffsetList.get(index3)).doubleValue(), null));
                        index3 = nextIndex3;
                        offsets = offsetList;
                    }
                    chartData = new LineChartData(points, offsets, 28);
                    // Clears bits 7-9 (mask 896), chartData's slot, because the value now comes
                    // from the defaults rather than from the caller.
                    $changed &= -897;
                }
                currentModifier = Modifiers.DEFAULT;
                if (supplier2 != 0) {
                    Object value = composerImpl.rememberedValue();
                    java.lang.Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                    // The empty sentinel means nothing has been stored in this slot yet, so the
                    // DefaultActions is created once and the same instance is reused on later
                    // recompositions.
                    if (value == empty) {
                        value = new DefaultActions(2);
                        composerImpl.updateRememberedValue(value);
                    }
                    supplier = (functions.Supplier2) value;
                }
            } else {
                composerImpl.skipToGroupEnd();
                if ((flags & 4) != 0) {
                    $changed &= -897;
                }
                currentModifier = modifier;
            }
            composerImpl.endDefaults();
            // 1573248 is combined with modifier's bits ($changed & 14), so the card receives the
            // modifier's change state as computed above.
            u0_2.b(currentModifier, RoundedShapes.rounded(12), AppColorPalette.chartCardColor, 0L, null, 0.0f, ComposableLambdas.composableLambda(191400025, new ComposeScreenLambda(title, chartData, supplier), composerImpl), composerImpl, 1573248 | ($changed & 14), 56);
        } else {
            composerImpl.skipToGroupEnd();
            currentModifier = modifier;
        }
        // endRestartGroup returns null when no restart is needed; otherwise the lambda gets the
        // original changed and flags, not $changed, so defaults are worked out again on restart.
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ChartRestartLambda(currentModifier, title, chartData, supplier, changed, flags, 1));
        }
    }
}
