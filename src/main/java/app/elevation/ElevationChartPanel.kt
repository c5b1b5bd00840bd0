/*
 * Draws an elevation profile as a line chart of distance against elevation, with both values
 * converted to the preferred unit. When course markers are given, they are drawn as persistent
 * markers inside the chart, along with a hover marker. When there are none, map event markers are
 * laid over the chart instead. The chart's ChartLayoutDecoration writes each point's on-screen
 * position into chartLayout, and findNearestPoint reads it to turn a course distance into an x
 * offset. Tapping a map marker selects it for three seconds, and while it is selected a ValueLabel
 * shows its distance and interpolated elevation.
 */
package app.elevation

import android.graphics.Typeface
import android.text.Layout
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.res.ResourcesCompat
import chart.ChartLayoutDecoration
import chart.ChartLayoutInfo
import chart.ChartPosition
import chart.DistanceItemPlacer
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import com.patrykandpatrick.vico.compose.cartesian.CartesianChartHost
import com.patrykandpatrick.vico.compose.cartesian.axis.rememberAxisGuidelineComponent
import com.patrykandpatrick.vico.compose.cartesian.axis.rememberAxisLabelComponent
import com.patrykandpatrick.vico.compose.cartesian.axis.rememberBottom
import com.patrykandpatrick.vico.compose.cartesian.axis.rememberStart
import com.patrykandpatrick.vico.compose.cartesian.layer.rememberLine
import com.patrykandpatrick.vico.compose.cartesian.layer.rememberLineCartesianLayer
import com.patrykandpatrick.vico.compose.cartesian.marker.rememberDefaultCartesianMarker
import com.patrykandpatrick.vico.compose.cartesian.rememberCartesianChart
import com.patrykandpatrick.vico.compose.cartesian.rememberVicoScrollState
import com.patrykandpatrick.vico.compose.common.component.rememberShapeComponent
import com.patrykandpatrick.vico.compose.common.component.rememberTextComponent
import com.patrykandpatrick.vico.compose.common.fill
import com.patrykandpatrick.vico.core.cartesian.axis.HorizontalAxis
import com.patrykandpatrick.vico.core.cartesian.axis.VerticalAxis
import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModelProducer
import com.patrykandpatrick.vico.core.cartesian.data.CartesianValueFormatter
import com.patrykandpatrick.vico.core.cartesian.data.lineSeries
import com.patrykandpatrick.vico.core.cartesian.layer.LineCartesianLayer
import com.patrykandpatrick.vico.core.cartesian.marker.DefaultCartesianMarker
import com.patrykandpatrick.vico.core.common.Fill
import com.patrykandpatrick.vico.core.common.Insets
import com.patrykandpatrick.vico.core.common.Position
import com.patrykandpatrick.vico.core.common.component.TextComponent
import com.patrykandpatrick.vico.core.common.shader.ShaderProvider
import com.patrykandpatrick.vico.core.common.shader.verticalGradient
import format.formatDistance
import format.toPreferredUnit
import kotlinx.coroutines.delay
import marker.MapMarker
import model.CourseMarker
import app.chart.bargraph.ElevationPoint
import theme.accentColor
import units.formatElevation
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Top-level instance shared by every ElevationChart, passed as the third argument of
 * rememberLineCartesianLayer.
 */
val DEFAULT = ElevationChartDefaults()

/**
 * elevationData feeds both axes. A non-empty markerData switches to in-chart markers and
 * suppresses the map overlay entirely. onNavigateToPoint goes to the map markers and to the
 * visibility listener, and may be null.
 */
@Composable
fun ElevationChart(
    modifier: Modifier = Modifier,
    elevationData: List<ElevationPoint>,
    markerData: List<CourseMarker> = emptyList(),
    mapEventMarkers: List<CourseMarker> = emptyList(),
    onNavigateToPoint: ((CourseMarker) -> Unit)? = null
) {
    val context = LocalContext.current
    // Remembered so one producer survives recomposition, and the LaunchedEffect below pushes new
    // series into this same instance.
    val modelProducer = remember { CartesianChartModelProducer() }

    // X (distance) and Y (elevation) values of the chart
    val distance = elevationData.map { toPreferredUnit(it.distance) }
    // distance and height are index-aligned, one entry per point, and are rebuilt on every
    // recomposition. The interpolation further down still works on the raw elevationData values.
    val height = elevationData.map { toPreferredUnit(it.elevation) }

    val bottomAxisFormatter = remember(context) {
        // The marker formatter below passes the same formatDistance arguments, so axis labels and
        // the marker read alike. Keyed on context because formatDistance takes it.
        CartesianValueFormatter { _, value, _ -> formatDistance(value, context, false, 2, 24) }
    }
    val startAxisFormatter = remember {
        // Elevation ticks show whole numbers, so 123.6 is shown as "124".
        CartesianValueFormatter { _, value, _ -> value.roundToInt().toString() }
    }
    val markerValueFormatter = remember(context) {
        DefaultCartesianMarker.ValueFormatter { _, targets ->
            formatDistance(targets.first().x, context, false, 2, 24)
        }
    }

    // One persistent marker is built per course marker, in markerData order. persistentMarkers
    // relies on that order and length when it indexes markers.
    val markers = markerData.map { marker ->
        val labelFormatter = remember(marker) {
            DefaultCartesianMarker.ValueFormatter { _, _ -> marker.label }
        }
        rememberDefaultCartesianMarker(
            label = rememberTextComponent(),
            valueFormatter = labelFormatter,
            labelPosition = DefaultCartesianMarker.LabelPosition.AbovePoint,
        )
    }

    // Keyed on elevationData, so the series is only re-sent when the input list changes. Otherwise
    // each recomposition would rerun the transaction.
    LaunchedEffect(elevationData) {
        modelProducer.runTransaction {
            lineSeries { series(distance, height) }
        }
    }

    val gridColor = Color(if (MaterialTheme.colors.isLight) 0xFFF5F6F7 else 0xFF494C50)
    // Set by the decoration when the chart lays out its points. It stays null before the first
    // draw, which makes findNearestPoint return null so overlay markers are skipped.
    var chartLayout by remember { mutableStateOf<ChartLayoutInfo?>(null) }
    // Both values come from onGloballyPositioned and stay 0 until the chart is measured. The
    // selected label uses the width to clamp its x and the height to sit below the chart.
    var chartWidth by remember { mutableIntStateOf(0) }
    var chartHeight by remember { mutableFloatStateOf(0f) }

    Box(modifier = Modifier.fillMaxWidth()) {
        // The caller's modifier is applied to the chart itself rather than the Box, so the
        // measured size is the chart's.
        val chartModifier = modifier.onGloballyPositioned { coordinates ->
            chartWidth = coordinates.size.width
            chartHeight = coordinates.size.height.toFloat()
        }
        // Scrolling is off, so the chart is never shifted by a scroll offset that the overlay
        // markers, placed by raw x, would not follow.
        val scrollState = rememberVicoScrollState(scrollEnabled = false)

        // The area below the line fades from half-alpha accent to 0, which is fully transparent
        // ARGB. splitY anchors the fill at the lowest elevation: with heights [120, 95, 140] it
        // splits at 95, and with no data at 0.0.
        val line = LineCartesianLayer.rememberLine(
            fill = LineCartesianLayer.LineFill.single(fill(accentColor())),
            stroke = LineCartesianLayer.LineStroke.Continuous(1f),
            areaFill = LineCartesianLayer.AreaFill.single(
                Fill(
                    ShaderProvider.verticalGradient(
                        intArrayOf(accentColor().copy(alpha = 0.5f).toArgb(), 0)
                    )
                ),
                splitY = { height.minOrNull() ?: 0.0 },
            ),
            dataLabelPosition = Position.Vertical.Center,
        )
        val lineLayer = rememberLineCartesianLayer(
            LineCartesianLayer.LineProvider.series(listOf(line)),
            32.dp,
            DEFAULT,
        )

        // The step item placer spaces elevation labels and guidelines 50 display units apart.
        val startAxis = VerticalAxis.rememberStart(
            label = rememberAxisLabelComponent(),
            valueFormatter = startAxisFormatter,
            tickLength = 0.dp,
            guideline = rememberAxisGuidelineComponent(fill = fill(gridColor), shape = cq.n_2.b()),
            itemPlacer = remember { VerticalAxis.ItemPlacer.step({ 50.0 }) },
        )
        // There is no axis line, and DistanceItemPlacer chooses where distance ticks and
        // guidelines go.
        val bottomAxis = HorizontalAxis.rememberBottom(
            line = null,
            valueFormatter = bottomAxisFormatter,
            tickLength = 0.dp,
            guideline = rememberAxisGuidelineComponent(fill = fill(gridColor), shape = cq.n_2.b()),
            itemPlacer = remember { DistanceItemPlacer() },
        )

        // The hover marker exists only alongside course markers. Without them the map overlay
        // handles interaction, and the chart gets null.
        val marker = if (markerData.isNotEmpty()) {
            val markerContext = LocalContext.current
            val isLight = MaterialTheme.colors.isLight
            val labelBackground = rememberShapeComponent(
                fill = fill(MaterialTheme.colors.b()),
                shape = cq.n_2.a,
                strokeFill = fill(b4.x_2.c),
                strokeThickness = 1.dp,
            )
            val textColor = if (isLight) b4.x_2.b else b4.x_2.e
            val typeface: Typeface = ResourcesCompat.getFont(markerContext, R.font.bold)!!
            val label = rememberTextComponent(
                color = textColor,
                typeface = typeface,
                textSize = 10.sp,
                textAlignment = Layout.Alignment.ALIGN_CENTER,
                lineCount = 2,
                padding = Insets(8f, 4f, 8f, 4f),
                background = labelBackground,
                minWidth = TextComponent.MinWidth.fixed(40f),
            )
            // Shows the x value of the first touched target, formatted like the bottom axis.
            rememberDefaultCartesianMarker(
                label = label,
                valueFormatter = markerValueFormatter,
                labelPosition = DefaultCartesianMarker.LabelPosition.AroundPoint,
                guideline = rememberAxisGuidelineComponent(),
            )
        } else {
            null
        }

        // The listener is rebuilt when onNavigateToPoint, markerData or distance changes.
        val visibilityListener = remember(onNavigateToPoint, markerData, distance) {
            CourseMarkerVisibilityListener(onNavigateToPoint, markerData, distance)
        }

        CartesianChartHost(
            chart = rememberCartesianChart(
                lineLayer,
                startAxis = startAxis,
                bottomAxis = bottomAxis,
                marker = marker,
                markerVisibilityListener = visibilityListener,
                decorations = listOf(ChartLayoutDecoration(distance, height) { chartLayout = it }),
                persistentMarkers = {
                    markerData.forEachIndexed { index, courseMarker ->
                        val target = toPreferredUnit(courseMarker.distance)
                        // Snaps each course marker to the nearest sampled distance so it sits on a
                        // drawn point. For example, target 5.03 with distances [4.9, 5.0, 5.1]
                        // picks 5.0. With no data the marker is skipped.
                        val x = distance.minByOrNull { abs(it - target) } ?: return@forEachIndexed
                        markers[index] at x
                    }
                },
            ),
            modelProducer = modelProducer,
            modifier = chartModifier,
            scrollState = scrollState,
        )

        // Chart markers and map markers are not shown together
        if (markerData.isNotEmpty()) return

        // Holds the id of the tapped map marker, or null when no label is shown. rememberSaveable
        // keeps it across configuration changes.
        var selectedMarkerId by rememberSaveable { mutableStateOf<Long?>(null) }

        // Each marker is shifted to the x of the laid-out point nearest its distance. Highlighted
        // markers take the accent color. One callback forwards to onNavigateToPoint and the other
        // selects this marker.
        mapEventMarkers.forEach { eventMarker ->
            val position = findNearestPoint(chartLayout, toPreferredUnit(eventMarker.distance)) ?: return@forEach
            MapMarker(
                Modifier.graphicsLayer { translationX = position.x },
                25.dp,
                eventMarker.label,
                eventMarker.title,
                if (eventMarker.highlighted) accentColor() else b4.x_2.e,
                { onNavigateToPoint?.invoke(eventMarker) },
                { selectedMarkerId = eventMarker.id },
            )
        }

        // Keyed on the selection, so choosing another marker cancels the running timer and starts
        // a fresh 3000 ms before clearing.
        LaunchedEffect(selectedMarkerId) {
            if (selectedMarkerId != null) {
                delay(3000)
                selectedMarkerId = null
            }
        }

        if (selectedMarkerId != null) {
            // Returns early from the composable when the selected id is no longer in
            // mapEventMarkers or the layout is not known yet.
            val selected = mapEventMarkers.firstOrNull { it.id == selectedMarkerId } ?: return
            val position = findNearestPoint(chartLayout, toPreferredUnit(selected.distance)) ?: return

            // Keeps the label's left edge at most 20dp from the right edge. With a width of 1080
            // px at density 3 the inset is 60 px, so x is clamped to 0..1020.
            val labelInset = with(LocalDensity.current) { 20.dp.toPx() }
            val labelX = position.x.coerceIn(0f, chartWidth - labelInset)
            val labelModifier = Modifier.graphicsLayer {
                translationX = labelX
                // Offsetting by the full chart height places the label just below the chart.
                translationY = chartHeight
            }

            // Elevation at the selected distance, linearly interpolated between the nearest points
            val offset = selected.distance
            var value = 0.0
            // With no data the value stays 0.0. Points at or before the offset fall in before and
            // points past it fall in after. If either side is empty, the value comes from the
            // list's first or last element. Otherwise it blends the closest pair: lower (1000, 50)
            // and upper (1200, 70) at offset 1100 give 20 × 0.5 + 50 = 60.
            if (!elevationData.isEmpty()) {
                val before = elevationData.filter { it.distance <= offset }
                val after = elevationData.filter { it.distance > offset }
                value = if (before.isEmpty()) {
                    elevationData.first().elevation
                } else if (after.isEmpty()) {
                    elevationData.last().elevation
                } else {
                    val lower = before.maxByOrNull { it.distance }!!
                    val upper = after.minByOrNull { it.distance }!!
                    val span = upper.distance - lower.distance
                    if (span > 0.0) {
                        (upper.elevation - lower.elevation) * ((offset - lower.distance) / span) + lower.elevation
                    } else {
                        lower.elevation
                    }
                }
            }
            // The distance is converted to the preferred unit, and the elevation is passed as
            // interpolated for formatElevation to render.
            ValueLabel(labelModifier, toPreferredUnit(offset), value)
        }
    }
}

/**
 * A 40dp square with a rectangular border, showing the formatted distance above the formatted
 * elevation. Text and border colors are picked by light or dark theme.
 */
@Composable
fun ValueLabel(
    modifier: Modifier,
    offset: Double,
    value: Double
) {
    val context = LocalContext.current
    val isLight = MaterialTheme.colors.isLight
    val offsetString = formatDistance(offset, context, false, 2, 24)
    val valueString = formatElevation(value)
    Surface(
        modifier = modifier
            .size(40.dp)
            .border(1.dp, if (isLight) b4.x_2.b else b4.x_2.e, RectangleShape),
        shape = RectangleShape,
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center,
        ) {
            Text(text = offsetString, color = if (isLight) b4.x_2.b else b4.x_2.e)
            Text(text = valueString, color = if (isLight) b4.x_2.b else b4.x_2.e)
        }
    }
}

/**
 * Picks the laid-out point whose data x is closest to targetX and returns its on-screen position.
 * With point x values 4.9, 5.0 and 5.2, a target of 5.08 picks 5.0, since 0.08 is less than 0.12.
 * Ties go to the earlier point, and a null layout or empty points gives null.
 */
fun findNearestPoint(
    layout: ChartLayoutInfo?,
    targetX: Double
): ChartPosition? {
    return layout?.points
        ?.minByOrNull { abs(it.x - targetX) }
        ?.position
}
