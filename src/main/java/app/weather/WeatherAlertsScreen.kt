/*
 * Compose UI for weather alerts. WeatherAlertList shows a title, then one WeatherAlertCard per
 * alert in a VerticalGrid, then an attribution footer, and passes clicks up through its callbacks.
 * Each card colours all of its text by severity and shows a source and area line, the headline
 * next to the severity, the description and a More details link.
 */
package app.weather

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.attribution.PoweredBy
import app.layout.VerticalGrid

/**
 * Holds no state: the alerts and both handlers come from the caller. A card's More details click
 * reports that alert's alertUrl, and the footer click is reported with no argument.
 */
@Composable
fun WeatherAlertList(
    weatherAlerts: List<WeatherAlert>,
    onMoreDetailsClicked: (String) -> Unit,
    onDataAttributionUrlClicked: () -> Unit
) {
    // The interop nested-scroll connection lets this column join nested scrolling with an Android
    // View that hosts it. The background is the theme background at 12% alpha.
    Column(
        modifier = Modifier
            .nestedScroll(
                connection = rememberNestedScrollInteropConnection(),
                dispatcher = null
            )
            .background(MaterialTheme.colors.background.copy(alpha = 0.12f))
            .padding(16.dp),
    ) {
        Text(
            text = "Weather Alerts",
            style = MaterialTheme.typography.h4
        )
        // This Spacer gets its size only from padding: 16.dp on every side gives a 32.dp gap, the
        // same height used before the footer.
        Spacer(modifier = Modifier.padding(16.dp))
        VerticalGrid(
            verticalArrangement = Arrangement.spacedBy(32.dp)
        ) {
            // An empty list adds no items, leaving only the title, the gap and the footer.
            weatherAlerts.forEach {
                item {
                    // areId is passed as areaName, so the card shows that id after the source.
                    WeatherAlertCard(
                        description = it.description,
                        severity = it.severity,
                        source = it.source,
                        headline = it.headline,
                        areaName = it.areaId,
                        onMoreDetailsClicked = { onMoreDetailsClicked(it.alertUrl) },
                    )
                }
            }
        }
        Spacer(modifier = Modifier.height(32.dp))
        PoweredBy(
            modifier = Modifier.fillMaxWidth(),
            onClicked = onDataAttributionUrlClicked,
        )
    }
}

/**
 * headline and areaName are optional. A null headline is shown as empty text, and a null areaName
 * drops the colon suffix.
 */
@Composable
fun WeatherAlertCard(
    description: String,
    severity: String,
    source: String,
    headline: String?,
    areaName: String?,
    onMoreDetailsClicked: () -> Unit,
) {
    // The severity match is exact and case-sensitive. "Severe" gives red, "Moderate" yellow and
    // "Minor" green; any other value, such as "severe", uses the current LocalContentColor.
    Card(
        content = {
            val severityColor = when (severity) {
                "Severe" -> Color.Red
                "Moderate" -> Color.Yellow
                "Minor" -> Color.Green
                else -> LocalContentColor.current
            }
            Column(
                modifier = Modifier
                    .padding(16.dp),
            ) {
                // Label row: the two weight(0.5f) texts split the row into halves, which line up
                // with the headline and severity values in the row below.
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        modifier = Modifier.weight(0.5f),
                        text = "Alert",
                        color = severityColor.copy(alpha = 0.6f),
                    )
                    Text(
                        modifier = Modifier.weight(0.5f),
                        text = "Severity",
                        color = severityColor.copy(alpha = 0.6f),
                    )
                }
                // A null areaName shows only the source. Source "S" with areaName "A" gives "S:
                // A", cut off with an ellipsis after two lines.
                Text(
                    text = if (areaName == null) source else "$source: $areaName",
                    style = MaterialTheme.typography.subtitle1,
                    color = severityColor.copy(alpha = 0.9f),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                )
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The headline is kept to one line so that it stays level with the severity
                    // value, which can take up to two lines.
                    Text(
                        modifier = Modifier
                            .weight(0.5f),
                        text = headline.orEmpty(),
                        style = MaterialTheme.typography.subtitle1,
                        color = severityColor,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                    Text(
                        modifier = Modifier.weight(0.5f),
                        text = severity,
                        style = MaterialTheme.typography.h6,
                        color = severityColor,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                    )
                }
                // With no maxLines set, the description wraps over as many lines as it needs.
                Text(
                    modifier = Modifier.padding(vertical = 16.dp),
                    text = description,
                    style = MaterialTheme.typography.body2,
                    color = severityColor,
                    overflow = TextOverflow.Ellipsis,
                )
                // Arrangement.End places the button at the row's end edge.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.End,
                ) {
                    // Forcing alpha to 1.0 makes the link opaque even when severityColor comes
                    // from a translucent LocalContentColor, unlike the 0.6 and 0.9 alpha labels
                    // above.
                    UnderlineTextButton(
                        text = "More details",
                        textStyle = MaterialTheme.typography.subtitle1.copy(
                            color = severityColor.copy(alpha = 1.0f)
                        ),
                        onClick = onMoreDetailsClicked
                    )
                }
            }
        }
    )
}
