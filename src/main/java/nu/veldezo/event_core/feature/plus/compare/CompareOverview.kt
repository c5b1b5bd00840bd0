/*
 * Renders the compare screen's race summary from its fragment's shared view model and skips
 * drawing until that state exists. It also gives buttons a flat ripple color.
 */
package nu.veldezo.event_core.feature.plus.compare

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.button.MaterialButton
import android.content.res.ColorStateList
import comparison.CompareViewModel
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import ui.observeLiveData

/**
 * The compare screen's overview of the race compared in: its name, date and place, taken from
 * the [CompareViewModel] of the fragment that hosts this composition.
 */
@Composable
fun CompareOverview() {
    val view = LocalView.current
    // Keyed on the view, so the fragment lookup reruns only when the hosting view changes, not on
    // every recomposition.
    val viewModel = remember(view) {
        val fragment: Fragment = FragmentManager.findFragment(view)
        // Scoped to the host fragment, so this returns the same view model instance the fragment
        // itself uses.
        ViewModelProvider(fragment)[CompareViewModel::class.java]
    }
    val race by observeLiveData(viewModel.state)
    // While the state is null, nothing is drawn.
    val current = race ?: return
    Column(
        Modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        // A null title falls back to the name.
        Text(current.title ?: current.name, style = MaterialTheme.typography.h6, fontWeight = FontWeight.Bold)
        current.date?.let {
            // The medium localized style follows the device locale.
            Text(it.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)), style = MaterialTheme.typography.body2)
        }
        current.location?.let { Text(it, style = MaterialTheme.typography.body2) }
    }
}

/** Sets the ripple of the button to a single [color]. */
internal fun MaterialButton.setRippleColor(color: Int) {
    // The same color is used for every button state.
    rippleColor = ColorStateList.valueOf(color)
}
