package repository

import analytics.AnalyticsTracker
import local.LocalDataSource
import network.ApiClient
import network.ApiSettings
import settings.SettingsStore

/**
 * The timing data as the screens read it: [localDataSource] holds what is on the device,
 * [apiClient] fetches from the API at [apiSettings], [settingsStore] keeps the user's settings and
 * [analytics] records what the user does.
 */
class DataRepository(
    val localDataSource: LocalDataSource,
    val apiClient: ApiClient,
    val apiSettings: ApiSettings,
    val settingsStore: SettingsStore,
    val analytics: AnalyticsTracker,
)
