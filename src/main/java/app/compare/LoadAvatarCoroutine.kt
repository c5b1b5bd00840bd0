/*
 * Replaces a ParticipantSplitsViewModel's chart state in one suspending update. Two point series
 * are built from ChartValues tables and an avatar drawable is loaded with a sized,
 * highlight-colored style. Everything is wrapped in a new ChartState with one default decoration
 * and default options, without reading the previous state.
 */
package app.compare

import android.app.Application
import chart.ChartDecoration
import chart.ChartOptions
import chart.ChartPoint
import chart.ChartState
import chart.DrawableIcon
import colors.ColorConversions
import colors.ColorPalette
import imageloading.DrawableLoader
import imagestyle.ImageStyle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

public class LoadAvatarCoroutine(
  public val source: ParticipantSplitsViewModel,
  public val appContext: Application,
) : suspend (CoroutineScope) -> Unit {
  // Rebuilds the chart state from both series and the avatar loaded from the URL
  override suspend fun invoke(scope: CoroutineScope) {
    val url = "https://static.vecteezy.com/system/resources/previews/029/271/069/original/" +
        "avatar-profile-icon-in-flat-style-female-user-profile-illustration-on-isolated" +
        "-background-women-profile-sign-business-concept-vector.jpg"

    val state = source.chartState
    val application = appContext
    // MutableStateFlow.update can rerun this block when the value changes concurrently, which
    // repeats the drawable load.
    state.update {
      // Each point pairs indexes[i] with speeds[i]; a shorter speeds list throws
      // IndexOutOfBoundsException, and extra speeds are ignored.
      val primarySeries = ChartValues.indexes
        .mapIndexed { index, value ->
          ChartPoint(value.toDouble(), ChartValues.speeds[index].toDouble(), null)
        }

      val secondarySeries = ChartValues.presetLow
        .mapIndexed { index, value ->
          ChartPoint(value.toDouble(), ChartValues.presetHigh[index].toDouble(), null)
        }

      val imageStyle = ImageStyle(54.0f, ColorConversions.toColorInt(ColorPalette.highlight))
      val drawable = DrawableLoader.loadDrawable(url, application, imageStyle, null)

      ChartState(
        primarySeries,
        secondarySeries,
        listOfNotNull(drawable?.let { DrawableIcon(it) }),
        listOf(ChartDecoration()),
        ChartOptions()
      )
    }
  }
}
