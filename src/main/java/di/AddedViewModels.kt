/*
 * Maps each view model class that has no switch branch to a lambda that builds it from a
 * ViewModelComponentImpl, reading the application component's providers and that component's own
 * saved state handle. Nothing is built when the map is filled. A builder runs only when create is
 * called, or when the Provider that ViewModelComponentImpl.getHiltViewModelMap wraps around it is
 * asked for its value. HiltViewModelIds.keys appends these classes after the switch's classes.
 * Each provider value is cast, so a binding of another type throws ClassCastException when that
 * view model is built, not when this object initializes.
 */
package di

import account.AccountViewModel
import analytics.AnalyticsSender
import analytics.Analytics as ScreenAnalytics
import androidx.lifecycle.ViewModel
import app.details.DetailsViewModel
import app.elevation.ElevationRepository
import app.elevation.ElevationViewModel
import app.eventpages.EventPagesViewModel
import app.gps.LocalStore
import app.gps.ProfileRepository
import app.gps.RaceRepository
import app.gps.SearchStore
import app.gps.WeatherRepository
import app.route.map.FeedViewModelFactory
import app.savedevents.SavedEventsViewModel
import app.screens.WeatherForecastViewModel
import appcontext.AppContexts
import eventsoverview.EventsOverviewViewModel
import followers.FollowersViewModel
import replay.Analytics
import tracking.MapViewModel
import tracking.TrackingViewModel

/**
 * The view models that have no branch in [app.di.SwitchingProvider] (its ids stay as they are):
 * each is built here from the application component's bindings, under the same view-model
 * component as the others. [HiltViewModelIds.keys] lists them too, so Hilt's view-model factory
 * of a Hilt fragment builds them; a class that is not listed falls back to the fragment's own
 * factory.
 */
object AddedViewModels {

    /** The builder of each added view model, given the view-model component that it belongs to. */
    val builders: Map<Class<out ViewModel>, (ViewModelComponentImpl) -> ViewModel> =
        LinkedHashMap<Class<out ViewModel>, (ViewModelComponentImpl) -> ViewModel>().apply {
            // The map is a LinkedHashMap, so iteration keeps this insertion order, and
            // HiltViewModelIds.keys inherits that order. A second put of the same class would
            // replace the earlier builder, unlike HiltViewModelIds.add, which keeps the first.
            put(EventPagesViewModel::class.java) { holder ->
                EventPagesViewModel(holder.component.searchStoreProvider.get() as SearchStore)
            }
            // The race repository comes from livePassingRepositoryProvider. The second argument is
            // backendClientProvider's value cast to ElevationRepository.
            put(ElevationViewModel::class.java) { holder ->
                ElevationViewModel(raceRepository(holder), holder.component.backendClientProvider.get() as ElevationRepository)
            }
            put(DetailsViewModel::class.java) { holder -> DetailsViewModel(profileRepository(holder)) }
            // The tracker is the application component's analyticsTracker() itself, not the replay
            // Analytics wrapper that the analytics helper builds.
            put(EventsOverviewViewModel::class.java) { holder -> EventsOverviewViewModel(holder.component.analyticsTracker()) }
            put(AccountViewModel::class.java) { holder -> AccountViewModel(profileRepository(holder)) }
            put(FollowersViewModel::class.java) { holder -> FollowersViewModel(profileRepository(holder)) }
            put(SavedEventsViewModel::class.java) { holder ->
                SavedEventsViewModel(holder.component.userPreferencesProvider.get() as LocalStore)
            }
            // The arguments go in this order: a new replay Analytics wrapper made on each call,
            // the race repository, and resultLoaderProvider's value cast to
            // ParticipantRepository2.
            put(TrackingViewModel::class.java) { holder ->
                TrackingViewModel(
                    analytics(holder),
                    raceRepository(holder),
                    holder.component.resultLoaderProvider.get() as app.gps.ParticipantRepository2,
                )
            }
            put(MapViewModel::class.java) { holder -> MapViewModel(raceRepository(holder)) }
            // The third argument is raceMessageUseCaseProvider's value cast to WeatherRepository.
            // The same provider and cast also feed WeatherForecastViewModel and
            // WeatherAlertViewModel.
            put(FeedViewModelFactory::class.java) { holder ->
                FeedViewModelFactory(
                    analytics(holder),
                    raceRepository(holder),
                    holder.component.raceMessageUseCaseProvider.get() as WeatherRepository,
                )
            }
            // holder.savedStateHandle is the handle that HiltViewModelComponentBuilder stored for
            // one view model. A builder that reads it must get the component built for the view
            // model it creates, as RaceListViewModel, SearchRankingViewModel,
            // WeatherAlertViewModel, ShortcutDetailViewModel and RaceRecapViewModel do.
            put(racelist.RaceListViewModel::class.java) { holder -> racelist.RaceListViewModel(holder.savedStateHandle, raceRepository(holder)) }
            // A RankingRepository is constructed around the event API on every call, so this view
            // model and RankingViewModel each get their own instance.
            put(app.ranking.SearchRankingViewModel::class.java) { holder ->
                app.ranking.SearchRankingViewModel(
                    holder.savedStateHandle,
                    raceRepository(holder),
                    app.gps.RankingRepository(holder.component.eventApiProvider.get() as app.remote.api.EventApi),
                    holder.component.analyticsTracker(),
                )
            }
            put(app.ranking.RankingViewModel::class.java) { holder ->
                app.ranking.RankingViewModel(
                    app.gps.RankingRepository(holder.component.eventApiProvider.get() as app.remote.api.EventApi),
                    raceRepository(holder),
                )
            }
            // The Application is obtained through AppContexts from the application context
            // module's context. The same expression is repeated for DateOfBirthBinding,
            // ShortcutDetailViewModel and RaceRecapViewModel.
            put(WeatherForecastViewModel::class.java) { holder ->
                WeatherForecastViewModel(
                    AppContexts.getApplication(holder.component.applicationContextModule.applicationContext),
                    holder.component.raceMessageUseCaseProvider.get() as WeatherRepository,
                )
            }
            put(app.weather.WeatherAlertViewModel::class.java) { holder ->
                app.weather.WeatherAlertViewModel(holder.savedStateHandle, holder.component.raceMessageUseCaseProvider.get() as WeatherRepository)
            }
            put(editprofile.EditProfileViewModel::class.java) { holder ->
                editprofile.EditProfileViewModel(profileRepository(holder), holder.component.analyticsTracker())
            }
            // ScreenAnalytics is analytics.Analytics, imported under another name since
            // replay.Analytics already takes that simple name here. Both wrap the same
            // analyticsSenderProvider value.
            put(editprofile.DateOfBirthBinding::class.java) { holder ->
                editprofile.DateOfBirthBinding(
                    AppContexts.getApplication(holder.component.applicationContextModule.applicationContext),
                    profileRepository(holder),
                    ScreenAnalytics(holder.component.analyticsSenderProvider.get() as AnalyticsSender),
                )
            }
            put(app.connect.PairStartNumberViewModel::class.java) { holder -> app.connect.PairStartNumberViewModel(profileRepository(holder)) }
            put(profilesetup.ProfileSetupFlowViewModel::class.java) { holder -> profilesetup.ProfileSetupFlowViewModel(profileRepository(holder)) }
            put(app.connect.ConnectViewModel::class.java) { holder -> app.connect.ConnectViewModel(profileRepository(holder), holder.component.analyticsTracker()) }
            put(shortcuts.ShortcutDetailViewModel::class.java) { holder ->
                shortcuts.ShortcutDetailViewModel(
                    AppContexts.getApplication(holder.component.applicationContextModule.applicationContext),
                    holder.savedStateHandle,
                    holder.component.deviceTraceCollectorProvider.get() as app.gps.LogStore,
                )
            }
            // recapParticipantRepository creates a new participant search service and repository
            // on each call, so this view model and RaceRecapViewModel never share one.
            put(ixlavia.IxlaViaViewModel::class.java) { holder ->
                ixlavia.IxlaViaViewModel(recapParticipantRepository(holder), holder.component.analyticsTracker())
            }
            put(app.profile.ProfileViewModel::class.java) { holder -> app.profile.ProfileViewModel(profileRepository(holder), holder.component.analyticsTracker()) }
            // This is the last builder. If a class here were also in HiltViewModelIds.byClass, the
            // + in getHiltViewModelMap would let this builder replace the switch branch.
            put(recap.RaceRecapViewModel::class.java) { holder ->
                recap.RaceRecapViewModel(
                    AppContexts.getApplication(holder.component.applicationContextModule.applicationContext),
                    holder.savedStateHandle,
                    recapParticipantRepository(holder),
                )
            }
        }

    /** Builds the view model of [type] for [holder], or null when [type] is not one of these. */
    fun create(type: Class<*>, holder: ViewModelComponentImpl): ViewModel? = builders[type]?.invoke(holder)

    /** The races (binding 22, the switch's livePassingRepository). */
    private fun raceRepository(holder: ViewModelComponentImpl): RaceRepository =
        holder.component.livePassingRepositoryProvider.get() as RaceRepository

    /**
     * The participants of the race recap screen: the backend's participant search (a Retrofit
     * service of the shared rest adapter) with the searched participants stored in the event
     * database.
     */
    private fun recapParticipantRepository(holder: ViewModelComponentImpl): app.gps.ParticipantRepository =
        app.gps.ParticipantRepository(
            text.TextUtils2.createService(
                holder.component.restAdapterProvider.get() as rest.RestAdapter,
                "retrofit",
                api.ParticipantSearchApi::class.java,
                "create(...)",
            ) as api.ParticipantSearchApi,
            (holder.component.eventDatabaseProvider.get() as nu.veldezo.event_core.data.db.EventDatabase).searchedParticipantDao(),
        )

    /** The user's profile (binding 19). */
    private fun profileRepository(holder: ViewModelComponentImpl): ProfileRepository =
        holder.component.profileRepositoryProvider.get() as ProfileRepository

    /** Screen analytics around the shared sender, as the switch resolves it (through the holder). */
    private fun analytics(holder: ViewModelComponentImpl): Analytics =
        Analytics(holder.component.analyticsSenderProvider.get() as AnalyticsSender)
}
