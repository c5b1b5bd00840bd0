/*
 * Declares two static ten-value float series and the Chart composable. Chart keeps one
 * CartesianChartModelProducer (Vico) in a remembered slot, so the same producer lives for as long
 * as this call stays in the composition. It draws a rounded card in the sample card colour whose
 * content lambda is given that producer. It also launches an effect built from the same producer,
 * keyed on the constant Unit, so key changes never cause a restart.
 */
package app.compare3;

import androidx.compose.material.u0_2;

import app.util.CollectionIndexKt;


import app.theme.AppColorPalette;

import app.ui.compose.RestartLambda;

import app.ui.lambdas.MultiLambda;

import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModelProducer;

import composition.ComposableLambdas;

import effects.EffectLambda;

import shape.RoundedShapes;

import java.util.List;

import kotlin.Unit;

public abstract class ChartSampleData {
    public static final List primaryValues;
    public static final List secondaryValues;

    static {
        Float[] values = new Float[10];
        values[0] = Float.valueOf(0.0f);
        values[1] = Float.valueOf(4.2f);
        values[2] = Float.valueOf(6.9f);
        values[3] = Float.valueOf(6.1f);
        values[4] = Float.valueOf(8.8f);
        values[5] = Float.valueOf(8.2f);
        values[6] = Float.valueOf(7.9f);
        values[7] = Float.valueOf(6.0f);
        values[8] = Float.valueOf(7.1f);
        values[9] = Float.valueOf(8.0f);
        primaryValues = CollectionIndexKt.listOf(values);
        Float[] values2 = new Float[10];
        values2[0] = Float.valueOf(0.0f);
        values2[1] = Float.valueOf(2.4f);
        values2[2] = Float.valueOf(3.9f);
        values2[3] = Float.valueOf(4.1f);
        values2[4] = Float.valueOf(5.8f);
        values2[5] = Float.valueOf(10.2f);
        values2[6] = Float.valueOf(6.9f);
        values2[7] = Float.valueOf(5.0f);
        values2[8] = Float.valueOf(4.7f);
        values2[9] = Float.valueOf(7.0f);
        secondaryValues = CollectionIndexKt.listOf(values2);
    }

    public static final void Chart(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
        composerImpl.startRestartGroup(719384042);
        // Bits 0-1 of changed describe the modifier; the body is skipped only when they equal 2,
        // meaning the modifier is unchanged and recomposition is not forced.
        if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
            Object slot = composerImpl.rememberedValue();
            java.lang.Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (slot == empty) {
                slot = new CartesianChartModelProducer();
                composerImpl.updateRememberedValue(slot);
            }
            CartesianChartModelProducer model = (CartesianChartModelProducer) slot;
            u0_2.b(modifier, RoundedShapes.rounded(12), AppColorPalette.sampleCardColor, 0L, null, 0.0f, ComposableLambdas.composableLambda(-1070667443, new MultiLambda(29, model), composerImpl), composerImpl, 1573254, 56);
            // The effect lambda is rebuilt only when the producer instance differs from the last
            // one or the slot is still empty; because the producer itself is remembered, this
            // normally happens once.
            boolean changedModel = composerImpl.changedInstance(model);
            Object slot2 = composerImpl.rememberedValue();
            if (changedModel || slot2 == empty) {
                slot2 = new EffectLambda(model, null, 20);
                composerImpl.updateRememberedValue(slot2);
            }
            // The suspend action gets the producer, so the chart's data can be supplied to it from
            // inside the coroutine after the card has been drawn.
            runtime.RuntimeFunctions.launchedEffect(composerImpl, Unit.INSTANCE, (functions.SuspendAction) slot2);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // If a restart scope exists, it re-runs Chart with the captured modifier and changed
        // flags.
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RestartLambda(modifier, changed, 3));
        }
    }
}
