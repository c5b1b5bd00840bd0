/*
 * Hosts the weather forecast in an expanded, draggable bottom sheet whose content is a Compose
 * screen. Each value the screen shows is read from the view model when the content is composed.
 * Each user action is handed back to a view model method, to the shared state or to the navigation
 * controller. The navigation argument isSearch decides whether search results reach the screen;
 * when it is false, forecastSearch is passed as null.
 */
package nu.veldezo.event_core.feature.weather

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.compose3.ComposeViewStrategy
import app.screens.ActionLambda
import app.screens.WeatherForecastBottomSheetArgs
import app.screens.WeatherForecastViewModel
import app.shared.sharedState
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import dagger.hilt.android.AndroidEntryPoint
import java.time.ZonedDateTime

@AndroidEntryPoint
class WeatherForecastBottomSheet : Hilt_WeatherForecastBottomSheet() {

    private val viewModel: WeatherForecastViewModel by viewModels()

    private val sharedState by sharedState()

    private val settingsViewModel by navArgs<WeatherForecastBottomSheetArgs>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = super.onCreateDialog(savedInstanceState).apply {
        (this as BottomSheetDialog).behavior.apply {
            isDraggable = true
            state = BottomSheetBehavior.STATE_EXPANDED
            skipCollapsed = false
            // With skipCollapsed off, dragging down first settles at this peek height, in pixels,
            // before the sheet can hide.
            peekHeight = 50
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = ComposeView(requireContext()).apply {
        setViewCompositionStrategy(ComposeViewStrategy.DEFAULT)
        setContent {
            WeatherForecastScreen(
                weatherForecast = viewModel.forecast.value,
                onBackClick = { findNavController().popBackStack() },
                onTodayClick = { viewModel.setDay(0) },
                onTomorrowClick = { viewModel.setDay(1) },
                onHistogramOptionClick = viewModel::setOption,
                forecastSearch = if (settingsViewModel.isSearch) viewModel.forecastSearch.value else null,
                onLocationSearch = { viewModel.loadWeatherForLocation(it) },
                onCityClick = { viewModel.forecastSearch.value?.let { forecastSearchResult -> viewModel.saveRecentSearch(forecastSearchResult, it) } },
                onHomeClick = viewModel::setCurrentLocation,
                recentSearches = viewModel.recentSearches.value ?: emptyList(),
                onRecentSearchesClick = { viewModel.loadLocationById(it) },
                selectedSport = viewModel.sport.value,
                onSportSelected = viewModel::setSport,
                selectedOption = viewModel.option.value,
                showCriticalInfo = sharedState.isBuddy,
                onNavigateToCriticalInfo = {
                    sharedState.selectBuddyEvent()
                    findNavController().popBackStack(R.id.weather, true)
                },
                onWeatherAlertsClick = { ActionLambda(0, this@WeatherForecastBottomSheet).invoke(ZonedDateTime.now().plusDays(viewModel.day.value.toLong())) },
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}
