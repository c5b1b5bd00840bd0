/*
 * Composes a single-series column chart from BarGraphData. It assembles a column layer, a bottom
 * axis formatted as speeds, two guide lines, a marker and a pointer handler, and hands them to the
 * chart host with the remembered model producer. A keyed effect then feeds the data into that
 * producer. Several parts are remembered so recompositions reuse them, and the column layer
 * carries its predecessor's state forward through a wrapper.
 */
package app.chart.bargraph

import android.graphics.Typeface
import android.text.Layout
import androidx.compose.material.m3_2
import androidx.compose.material3.p_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.m0_2
import b4.h0_2
import b4.x_2
import chartdata.BarGraphData
import com.patrykandpatrick.vico.core.cartesian.marker.DefaultCartesianMarker.LabelPosition
import com.patrykandpatrick.vico.core.common.Position.Vertical
import ew.g0_2
import kotlinx.coroutines.CoroutineScope
import up.s_2
import v3.r_2

val speedFormatter = ValueFormatter(0)


/**
 * BarGraph
 *
 * ### BarGraph has a single series of data
 */
@Composable
fun BarGraphContent(
    modifier: r_2,
    barGraphData: BarGraphData,
    onPointer: () -> Unit,
) {
    val modelProducer = remember { up.j_2() }

    // The producer is remembered before this check, so it is kept across recompositions. With no
    // points, nothing is drawn and no update effect is launched.
    if (barGraphData.points.isEmpty()) return

    val labelBackground = com.bumptech.glide.c_2.t(p_2.a.current.F)
    val labelShape = zv.a_2.X(labelBackground, cq.k_2(cq.c_2.b), null, 0.0f)
    val marker = g0_2.R(
        zv.a_2.Y(
            p_2.a.current.q, null, 0L, Layout.Alignment.ALIGN_CENTER, 0, null,
            yp.d_2(8f, 4f, 8f, 4f), labelShape, zp.c_2(40),
        ),
        null, LabelPosition.AbovePoint, null,
    )

    val columnProvider = ca0.a0_2(16, barGraphData)
    val mergeMode = remember { n2.u0_2(8) }
    val dataLabelFormatter = s_2.a()
    val rangeProvider = remember { up.p_2.a }
    val drawingModelInterpolator = remember { aq.e_2().apply { a = emptyList() } }
    val layerWrapper = remember { yp.h_2(null) }
    // The layer is rebuilt only when a key compares unequal to the last composition's. The
    // constant null and 0.0f keys never change, so only the providers and interpolator can trigger
    // a rebuild.
    val columnLayer = remember(
        columnProvider, mergeMode, null, Vertical.Top, dataLabelFormatter, 0.0f, rangeProvider, null,
        drawingModelInterpolator,
    ) {
        // Carry the previous layer's state over to the new layer, if there is one
        val previous = ve.g_2.y(layerWrapper, np.a_2.a[0]) as wp.i_2?
        val layer = if (previous != null) {
            wp.i_2(
                columnProvider, 4f, mergeMode, Vertical.Top, dataLabelFormatter, rangeProvider,
                drawingModelInterpolator, previous.i,
            )
        } else {
            wp.i_2(
                columnProvider, 4f, mergeMode, Vertical.Top, dataLabelFormatter, rangeProvider,
                drawingModelInterpolator, aq.f_2(),
            )
        }
        // This is stored after reading the previous entry, so the next rebuild finds this layer
        // and reuses its state.
        ve.g_2.U(layerWrapper, np.a_2.a[0], layer)
        layer
    }

    val axisLabel = zv.a_2.Y(
        h0_2.e(0xFFB3BAC5), Typeface.MONOSPACE, 0L, null, 0, com.bumptech.glide.d_2.k(4f), null, null, null,
    )
    val itemPlacer = remember { tp.p_2.a(null, 15) }
    val bottomAxis = j1.e_2.G(axisLabel, speedFormatter, 0.0f, null, itemPlacer)

    // Each guide line gets its own remembered object rather than sharing one.
    val glowLineY = remember { b70.n_2(14) }
    // Same color value as the main line, at 0.2 alpha. Its width of 8 against the main line's 4
    // makes it a wider, fainter band.
    val glowColor = h0_2.B(x_2.b(h0_2.e(0xFFFFAB00), 0.2f, 14))
    val glowLine = GuideLine(
        glowLineY,
        zp.a_2(yp.b_2(glowColor, null), 8.0f, cq.n_2.a(40, 40, 0, 0), null, 120),
    )
    val lineY = remember { b70.n_2(14) }
    val lineColor = h0_2.B(h0_2.e(0xFFFFAB00))
    val line = GuideLine(
        lineY,
        zp.a_2(yp.b_2(lineColor, null), 4.0f, cq.n_2.a(40, 40, 0, 0), yp.d_2(0f, 2f, 0f, 0f), 112),
    )
    val guideLines = listOf(glowLine, line)

    val markerCallback = remember(marker) { a30.b_2(11, marker) }
    val chart = kp.r_2.b(
        arrayOf<wp.a_2>(columnLayer), null, bottomAxis, null, null, guideLines, markerCallback,
    )

    // Rebuilt when onPointer changes, so the handler never calls a stale callback.
    val pointerHandler: PointerInputEventHandler = remember(onPointer) { m3_2(2, onPointer) }
    kp.g_2.a(
        chart,
        modelProducer,
        m0_2.a(modifier, Unit, pointerHandler),
        null,
        kp.r_2.d(null),
        null,
        true,
        null,
    )

    val updateModel = remember(modelProducer, barGraphData) {
        androidx.compose.foundation.text.selection.p_2(26, modelProducer, barGraphData, null)
    }
    // The cast lets the remembered object run as the effect body; keyed on the update block, it
    // restarts whenever a new block is built.
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(updateModel, updateModel as suspend CoroutineScope.() -> Unit)
}
