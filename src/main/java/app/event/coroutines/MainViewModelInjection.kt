package app.event.coroutines

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import app.chart.AnalyticsTracker
import app.gps.SearchStore
import app.gps.SettingsRepository
import app.profile.setup.PollRepository
import com.google.android.material.datepicker.c_2
import dependency.DependencyType
import remote.ProfileSetupRepository
import repository.DeviceTraceCollector
import repository.ProfileRepository
import repository.ResultLoader
import repository.TrackingRepository
import repository.UserPreferences
import source.ConfigSource

/**
 * The main (activity-scoped) view model as the view-model component builds it, provider case 25
 * of app.di.SwitchingProvider, with the application's repositories in the order that case passes
 * them. The data sources still come from [MainViewModel.Sources.provider].
 */
fun MainViewModel(
    application: Application,
    savedStateHandle: SavedStateHandle,
    pollRepository: PollRepository,
    profileRepository: ProfileRepository,
    resultLoader: ResultLoader,
    userPreferences: UserPreferences,
    deviceTraceCollector: DeviceTraceCollector,
    settingsRepository: SettingsRepository,
    searchStore: SearchStore,
    profileSetupRepository: ProfileSetupRepository,
    trackingRepository: TrackingRepository,
    eventData: c_2,
    configSource: ConfigSource,
    dependencyType: DependencyType,
    analytics: AnalyticsTracker,
): MainViewModel = MainViewModel(
    application,
    MainViewModel.Sources.provider?.invoke(application),
    MainViewModel.Dependencies(
        savedStateHandle = savedStateHandle,
        pollRepository = pollRepository,
        profileRepository = profileRepository,
        resultLoader = resultLoader,
        userPreferences = userPreferences,
        deviceTraceCollector = deviceTraceCollector,
        settingsRepository = settingsRepository,
        searchStore = searchStore,
        profileSetupRepository = profileSetupRepository,
        trackingRepository = trackingRepository,
        eventData = eventData,
        configSource = configSource,
        dependencyType = dependencyType,
        analytics = analytics,
    ),
)
