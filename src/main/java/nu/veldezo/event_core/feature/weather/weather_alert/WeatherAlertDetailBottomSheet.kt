/*
 * Shows one weather alert in an expanded, draggable bottom sheet whose Compose content reads the
 * selected alert from the view model.
 */
package nu.veldezo.event_core.feature.weather.weather_alert

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.compose3.ComposeViewStrategy
import app.weather.WeatherAlertViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WeatherAlertDetailBottomSheet : Hilt_WeatherAlertDetailBottomSheet() {

    val viewModel: WeatherAlertViewModel by viewModels()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
        behavior.isDraggable = true
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = ComposeView(requireContext()).apply {
        setViewCompositionStrategy(ComposeViewStrategy.DEFAULT)
        setContent {
            WeatherAlertDetailScreen(
                weatherAlertEntity = viewModel.selectedWeatherAlert.value,
                onBackClick = { viewModel.selectWeatherAlert(null) },
                onClose = { findNavController().popBackStack() },
            )
        }
    }

    /**
     * Only delegates to the superclass; all setup happens while the dialog and the view are
     * created.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}
