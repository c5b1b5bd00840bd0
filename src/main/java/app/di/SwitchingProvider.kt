/*
 * Builds one view-model-scope object per call, chosen by the integer `id` fixed at construction,
 * through a single `when` over the values 0 to 77. Each branch pulls its dependencies from two
 * places: the application-wide `component` and the per-scope `holder`, which supplies the
 * `SavedStateHandle`, the scan-QR observer and a second component reference (`holder.component`).
 * Most branches cast each `get()` result to the expected type, wrap an `AnalyticsSender` in an
 * `AnalyticsTracker` or `ArticleAnalytics` with a branch-specific integer, and pass everything
 * positionally to the target constructor. No state is kept between calls. Every `get()` runs its
 * branch again and resolves its dependencies afresh, so whether instances are shared depends on
 * how the component's providers are scoped.
 */
package app.di

import about.AboutViewModel
import analytics.AnalyticsSender
import analyticsview.AnalyticsViewModel
import android.content.Context
import announcement.AnnouncementDetailViewModel
import appcontext.AppContexts
import appearance.AppearanceViewModel
import article.ArticleAnalytics
import app.article.ArticleViewModel
import compose.MessageComposeViewModel
import config.ConfigBridge
import app.contact.ContactBottomSheetViewModel
import contactform.ContactFormViewModel
import dagger.internal.Provider
import dependency.DependencyType
import email.EmailBottomSheetViewModel
import errors.ErrorMapper
import app.eventdetail.EventDetailViewModel
import app.filter.binding.EventFilterViewModel
import eventfilters.EventFiltersViewModel
import event.list.EventsListViewModel
import app.explore.ExploreViewModel
import features.FeaturesListViewModel
import filter.FilterViewModel
import follow.FollowFromSettingsViewModel
import fullscreen.FullscreenListener
import gender.GenderBottomSheetViewModel
import help.HelpBottomSheetViewModel
import highlights.HighlightsFeedViewModel
import home.HomeViewModel
import hub.HubViewModel
import hubsettings.HubSettingsViewModel
import image.ImageLoader
import imagecrop.ImageViewModel
import info.StaticInfoViewModel
import licenses.LicensesViewModel
import livepassing.LivePassingViewModel
import location.LocationViewModel
import logs.LogDetailViewModel
import logs.LogListViewModel
import map.MapRenderer
import menu.MenuController
import messages.MessageBadgeViewModel
import messages.MessageListViewModel
import more.MoreViewModel
import notifications.NotificationViewModel
import setup.ProfileRoleViewModel as OnboardingRoleViewModel
import palette.ColorPalette
import app.participants.FindParticipantsViewModel
import app.participants.SearchParticipantsViewModel
import passingdetail.PassingDetailViewModel
import pincode.PinCodeViewModel
import preferences.PreferencesViewModel
import profilecache.ProfileCacheViewModel
import profiledetails.ProfileDetailsViewModel
import profileqr.ProfileQrViewModel
import profilesetup.ProfileSetupNameViewModel
import profilesetup.ProfileSetupPopUpViewModel
import profilesetup.ProfileSetupPrivacyViewModel
import app.onboarding.OnboardingRoleViewModel as ProfileSetupProgressViewModel
import profilesetup.ProfileSetupSettingsViewModel
import app.profile.setup.ProfileSetupViewModel as ProfileSetupStepViewModel
import app.profile.setup.ProfileSetupStepViewModel as ProfileSetupViewModel
import profileshare.ProfileShareViewModel
import participant.detail.support.ParticipantDetailViewModel as JalnoRexViewModel
import racemessage.RaceMessageViewModel
import raceselect.RaceSelectViewModel
import app.elevation.NotificationHelper
import reminder.ReminderViewModel
import remote.BackendClient
import remote.ProfileSetupRepository
import repository.AccountRepository
import repository.CacheRepository
import repository.DevSessionTracker
import repository.DeviceTimeSource
import repository.DeviceTraceCollector
import repository.EventRepository
import app.gps.RaceRepository as LivePassingRepository
import app.gps.PreferenceStore as MessageRepository
import repository.NotificationRepository
import repository.NotificationSessionController
import repository.ArticleRepository as ParticipantRepository
import app.profile.setup.PollRepository
import repository.ProfileRepository
import repository.RaceMessageUseCase
import repository.ResultLoader
import repository.ResultsStartupUseCase
import app.gps.SearchStore
import app.gps.SelfieRepository
import app.gps.SettingsRepository
import app.gps.TimerStore
import repository.TrackingHapticsDataSource
import repository.TrackingRepository
import repository.UserPreferences
import results.ResultsViewModel
import app.promo.OnboardingViewModel as ScanQrViewModel
import app.chart.AnalyticsTracker
import screen.RouteMapViewModel
import screens.ScreensViewModel
import zenmevex.SelfieViewModel
import zenmevex.ZenmeVexViewModel
import session.SessionViewModel
import settings.SettingsViewModel
import settingsentry.SettingsEntryViewModel
import app.results.share.ShareResultViewModel
import source.ConfigSource
import source.LivePassingSource
import source.ScopedSource
import splits.SplitDetailViewModel
import sponsor.SponsorDetailViewModel
import startup.PaletteViewModel
import app.compare3.StartupController
import tabs.TabsViewModel
import theme.ThemeViewModel
import app.event.coroutines.MainViewModel as TimelineViewModel
import tracking.TrackingCompactViewModel
import app.tracking.TrackingMapViewModel
import app.settings2.ProfileSettingsViewModel as UnitSettingsViewModel

/** Creates the object behind provider index [id] for the view-model scope held by [holder]. */
class SwitchingProvider(
    val component: ApplicationComponentImpl,
    val holder: ModuleHolder,
    val id: Int,
) : Provider<Any> {
    /**
     * Returns a fresh result on every call by running the branch for `id`. Ids outside 0..77 reach
     * the `else` branch and throw `AssertionError(id)`. Because the return type is `Any`, the
     * caller must cast to the expected view model. A wrong id therefore fails at that cast, or
     * with the assertion, not at compile time.
     */
    override fun get(): Any {
        // The fields are copied into locals once, so every branch reads the same holder, component
        // and id for the whole call.
        val holder = this.holder
        val component = this.component
        val id = this.id
        // Each branch resolves its dependencies in source order and then constructs. A provider
        // that throws stops the branch before construction. A provider that returns the wrong type
        // fails the `as` cast with `ClassCastException`.
        return when (id) {
            // `ParticipantRepository` is the local import alias for
            // `repository.ArticleRepository`, so the cast on the next line checks against that
            // class.
            0 -> {
                val savedStateHandle = holder.savedStateHandle
                val participantRepository = component.participantRepositoryProvider.get() as ParticipantRepository
                val analyticsSender = holder.component.analyticsSenderProvider.get() as AnalyticsSender
                // The second argument selects a per-screen value inside `ArticleAnalytics`. This
                // branch passes 0, while branches 23, 68 and 69 pass 1, 3 and 2 to the same
                // constructor.
                val articleAnalytics = ArticleAnalytics(analyticsSender, 0)
                // `scanQrObserver()` is a method call on the holder, not a provider lookup. It is
                // also used by branches 18, 31, 47 and 71.
                val scanQrObserver = holder.scanQrObserver()
                ArticleViewModel(savedStateHandle, participantRepository, articleAnalytics, scanQrObserver)
            }
            // The sender comes from `holder.component`, as in most tracker-building branches,
            // rather than from `component`, which supplies the other repositories.
            1 -> {
                val analyticsSender = holder.component.analyticsSenderProvider.get() as AnalyticsSender
                // Each branch passes its own integer to `AnalyticsTracker`. The values are not
                // unique: 15 appears in branches 24, 53 and 73, and 14 in branches 38 and 62.
                val analyticsTracker = AnalyticsTracker(analyticsSender, 3)
                AnalyticsViewModel(analyticsTracker)
            }
            // The only dependency is a `ColorPalette` built inline with fixed arguments. Branch 50
            // builds another one with the same arguments, so the two view models do not receive
            // the same palette object.
            2 -> {
                val colorPalette = ColorPalette(20, 0.toByte())
                PaletteViewModel(colorPalette)
            }
            // Needs the `Application`, so the raw application context is passed through
            // `AppContexts.getApplication` before construction.
            3 -> {
                val savedStateHandle = holder.savedStateHandle
                val application = AppContexts.getApplication(component.applicationContextModule.applicationContext)
                val resultLoader = component.resultLoaderProvider.get() as ResultLoader
                SplitDetailViewModel(savedStateHandle, application, resultLoader)
            }
            // `LivePassingRepository` is the import alias for `app.gps.RaceRepository`.
            // `StartupController` is constructed here like a view model.
            4 -> {
                val savedStateHandle = holder.savedStateHandle
                val profileRepository = component.profileRepositoryProvider.get() as ProfileRepository
                val resultLoader = component.resultLoaderProvider.get() as ResultLoader
                val livePassingRepository = component.livePassingRepositoryProvider.get() as LivePassingRepository
                StartupController(savedStateHandle, profileRepository, resultLoader, livePassingRepository)
            }
            // `MessageRepository` is the import alias for `app.gps.PreferenceStore`, and
            // `MenuController` receives it third.
            5 -> {
                val savedStateHandle = holder.savedStateHandle
                val resultLoader = component.resultLoaderProvider.get() as ResultLoader
                val messageRepository = component.messageRepositoryProvider.get() as MessageRepository
                MenuController(savedStateHandle, resultLoader, messageRepository)
            }
            // The `repository.ParticipantsRepository` argument is created inline from the resolved
            // `ResultLoader` on each call. It is not taken from a provider.
            6 -> {
                val savedStateHandle = holder.savedStateHandle
                val application = AppContexts.getApplication(component.applicationContextModule.applicationContext)
                val resultLoader = component.resultLoaderProvider.get() as ResultLoader
                val accountRepository = component.accountRepositoryProvider.get() as AccountRepository
                val analyticsSender = holder.component.analyticsSenderProvider.get() as AnalyticsSender
                val analyticsTracker = AnalyticsTracker(analyticsSender, 24)
                // Argument order must match the constructor: handle, application, the inline
                // participants repository, account repository, tracker.
                MessageComposeViewModel(savedStateHandle, application, repository.ParticipantsRepository(resultLoader), accountRepository, analyticsTracker)
            }
            // Uses the cache repository together with a tracker built with 4.
            7 -> {
                val cacheRepository = component.cacheRepositoryProvider.get() as CacheRepository
                val analyticsSender = holder.component.analyticsSenderProvider.get() as AnalyticsSender
                val analyticsTracker = AnalyticsTracker(analyticsSender, 4)
                ContactBottomSheetViewModel(cacheRepository, analyticsTracker)
            }
            // Takes only the startup use case and needs no saved state.
            8 -> {
                val resultsStartupUseCase = component.resultsStartupUseCaseProvider.get() as ResultsStartupUseCase
                SponsorDetailViewModel(resultsStartupUseCase)
            }
            // Despite the name, `NotificationHelper` here is constructed from the scope's saved
            // state plus the backend client and result loader, the same way the view models are.
            9 -> {
                val savedStateHandle = holder.savedStateHandle
                val backendClient = component.backendClientProvider.get() as BackendClient
                val resultLoader = component.resultLoaderProvider.get() as ResultLoader
                NotificationHelper(savedStateHandle, backendClient, resultLoader)
            }
            // Takes no arguments, so nothing is resolved for id 10.
            10 -> StaticInfoViewModel()
            // The four constructor arguments are positional, and the tracker value for this screen
            // is 11.
            11 -> {
                val userPreferences = component.userPreferencesProvider.get() as UserPreferences
                val resultLoader = component.resultLoaderProvider.get() as ResultLoader
                val livePassingRepository = component.livePassingRepositoryProvider.get() as LivePassingRepository
                val analyticsSender = holder.component.analyticsSenderProvider.get() as AnalyticsSender
                val analyticsTracker = AnalyticsTracker(analyticsSender, 11)
                EventDetailViewModel(userPreferences, resultLoader, livePassingRepository, analyticsTracker)
            }
            // The only input is the device time source. Branches 13 and 14 resolve the same
            // provider for their filter and list screens.
            12 -> {
                val deviceTimeSource = component.deviceTimeSourceProvider.get() as DeviceTimeSource
                EventFilterViewModel(deviceTimeSource)
            }
            // Unlike branch 12, this one also receives the saved-state handle and user
            // preferences.
            13 -> {
                val savedStateHandle = holder.savedStateHandle
                val userPreferences = component.userPreferencesProvider.get() as UserPreferences
                val deviceTimeSource = component.deviceTimeSourceProvider.get() as DeviceTimeSource
                EventFiltersViewModel(savedStateHandle, userPreferences, deviceTimeSource)
            }
            // Needs no saved state. Preferences, device time and a tracker with 16 are enough.
            14 -> {
                val userPreferences = component.userPreferencesProvider.get() as UserPreferences
                val deviceTimeSource = component.deviceTimeSourceProvider.get() as DeviceTimeSource
                val analyticsSender = holder.component.analyticsSenderProvider.get() as AnalyticsSender
                val analyticsTracker = AnalyticsTracker(analyticsSender, 16)
                EventsListViewModel(userPreferences, deviceTimeSource, analyticsTracker)
            }
            // The tracker value for profile details is 19.
            15 -> {
                val userPreferences = component.userPreferencesProvider.get() as UserPreferences
                val profileRepository = component.profileRepositoryProvider.get() as ProfileRepository
                val analyticsSender = holder.component.analyticsSenderProvider.get() as AnalyticsSender
                val analyticsTracker = AnalyticsTracker(analyticsSender, 19)
                ProfileDetailsViewModel(userPreferences, profileRepository, analyticsTracker)
            }
            // Resolves seven component dependencies plus a tracker with 22, and no saved state.
            // The parameter order below must match the `ExploreViewModel` constructor.
            16 -> {
                val userPreferences = component.userPreferencesProvider.get() as UserPreferences
                val cacheRepository = component.cacheRepositoryProvider.get() as CacheRepository
                val livePassingRepository = component.livePassingRepositoryProvider.get() as LivePassingRepository
                val devSessionTracker = component.devSessionTrackerProvider.get() as DevSessionTracker
                val deviceTraceCollector = component.deviceTraceCollectorProvider.get() as DeviceTraceCollector
                val profileRepository = component.profileRepositoryProvider.get() as ProfileRepository
                val raceMessageUseCase = component.raceMessageUseCaseProvider.get() as RaceMessageUseCase
                val analyticsSender = holder.component.analyticsSenderProvider.get() as AnalyticsSender
                val analyticsTracker = AnalyticsTracker(analyticsSender, 22)
                ExploreViewModel(
                    userPreferences,
                    cacheRepository,
                    livePassingRepository,
                    devSessionTracker,
                    deviceTraceCollector,
                    profileRepository,
                    raceMessageUseCase,
                    analyticsTracker,
                )
            }
            17 -> {
                // The settings repository is resolved, but the view model takes no arguments.
                component.settingsRepositoryProvider.get() as SettingsRepository
                AboutViewModel()
            }
            // Gathers eight dependencies from `component` and the scan-QR observer from the
            // holder, and passes them in the fixed order shown.
            18 -> {
                val savedStateHandle = holder.savedStateHandle
                val application = AppContexts.getApplication(component.applicationContextModule.applicationContext)
                val accountRepository = component.accountRepositoryProvider.get() as AccountRepository
                val profileRepository = component.profileRepositoryProvider.get() as ProfileRepository
                val eventRepository = component.eventRepositoryProvider.get() as EventRepository
                val resultLoader = component.resultLoaderProvider.get() as ResultLoader
                val trackingRepository = component.trackingRepositoryProvider.get() as TrackingRepository
                val livePassingRepository = component.livePassingRepositoryProvider.get() as LivePassingRepository
                // The observer comes from the holder, so it belongs to this view-model scope and
                // not to the application component.
                val scanQrObserver = holder.scanQrObserver()
                HubViewModel(
                    savedStateHandle,
                    application,
                    accountRepository,
                    profileRepository,
                    eventRepository,
                    resultLoader,
                    trackingRepository,
                    livePassingRepository,
                    scanQrObserver,
                )
            }
            // Takes the result loader and profile repository, in that order, and no tracker.
            19 -> {
                val resultLoader = component.resultLoaderProvider.get() as ResultLoader
                val profileRepository = component.profileRepositoryProvider.get() as ProfileRepository
                HubSettingsViewModel(resultLoader, profileRepository)
            }
            // The tracker value for this participant search is 25.
            20 -> {
                val livePassingRepository = component.livePassingRepositoryProvider.get() as LivePassingRepository
                val resultLoader = component.resultLoaderProvider.get() as ResultLoader
                val profileRepository = component.profileRepositoryProvider.get() as ProfileRepository
                val analyticsSender = holder.component.analyticsSenderProvider.get() as AnalyticsSender
                val analyticsTracker = AnalyticsTracker(analyticsSender, 25)
                FindParticipantsViewModel(livePassingRepository, resultLoader, profileRepository, analyticsTracker)
            }
            // Reads only the result loader.
            21 -> {
                val resultLoader = component.resultLoaderProvider.get() as ResultLoader
                FollowFromSettingsViewModel(resultLoader)
            }
            // Built only from the notification repository.
            22 -> {
                val notificationRepository = component.notificationRepositoryProvider.get() as NotificationRepository
                FeaturesListViewModel(notificationRepository)
            }
            23 -> {
                val resultLoader = component.resultLoaderProvider.get() as ResultLoader
                val analyticsSender = holder.component.analyticsSenderProvider.get() as AnalyticsSender
                // Passes 1 to `ArticleAnalytics`, which distinguishes this sheet from the article
                // screen in branch 0, which passes 0.
                val articleAnalytics = ArticleAnalytics(analyticsSender, 1)
                HelpBottomSheetViewModel(resultLoader, articleAnalytics)
            }
            // Builds five source objects before constructing, each from its own fresh set of
            // provider lookups. The first three repositories come from `component`, while all
            // source inputs and the analytics sender come from `holder.component`.
            24 -> {
                val resultLoader = component.resultLoaderProvider.get() as ResultLoader
                val livePassingRepository = component.livePassingRepositoryProvider.get() as LivePassingRepository
                val searchStore = component.searchStoreProvider.get() as SearchStore
                // Both locals read the same `holder.component` property. The `live*` dependencies
                // are taken through the first, and every later one through the second.
                val holderComponent = holder.component
                val otherHolderComponent = holder.component
                val liveEventRepository = holderComponent.eventRepositoryProvider.get() as EventRepository
                val liveSearchStore = holderComponent.searchStoreProvider.get() as SearchStore
                val liveResultLoader = holderComponent.resultLoaderProvider.get() as ResultLoader
                val liveProfileRepository = holderComponent.profileRepositoryProvider.get() as ProfileRepository
                // The last argument of `LivePassingSource` is 1 here. The next two instances
                // receive 2 and 0 and are otherwise built from the same four provider types.
                val liveSource = LivePassingSource(liveEventRepository, liveSearchStore, liveResultLoader, liveProfileRepository, 1)
                val nextEventRepository = otherHolderComponent.eventRepositoryProvider.get() as EventRepository
                val nextSearchStore = otherHolderComponent.searchStoreProvider.get() as SearchStore
                val nextResultLoader = otherHolderComponent.resultLoaderProvider.get() as ResultLoader
                val nextProfileRepository = otherHolderComponent.profileRepositoryProvider.get() as ProfileRepository
                val nextSource = LivePassingSource(nextEventRepository, nextSearchStore, nextResultLoader, nextProfileRepository, 2)
                val baseEventRepository = otherHolderComponent.eventRepositoryProvider.get() as EventRepository
                val baseSearchStore = otherHolderComponent.searchStoreProvider.get() as SearchStore
                val baseResultLoader = otherHolderComponent.resultLoaderProvider.get() as ResultLoader
                val baseProfileRepository = otherHolderComponent.profileRepositoryProvider.get() as ProfileRepository
                // Each `LivePassingSource` gets separately requested dependencies. If the
                // providers are unscoped, the three sources hold distinct repository instances.
                val baseSource = LivePassingSource(baseEventRepository, baseSearchStore, baseResultLoader, baseProfileRepository, 0)
                val scopedSearchStore = otherHolderComponent.searchStoreProvider.get() as SearchStore
                val scopedResultLoader = otherHolderComponent.resultLoaderProvider.get() as ResultLoader
                // `ScopedSource` takes a search store, a result loader and an int. The two
                // instances here differ only in that int, 1 versus 0.
                val scopedSource = ScopedSource(scopedSearchStore, scopedResultLoader, 1)
                val baseScopedSearchStore = otherHolderComponent.searchStoreProvider.get() as SearchStore
                val baseScopedResultLoader = otherHolderComponent.resultLoaderProvider.get() as ResultLoader
                val baseScopedSource = ScopedSource(baseScopedSearchStore, baseScopedResultLoader, 0)
                // The analytics sender is read through `otherHolderComponent`, which is the same
                // `holder.component` used elsewhere.
                val analyticsSender = otherHolderComponent.analyticsSenderProvider.get() as AnalyticsSender
                val analyticsTracker = AnalyticsTracker(analyticsSender, 15)
                // Nine positional arguments. The three `LivePassingSource` values go in the order
                // live (1), next (2), base (0), and the two scoped sources in the order 1 then 0.
                // Swapping them would still compile because the types match.
                TrackingCompactViewModel(
                    resultLoader,
                    livePassingRepository,
                    searchStore,
                    liveSource,
                    nextSource,
                    baseSource,
                    scopedSource,
                    baseScopedSource,
                    analyticsTracker,
                )
            }
            // The largest branch: it resolves application-level dependencies from `component`, a
            // second set from the holder's component for the date-picker helper, and a config
            // source, then passes fifteen arguments positionally.
            25 -> {
                val application = AppContexts.getApplication(component.applicationContextModule.applicationContext)
                val savedStateHandle = holder.savedStateHandle
                // Captured once so that all the `picker*` and `source*` lookups below go through
                // the holder's component rather than the application `component`.
                val holderComponent = holder.component
                val pollRepository = component.pollRepositoryProvider.get() as PollRepository
                val profileRepository = component.profileRepositoryProvider.get() as ProfileRepository
                val resultLoader = component.resultLoaderProvider.get() as ResultLoader
                val userPreferences = component.userPreferencesProvider.get() as UserPreferences
                val deviceTraceCollector = component.deviceTraceCollectorProvider.get() as DeviceTraceCollector
                val settingsRepository = component.settingsRepositoryProvider.get() as SettingsRepository
                val searchStore = component.searchStoreProvider.get() as SearchStore
                val profileSetupRepository = component.profileSetupRepositoryProvider.get() as ProfileSetupRepository
                val trackingRepository = component.trackingRepositoryProvider.get() as TrackingRepository
                // The eight `picker*` values feed `c_2` below in this exact order. They are
                // fetched independently of the similarly typed values resolved above from
                // `component`.
                val pickerProfileRepository = holderComponent.profileRepositoryProvider.get() as ProfileRepository
                val pickerHapticsDataSource = holderComponent.trackingHapticsDataSourceProvider.get() as TrackingHapticsDataSource
                val pickerLivePassingRepository = holderComponent.livePassingRepositoryProvider.get() as LivePassingRepository
                val pickerResultLoader = holderComponent.resultLoaderProvider.get() as ResultLoader
                val pickerMessageRepository = holderComponent.messageRepositoryProvider.get() as MessageRepository
                val pickerDeviceTraceCollector = holderComponent.deviceTraceCollectorProvider.get() as DeviceTraceCollector
                val pickerCacheRepository = holderComponent.cacheRepositoryProvider.get() as CacheRepository
                val pickerSessionController = holderComponent.notificationSessionControllerProvider.get() as NotificationSessionController
                // `c_2` is called with eight positional arguments, and its result is passed as the
                // twelfth argument of `TimelineViewModel`.
                val datePickerHelper = com.google.android.material.datepicker.c_2(
                    pickerProfileRepository,
                    pickerHapticsDataSource,
                    pickerLivePassingRepository,
                    pickerResultLoader,
                    pickerMessageRepository,
                    pickerDeviceTraceCollector,
                    pickerCacheRepository,
                    pickerSessionController,
                )
                val sourcePreferences = holderComponent.userPreferencesProvider.get() as UserPreferences
                val configBridge = holderComponent.configBridgeProvider.get() as ConfigBridge
                // `ConfigSource` combines the holder component's user preferences with its
                // `ConfigBridge`. It is a separate object from the `userPreferences` passed
                // directly as the sixth argument.
                val configSource = ConfigSource(sourcePreferences, configBridge)
                val dependencyType = component.dependencyTypeProvider.get() as DependencyType
                val analyticsSender = holderComponent.analyticsSenderProvider.get() as AnalyticsSender
                val analyticsTracker = AnalyticsTracker(analyticsSender, 5)
                // `TimelineViewModel` is the local alias for `app.event.coroutines.MainViewModel`.
                // Its fifteen parameters follow the order shown, with the tracker built with 5
                // last.
                TimelineViewModel(
                    application,
                    savedStateHandle,
                    pollRepository,
                    profileRepository,
                    resultLoader,
                    userPreferences,
                    deviceTraceCollector,
                    settingsRepository,
                    searchStore,
                    profileSetupRepository,
                    trackingRepository,
                    datePickerHelper,
                    configSource,
                    dependencyType,
                    analyticsTracker,
                )
            }
            // Builds the profile share screen from saved state, profile repository and a tracker
            // with 8.
            26 -> {
                val savedStateHandle = holder.savedStateHandle
                val profileRepository = component.profileRepositoryProvider.get() as ProfileRepository
                val analyticsSender = holder.component.analyticsSenderProvider.get() as AnalyticsSender
                val analyticsTracker = AnalyticsTracker(analyticsSender, 8)
                ProfileShareViewModel(savedStateHandle, profileRepository, analyticsTracker)
            }
            // No saved state. The tracker value is 9.
            27 -> {
                val deviceTraceCollector = component.deviceTraceCollectorProvider.get() as DeviceTraceCollector
                val profileRepository = component.profileRepositoryProvider.get() as ProfileRepository
                val resultLoader = component.resultLoaderProvider.get() as ResultLoader
                val analyticsSender = holder.component.analyticsSenderProvider.get() as AnalyticsSender
                val analyticsTracker = AnalyticsTracker(analyticsSender, 9)
                ProfileCacheViewModel(deviceTraceCollector, profileRepository, resultLoader, analyticsTracker)
            }
            // Reads the saved-state handle plus settings. Branch 29 uses the same repository
            // without saved state.
            28 -> {
                val savedStateHandle = holder.savedStateHandle
                val settingsRepository = component.settingsRepositoryProvider.get() as SettingsRepository
                SettingsEntryViewModel(savedStateHandle, settingsRepository)
            }
            // A settings view model that depends only on the settings repository.
            29 -> {
                val settingsRepository = component.settingsRepositoryProvider.get() as SettingsRepository
                SettingsViewModel(settingsRepository)
            }
            // The tracker, built with 12, is the only input.
            30 -> {
                val analyticsSender = holder.component.analyticsSenderProvider.get() as AnalyticsSender
                val analyticsTracker = AnalyticsTracker(analyticsSender, 12)
                HighlightsFeedViewModel(analyticsTracker)
            }
            // Ten arguments, including an `ErrorMapper` created new on each call and the holder's
            // scan-QR observer, passed in the order shown.
            31 -> {
                val savedStateHandle = holder.savedStateHandle
                val application = AppContexts.getApplication(component.applicationContextModule.applicationContext)
                val profileRepository = component.profileRepositoryProvider.get() as ProfileRepository
                val resultLoader = component.resultLoaderProvider.get() as ResultLoader
                val analyticsSender = holder.component.analyticsSenderProvider.get() as AnalyticsSender
                val analyticsTracker = AnalyticsTracker(analyticsSender, 17)
                val eventRepository = component.eventRepositoryProvider.get() as EventRepository
                val livePassingRepository = component.livePassingRepositoryProvider.get() as LivePassingRepository
                val trackingRepository = component.trackingRepositoryProvider.get() as TrackingRepository
                // Constructed directly rather than resolved, so each view model from this branch
                // gets its own mapper. Branch 73 does the same.
                val errorMapper = ErrorMapper()
                val scanQrObserver = holder.scanQrObserver()
                JalnoRexViewModel(
                    savedStateHandle,
                    application,
                    profileRepository,
                    resultLoader,
                    analyticsTracker,
                    eventRepository,
                    livePassingRepository,
                    trackingRepository,
                    errorMapper,
                    scanQrObserver,
                )
            }
            32 -> {
                // The settings repository is resolved, but the view model takes no arguments.
                component.settingsRepositoryProvider.get() as SettingsRepository
                ThemeViewModel()
            }
            // Combines the dependency type with a tracker built with 20.
            33 -> {
                val dependencyType = component.dependencyTypeProvider.get() as DependencyType
                val analyticsSender = holder.component.analyticsSenderProvider.get() as AnalyticsSender
                val analyticsTracker = AnalyticsTracker(analyticsSender, 20)
                ProfileQrViewModel(dependencyType, analyticsTracker)
            }
            // `ProfileSetupViewModel` here is the alias for
            // `app.profile.setup.ProfileSetupStepViewModel`, and it needs only saved state.
            34 -> {
                val savedStateHandle = holder.savedStateHandle
                ProfileSetupViewModel(savedStateHandle)
            }
            // `ProfileSetupStepViewModel` here is the alias for
            // `app.profile.setup.ProfileSetupViewModel`, the reverse of branch 34's alias.
            35 -> {
                val savedStateHandle = holder.savedStateHandle
                val profileRepository = component.profileRepositoryProvider.get() as ProfileRepository
                ProfileSetupStepViewModel(savedStateHandle, profileRepository)
            }
            // Takes no arguments.
            36 -> ProfileSetupPopUpViewModel()
            37 -> {
                val savedStateHandle = holder.savedStateHandle
                val profileRepository = component.profileRepositoryProvider.get() as ProfileRepository
                ProfileSetupPrivacyViewModel(savedStateHandle, profileRepository)
            }
            // `ProfileSetupProgressViewModel` is the alias for
            // `app.onboarding.OnboardingRoleViewModel`, built with a tracker with 14, the same
            // value as branch 62.
            38 -> {
                val analyticsSender = holder.component.analyticsSenderProvider.get() as AnalyticsSender
                val analyticsTracker = AnalyticsTracker(analyticsSender, 14)
                ProfileSetupProgressViewModel(analyticsTracker)
            }
            39 -> {
                val savedStateHandle = holder.savedStateHandle
                val profileRepository = component.profileRepositoryProvider.get() as ProfileRepository
                ProfileSetupNameViewModel(savedStateHandle, profileRepository)
            }
            // Takes the profile and settings repositories, in that order.
            40 -> {
                val profileRepository = component.profileRepositoryProvider.get() as ProfileRepository
                val settingsRepository = component.settingsRepositoryProvider.get() as SettingsRepository
                ProfileSetupSettingsViewModel(profileRepository, settingsRepository)
            }
            41 -> {
                val profileRepository = component.profileRepositoryProvider.get() as ProfileRepository
                val analyticsSender = holder.component.analyticsSenderProvider.get() as AnalyticsSender
                val analyticsTracker = AnalyticsTracker(analyticsSender, 21)
                EmailBottomSheetViewModel(profileRepository, analyticsTracker)
            }
            // The tracker value for the gender sheet is 18. The email sheet in branch 41 uses 21.
            42 -> {
                val profileRepository = component.profileRepositoryProvider.get() as ProfileRepository
                val analyticsSender = holder.component.analyticsSenderProvider.get() as AnalyticsSender
                val analyticsTracker = AnalyticsTracker(analyticsSender, 18)
                GenderBottomSheetViewModel(profileRepository, analyticsTracker)
            }
            // Race selection reads the live-passing repository and a tracker with 23.
            43 -> {
                val livePassingRepository = component.livePassingRepositoryProvider.get() as LivePassingRepository
                val analyticsSender = holder.component.analyticsSenderProvider.get() as AnalyticsSender
                val analyticsTracker = AnalyticsTracker(analyticsSender, 23)
                RaceSelectViewModel(livePassingRepository, analyticsTracker)
            }
            // Takes saved state and the live-passing repository.
            44 -> {
                val savedStateHandle = holder.savedStateHandle
                val livePassingRepository = component.livePassingRepositoryProvider.get() as LivePassingRepository
                LivePassingViewModel(savedStateHandle, livePassingRepository)
            }
            // The results screen uses tracker value 27.
            45 -> {
                val resultLoader = component.resultLoaderProvider.get() as ResultLoader
                val analyticsSender = holder.component.analyticsSenderProvider.get() as AnalyticsSender
                val analyticsTracker = AnalyticsTracker(analyticsSender, 27)
                ResultsViewModel(resultLoader, analyticsTracker)
            }
            // Same two inputs as branch 44, for the passing-detail screen.
            46 -> {
                val savedStateHandle = holder.savedStateHandle
                val livePassingRepository = component.livePassingRepositoryProvider.get() as LivePassingRepository
                PassingDetailViewModel(savedStateHandle, livePassingRepository)
            }
            // Here the context comes from `contextProvider`, not from `applicationContextModule`,
            // and is cast to `Context`.
            47 -> {
                val savedStateHandle = holder.savedStateHandle
                val context = component.contextProvider.get() as Context
                val resultLoader = component.resultLoaderProvider.get() as ResultLoader
                val livePassingRepository = component.livePassingRepositoryProvider.get() as LivePassingRepository
                val scanQrObserver = holder.scanQrObserver()
                NotificationViewModel(savedStateHandle, context, resultLoader, livePassingRepository, scanQrObserver)
            }
            // Like branch 47 but without the live-passing repository or the observer.
            48 -> {
                val savedStateHandle = holder.savedStateHandle
                val context = component.contextProvider.get() as Context
                val resultLoader = component.resultLoaderProvider.get() as ResultLoader
                LocationViewModel(savedStateHandle, context, resultLoader)
            }
            // Takes no arguments.
            49 -> FullscreenListener()
            // Builds a `MapRenderer` and a `ColorPalette` inline with fixed arguments, then passes
            // six arguments.
            50 -> {
                val savedStateHandle = holder.savedStateHandle
                val resultLoader = component.resultLoaderProvider.get() as ResultLoader
                val eventRepository = component.eventRepositoryProvider.get() as EventRepository
                val livePassingRepository = component.livePassingRepositoryProvider.get() as LivePassingRepository
                val mapRenderer = MapRenderer(5)
                val colorPalette = ColorPalette(20, 0.toByte())
                RouteMapViewModel(savedStateHandle, resultLoader, eventRepository, livePassingRepository, mapRenderer, colorPalette)
            }
            // Message filter: message repository plus a tracker with 29.
            51 -> {
                val messageRepository = component.messageRepositoryProvider.get() as MessageRepository
                val analyticsSender = holder.component.analyticsSenderProvider.get() as AnalyticsSender
                val analyticsTracker = AnalyticsTracker(analyticsSender, 29)
                FilterViewModel(messageRepository, analyticsTracker)
            }
            // The tracker value is 28, so the list screen and the filter screen (29) use different
            // values.
            52 -> {
                val savedStateHandle = holder.savedStateHandle
                val livePassingRepository = component.livePassingRepositoryProvider.get() as LivePassingRepository
                val messageRepository = component.messageRepositoryProvider.get() as MessageRepository
                val analyticsSender = holder.component.analyticsSenderProvider.get() as AnalyticsSender
                val analyticsTracker = AnalyticsTracker(analyticsSender, 28)
                MessageListViewModel(savedStateHandle, livePassingRepository, messageRepository, analyticsTracker)
            }
            // Passes the raw `applicationContext` rather than the `Application` from
            // `AppContexts`, which branches such as 3 and 6 use.
            53 -> {
                val savedStateHandle = holder.savedStateHandle
                val applicationContext = component.applicationContextModule.applicationContext
                val profileRepository = component.profileRepositoryProvider.get() as ProfileRepository
                val resultLoader = component.resultLoaderProvider.get() as ResultLoader
                val livePassingRepository = component.livePassingRepositoryProvider.get() as LivePassingRepository
                val raceMessageUseCase = component.raceMessageUseCaseProvider.get() as RaceMessageUseCase
                val analyticsSender = holder.component.analyticsSenderProvider.get() as AnalyticsSender
                // Tracker value 15, shared with branches 24 and 73.
                val analyticsTracker = AnalyticsTracker(analyticsSender, 15)
                RaceMessageViewModel(
                    savedStateHandle,
                    applicationContext,
                    profileRepository,
                    resultLoader,
                    livePassingRepository,
                    raceMessageUseCase,
                    analyticsTracker,
                )
            }
            // Built from user preferences only.
            54 -> {
                val userPreferences = component.userPreferencesProvider.get() as UserPreferences
                PreferencesViewModel(userPreferences)
            }
            // Takes the result loader and the dependency type.
            55 -> {
                val resultLoader = component.resultLoaderProvider.get() as ResultLoader
                val dependencyType = component.dependencyTypeProvider.get() as DependencyType
                MoreViewModel(resultLoader, dependencyType)
            }
            // Built from user preferences only.
            56 -> {
                val userPreferences = component.userPreferencesProvider.get() as UserPreferences
                ContactFormViewModel(userPreferences)
            }
            // Needs only the result loader.
            57 -> {
                val resultLoader = component.resultLoaderProvider.get() as ResultLoader
                SearchParticipantsViewModel(resultLoader)
            }
            // Message repository first, then live-passing repository.
            58 -> {
                val messageRepository = component.messageRepositoryProvider.get() as MessageRepository
                val livePassingRepository = component.livePassingRepositoryProvider.get() as LivePassingRepository
                MessageBadgeViewModel(messageRepository, livePassingRepository)
            }
            // Takes only the selfie repository.
            59 -> {
                val selfieRepository = component.selfieRepositoryProvider.get() as SelfieRepository
                SelfieViewModel(selfieRepository)
            }
            // Shares the selfie repository provider with branch 59 and adds a result loader and a
            // tracker with 6.
            60 -> {
                val selfieRepository = component.selfieRepositoryProvider.get() as SelfieRepository
                val resultLoader = component.resultLoaderProvider.get() as ResultLoader
                val analyticsSender = holder.component.analyticsSenderProvider.get() as AnalyticsSender
                val analyticsTracker = AnalyticsTracker(analyticsSender, 6)
                ZenmeVexViewModel(selfieRepository, resultLoader, analyticsTracker)
            }
            // Takes no arguments.
            61 -> AppearanceViewModel()
            // PIN code screen: profile repository and a tracker with 14.
            62 -> {
                val profileRepository = component.profileRepositoryProvider.get() as ProfileRepository
                val analyticsSender = holder.component.analyticsSenderProvider.get() as AnalyticsSender
                val analyticsTracker = AnalyticsTracker(analyticsSender, 14)
                PinCodeViewModel(profileRepository, analyticsTracker)
            }
            // Takes no arguments.
            63 -> LicensesViewModel()
            // `OnboardingRoleViewModel` here is the alias for `setup.ProfileRoleViewModel`, built
            // from the profile repository.
            64 -> {
                val profileRepository = component.profileRepositoryProvider.get() as ProfileRepository
                OnboardingRoleViewModel(profileRepository)
            }
            // Takes no arguments.
            65 -> TabsViewModel()
            // `UnitSettingsViewModel` is the alias for `app.settings2.ProfileSettingsViewModel`,
            // and it uses tracker value 10.
            66 -> {
                val profileRepository = component.profileRepositoryProvider.get() as ProfileRepository
                val settingsRepository = component.settingsRepositoryProvider.get() as SettingsRepository
                val analyticsSender = holder.component.analyticsSenderProvider.get() as AnalyticsSender
                val analyticsTracker = AnalyticsTracker(analyticsSender, 10)
                UnitSettingsViewModel(profileRepository, settingsRepository, analyticsTracker)
            }
            // Seven positional inputs, including the haptics data source, with no analytics
            // tracker.
            67 -> {
                val savedStateHandle = holder.savedStateHandle
                val application = AppContexts.getApplication(component.applicationContextModule.applicationContext)
                val profileRepository = component.profileRepositoryProvider.get() as ProfileRepository
                val resultLoader = component.resultLoaderProvider.get() as ResultLoader
                val livePassingRepository = component.livePassingRepositoryProvider.get() as LivePassingRepository
                val userPreferences = component.userPreferencesProvider.get() as UserPreferences
                val trackingHapticsDataSource = component.trackingHapticsDataSourceProvider.get() as TrackingHapticsDataSource
                ShareResultViewModel(
                    savedStateHandle,
                    application,
                    profileRepository,
                    resultLoader,
                    livePassingRepository,
                    userPreferences,
                    trackingHapticsDataSource,
                )
            }
            // Passes 3 to `ArticleAnalytics`. The detail screen in branch 69 passes 2, and both
            // read the same `DevSessionTracker` provider.
            68 -> {
                val devSessionTracker = component.devSessionTrackerProvider.get() as DevSessionTracker
                val analyticsSender = holder.component.analyticsSenderProvider.get() as AnalyticsSender
                val articleAnalytics = ArticleAnalytics(analyticsSender, 3)
                LogListViewModel(devSessionTracker, articleAnalytics)
            }
            // Adds the saved-state handle to the inputs of branch 68.
            69 -> {
                val savedStateHandle = holder.savedStateHandle
                val devSessionTracker = component.devSessionTrackerProvider.get() as DevSessionTracker
                val analyticsSender = holder.component.analyticsSenderProvider.get() as AnalyticsSender
                val articleAnalytics = ArticleAnalytics(analyticsSender, 2)
                LogDetailViewModel(savedStateHandle, devSessionTracker, articleAnalytics)
            }
            // Session screen: notification session controller plus a tracker with 2.
            70 -> {
                val notificationSessionController = component.notificationSessionControllerProvider.get() as NotificationSessionController
                val analyticsSender = holder.component.analyticsSenderProvider.get() as AnalyticsSender
                val analyticsTracker = AnalyticsTracker(analyticsSender, 2)
                SessionViewModel(notificationSessionController, analyticsTracker)
            }
            // Eleven arguments, with the `Application` from `AppContexts`, the holder's observer
            // and a tracker with 7 last. The order must match the `HomeViewModel` constructor.
            71 -> {
                val savedStateHandle = holder.savedStateHandle
                val application = AppContexts.getApplication(component.applicationContextModule.applicationContext)
                val configBridge = component.configBridgeProvider.get() as ConfigBridge
                val userPreferences = component.userPreferencesProvider.get() as UserPreferences
                val trackingHapticsDataSource = component.trackingHapticsDataSourceProvider.get() as TrackingHapticsDataSource
                val resultLoader = component.resultLoaderProvider.get() as ResultLoader
                val deviceTraceCollector = component.deviceTraceCollectorProvider.get() as DeviceTraceCollector
                val profileRepository = component.profileRepositoryProvider.get() as ProfileRepository
                val settingsRepository = component.settingsRepositoryProvider.get() as SettingsRepository
                val scanQrObserver = holder.scanQrObserver()
                val analyticsSender = holder.component.analyticsSenderProvider.get() as AnalyticsSender
                val analyticsTracker = AnalyticsTracker(analyticsSender, 7)
                HomeViewModel(
                    savedStateHandle,
                    application,
                    configBridge,
                    userPreferences,
                    trackingHapticsDataSource,
                    resultLoader,
                    deviceTraceCollector,
                    profileRepository,
                    settingsRepository,
                    scanQrObserver,
                    analyticsTracker,
                )
            }
            // Receives the raw application context together with a `TimerStore` and a tracker with
            // 13.
            72 -> {
                val applicationContext = component.applicationContextModule.applicationContext
                val livePassingRepository = component.livePassingRepositoryProvider.get() as LivePassingRepository
                val timerStore = component.timerStoreProvider.get() as TimerStore
                val analyticsSender = holder.component.analyticsSenderProvider.get() as AnalyticsSender
                val analyticsTracker = AnalyticsTracker(analyticsSender, 13)
                ReminderViewModel(applicationContext, livePassingRepository, timerStore, analyticsTracker)
            }
            // Eleven arguments, including a new `ErrorMapper`, the backend client and a tracker
            // with 15, in the order shown.
            73 -> {
                val savedStateHandle = holder.savedStateHandle
                val applicationContext = component.applicationContextModule.applicationContext
                val profileRepository = component.profileRepositoryProvider.get() as ProfileRepository
                val resultLoader = component.resultLoaderProvider.get() as ResultLoader
                val livePassingRepository = component.livePassingRepositoryProvider.get() as LivePassingRepository
                val eventRepository = component.eventRepositoryProvider.get() as EventRepository
                val raceMessageUseCase = component.raceMessageUseCaseProvider.get() as RaceMessageUseCase
                val errorMapper = ErrorMapper()
                val backendClient = component.backendClientProvider.get() as BackendClient
                val trackingRepository = component.trackingRepositoryProvider.get() as TrackingRepository
                val analyticsSender = holder.component.analyticsSenderProvider.get() as AnalyticsSender
                val analyticsTracker = AnalyticsTracker(analyticsSender, 15)
                TrackingMapViewModel(
                    savedStateHandle,
                    applicationContext,
                    profileRepository,
                    resultLoader,
                    livePassingRepository,
                    eventRepository,
                    raceMessageUseCase,
                    errorMapper,
                    backendClient,
                    trackingRepository,
                    analyticsTracker,
                )
            }
            // `ScanQrViewModel` is the alias for `app.promo.OnboardingViewModel`, built from
            // `contextProvider`.
            74 -> {
                val context = component.contextProvider.get() as Context
                ScanQrViewModel(context)
            }
            // Unlike the other branches, the tracker here is not built from a sender with an
            // integer. It comes ready-made from `component.analyticsTracker()`.
            75 -> {
                val imageLoader = component.imageLoaderProvider.get() as ImageLoader
                val analyticsTracker = component.analyticsTracker()
                ImageViewModel(imageLoader, analyticsTracker)
            }
            // Takes saved state and the race message use case.
            76 -> {
                val savedStateHandle = holder.savedStateHandle
                val raceMessageUseCase = component.raceMessageUseCaseProvider.get() as RaceMessageUseCase
                AnnouncementDetailViewModel(savedStateHandle, raceMessageUseCase)
            }
            // The last valid id. It adds the `Application` to branch 76's inputs, and any id above
            // 77 falls through to the `AssertionError` below.
            77 -> {
                val savedStateHandle = holder.savedStateHandle
                val application = AppContexts.getApplication(component.applicationContextModule.applicationContext)
                val raceMessageUseCase = component.raceMessageUseCaseProvider.get() as RaceMessageUseCase
                ScreensViewModel(savedStateHandle, application, raceMessageUseCase)
            }
            else -> throw AssertionError(id)
        }
    }
}
