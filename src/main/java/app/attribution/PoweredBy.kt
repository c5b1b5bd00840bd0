package app.attribution

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration

/**
 * The weather data's attribution: who provides the data, and a link to its data sources;
 * a tap runs [onClicked] (which opens the attribution page).
 */
@Composable
fun PoweredBy(modifier: Modifier = Modifier, onClicked: () -> Unit) {
    Column(
        modifier = modifier.clickable(onClick = onClicked),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        Text(text = "Powered by Weather", style = MaterialTheme.typography.caption)
        Text(
            text = "Data sources",
            style = MaterialTheme.typography.caption.copy(textDecoration = TextDecoration.Underline),
        )
    }
}
