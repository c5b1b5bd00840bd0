/*
 * Builds every object this dependency component hands out, with one branch per integer id. The
 * objects are a JSON setup, HTTP clients and REST adapters, API services created from those
 * adapters, a local event database with its DAOs, a backend client with plugin lookups, and the
 * repositories and stores that combine them. Each branch pulls its inputs through the component's
 * other providers and casts them, so asking for one object can build its whole chain first: a
 * repository needs an API service, which needs a rest adapter, which needs an HTTP client and the
 * JSON setup. Any id without a branch throws AssertionError.
 */
package app.di

import analytics.AnalyticsSender
import android.app.Application
import android.content.Context
import api.AccountApi
import api.CacheApi
import api.CheckInApi
import app.remote.api.EventApi
import app.remote.api.EventSelfieApi
import app.remote.api.EventSettingsApi
import app.remote.api.EventSponsorApi
import app.remote.api.EventWidgetApi
import api.ExternalPingApi
import api.GpsPingApi
import api.InAppPaymentsApi
import api.LiveTimingApi
import app.remote.api.ParticipantApi
import api.ArticleApi as ParticipantSearchApi
import api.ProfileApi
import api.ResourceApi
import api.SearchApi
import api.ServerApi
import app.remote.api.TimelineApi
import app.remote.api.TimetableApi
import app.remote.api.TimingApi
import app.remote.api.WeatherApi
import app.remote.api.WeatherKitAuthInterceptor
import appcontext.AppContexts
import app.network.AuthInterceptor
import app.network.TokenAuthenticator
import backend.BackendClient
import backend.BackendClientConfig
import backend.BackendClientImpl
import backend.BackendSerializer
import backend.ClientDefaults
import backend.ClientHooks
import backend.NetworkSettings
import cache.ClientCache
import clientconfig.ClientPluginConfig
import com.google.android.gms.measurement.internal.c2_2
import com.google.firebase.analytics.FirebaseAnalytics
import concurrency.TaskDispatcher
import config.ConfigBridge
import converter.JsonConverterFactory
import crash.BugsnagPlugin
import dagger.internal.Provider
import app.cache.AnnouncementDao
import dao.AppDao
import dao.CacheDao
import dao.ConfigCacheDao
import app.cache.ConfigDao
import app.cache.EventDao
import app.cache.GpsPingDao
import dao.LiveTimingDao
import dao.LogDao
import app.cache.LoopDao
import app.cache.MessageDao
import app.cache.OverlayDao
import app.cache.ParticipantDao
import dao.ArticleDao as ParticipantSearchDao
import app.cache.PassingDao
import dao.ProfileDao
import dao.RaceDao
import app.cache.RankingDao
import app.cache.RegistrationDao
import app.cache.ResultDao
import dao.ServerDao
import app.cache.SettingsDao
import app.cache.SplitDao
import app.cache.StageDao
import dao.TimetableDao
import app.cache.TimingDao
import app.cache.TrackDao
import app.cache.UserDao
import app.cache.WeatherDao
import datasource.LocalDataSource
import datasource.ResultLoader
import datasource.SupabaseSource
import factory.ClientFactory
import headers.HeaderInterceptor
import app.common.AppHelpers
import http.HttpClient
import http.HttpClientBuilder
import images.ImageLoader
import io.github.jan.supabase.logging.LogLevel
import java.util.Date
import java.util.TimeZone
import jsonadapters.EnumAdapterBuilder
import jsoncore.DateAdapterBuilder
import jsoncore.DependencyType
import jsoncore.MoshiBuilder
import jsoncore.PrimitiveAdapterFactory
import jsonfactories.JsonRequestInterceptor
import keys.ApiKeys
import app.dispatch.ListenerDispatcher
import app.database.LocalTimeAdapter
import markers.ServiceMarkers
import network.NetworkModule
import network.TimeoutInterceptor
import nl.darkbyte.country_data.moshi.CountryAdapter
import nu.veldezo.event_core.data.db.EventDatabase
import nu.veldezo.event_core.data.model.DynamicOverlayType
import nu.veldezo.event_core.data.model.Icon
import nu.veldezo.event_core.data.model.PassingTriggerType
import nu.veldezo.event_core.data.model.RankingStatus
import nu.veldezo.event_core.data.model.Sport
import nu.veldezo.event_core.data.model.TimingLoopType
import nu.veldezo.event_core.data.moshi.DurationAdapter
import nu.veldezo.event_core.data.moshi.LocalDateAdapter
import nu.veldezo.event_core.data.moshi.MessageVisibilityAdapter
import nu.veldezo.event_core.data.moshi.OnboardingPartAdapter
import nu.veldezo.event_core.data.moshi.UuidAdapter
import nu.veldezo.event_core.data.moshi.ZonedDateTimeAdapter
import nu.veldezo.event_core.global.Feature
import nu.veldezo.shared.data.model.GenderJsonAdapter
import plugin.BackendPlugin
import pluginconfig.DefaultPluginConfig
import pluginmanager.PluginManager
import app.gps.AccountStore
import app.gps.AnalyticsStore
import repository.AnnouncementRepository
import app.gps.AppScope
import app.gps.CacheStore
import repository.CheckInRepository
import app.gps.ConfigStore
import app.gps.GpsPingRepository
import repository.LiveGpsRepository
import repository.LiveTimingRepository
import app.gps.LocalStore
import app.gps.LogStore
import app.gps.MessageRepository
import repository.ArticleRepository as ParticipantRepository
import app.gps.ParticipantRepository2
import app.gps.PreferenceStore
import app.gps.ProfileRepository
import app.gps.RaceRepository
import app.gps.ResourceStore
import app.gps.SearchStore
import app.gps.SelfieRepository
import app.gps.SettingsRepository
import app.gps.TimerStore
import rest.CallAdapterFactory
import rest.RestAdapter
import restbuilder.RetrofitFactory
import app.json.ResponseConverter
import services.ServiceKeys
import tags.ServiceTags
import text.TextUtils2
import time.TimeZones
import timing.TimingAdapter

/** Hands out each binding of the component, chosen by its provider id. */
class ProviderSwitch(val component: ComponentImpl, val providerId: Int) : Provider<Any> {

    /**
     * get() switches on the providerId fixed at construction and keeps no state of its own, so
     * each call runs its branch again and builds a new object. Any reuse is up to the component's
     * providers. Inputs come from component.*Provider.get() and are cast with `as`, so a provider
     * returning another type throws ClassCastException inside this branch. The suppression covers
     * the unchecked casts to ArrayList<Any> and LinkedHashMap<Any, Any> in cases 5, 41, 62 and 71.
     */
    @Suppress("UNCHECKED_CAST")
    override fun get(): Any =
        when (providerId) {
            // Id 0 wraps a configured MoshiBuilder in a DependencyType. Every branch here that
            // handles JSON (cases 5, 11, 40, 41, 46, 62, 71 and 72) takes a DependencyType from
            // moshiProvider, so a change to this list can affect network, database and backend
            // parsing alike.
            0 -> {
                DependencyType(
                    MoshiBuilder().apply {
                        // Entries are added in the written order. PrimitiveAdapterFactory appears
                        // twice, with argument 8 before the date, duration, visibility and UUID
                        // adapters and with argument 7 after them. Keep new entries in place
                        // relative to these two rather than appending them blindly.
                        add(JsonRequestInterceptor())
                        add(PrimitiveAdapterFactory(8))
                        addTypeAdapter(LocalDateAdapter())
                        addTypeAdapter(ZonedDateTimeAdapter())
                        addTypeAdapter(DurationAdapter())
                        addTypeAdapter(MessageVisibilityAdapter())
                        addTypeAdapter(UuidAdapter())
                        add(PrimitiveAdapterFactory(7))
                        addTypeAdapter(CountryAdapter())
                        addTypeAdapter(OnboardingPartAdapter())
                        addTypeAdapter(GenderJsonAdapter())
                        // Icon is the only enum here whose withDefault value is null, so an Icon
                        // read through this adapter may be null and callers must allow for that.
                        addAdapter(
                            Icon::class.java,
                            EnumAdapterBuilder.enumAdapter(Icon::class.java).withDefault(null)
                                .build()
                        )
                        // Each remaining enum gets its own adapter with a non-null constant passed
                        // to withDefault. Sport takes UNKNOWN, DynamicOverlayType takes TRACX,
                        // TimingLoopType takes SPLIT, PassingTriggerType takes TIMELINE, Feature
                        // takes UNKNOWN and RankingStatus takes UNOFFICIAL. An enum type not
                        // registered here gets none of this handling.
                        addAdapter(
                            Sport::class.java,
                            EnumAdapterBuilder.enumAdapter(Sport::class.java)
                                .withDefault(Sport.UNKNOWN).build()
                        )
                        addAdapter(
                            DynamicOverlayType::class.java,
                            EnumAdapterBuilder.enumAdapter(DynamicOverlayType::class.java)
                                .withDefault(DynamicOverlayType.TRACX).build()
                        )
                        addAdapter(
                            TimingLoopType::class.java,
                            EnumAdapterBuilder.enumAdapter(TimingLoopType::class.java)
                                .withDefault(TimingLoopType.SPLIT).build()
                        )
                        addAdapter(
                            PassingTriggerType::class.java,
                            EnumAdapterBuilder.enumAdapter(PassingTriggerType::class.java)
                                .withDefault(PassingTriggerType.TIMELINE).build()
                        )
                        addAdapter(
                            Feature::class.java,
                            EnumAdapterBuilder.enumAdapter(Feature::class.java)
                                .withDefault(Feature.UNKNOWN).build()
                        )
                        addAdapter(
                            RankingStatus::class.java,
                            EnumAdapterBuilder.enumAdapter(RankingStatus::class.java)
                                .withDefault(RankingStatus.UNOFFICIAL).build()
                        )
                        // Date is registered last, through DateAdapterBuilder(9).build(), after
                        // all enum adapters.
                        addAdapter(Date::class.java, DateAdapterBuilder(9).build())
                    }
                )
            }
            // ConfigBridge is built with no inputs. SearchStore (case 78) receives one, and case 6
            // also fetches one from configBridgeProvider.
            1 -> {
                ConfigBridge()
            }
            // BugsnagPlugin has no inputs. Case 6 hands the instance it gets from
            // bugsnagPluginProvider to the HTTP client's event listener.
            2 -> {
                BugsnagPlugin()
            }
            // ImageLoader takes the raw context from contextFactory, not the one from
            // applicationContextProvider that case 45 derives. It also takes the in-app payments
            // API, and its tracking argument comes from calling component.newFeatureFactory()
            // directly on every build.
            3 -> {
                val networkModule: NetworkModule = component.networkModule
                ImageLoader(
                    context = component.contextFactory.context,
                    inAppPaymentsApi = component.inAppPaymentsApiProvider.get() as InAppPaymentsApi,
                    tracking = component.newFeatureFactory()
                )
            }
            // Each API-service branch follows this shape. It passes a rest adapter, the literal
            // "retrofit", the interface class and the literal "create(...)" to
            // TextUtils2.createService and casts the result to that interface. Most services use
            // restAdapterProvider; WeatherApi (61) and ExternalPingApi (70) use their own adapter
            // providers.
            4 -> {
                (TextUtils2.createService(component.restAdapterProvider.get() as RestAdapter, "retrofit", InAppPaymentsApi::class.java, "create(...)") as InAppPaymentsApi)
            }
            // Id 5 builds the main rest adapter from httpClientProvider and moshiProvider.
            // Services created from restAdapterProvider resolve their requests against the base
            // URL set in this branch.
            5 -> {
                val client = component.httpClientProvider.get() as HttpClient
                val moshi = component.moshiProvider.get() as DependencyType
                val builder = RetrofitFactory(11)
                // converterFactories is cast to ArrayList<Any> so that a CallAdapterFactory and
                // four JsonConverterFactory variants can share one list. They go in the order
                // CallAdapterFactory(2), then JSON variants 2 and 1, then create(moshi), then
                // variant 3. Reordering these calls changes the list order the builder sees.
                val converterFactories = builder.converterFactories as ArrayList<Any>
                // The client is assigned before build(), because build() reads the builder's
                // current state; any later assignment would not reach the built adapter.
                builder.client = client
                converterFactories.add(CallAdapterFactory(2))
                converterFactories.add(JsonConverterFactory(moshi, 2))
                converterFactories.add(JsonConverterFactory(moshi, 1))
                converterFactories.add(JsonConverterFactory.create(moshi))
                converterFactories.add(JsonConverterFactory(moshi, 3))
                builder.baseUrl("https://api.racetiming.example/v1/")
                builder.build()
            }
            // Id 6 builds the main HTTP client. The interceptors, the authenticator and the event
            // listener are all set inside the apply block, before HttpClient receives the builder.
            6 -> {
                AppContexts.requireApplication(component.contextFactory.context)
                val configBridge = component.configBridgeProvider.get() as ConfigBridge
                val bugsnagPlugin = component.bugsnagPluginProvider.get() as BugsnagPlugin
                HttpClient(
                    HttpClientBuilder().apply {
                        // Interceptors are registered in the order auth, timeout, header. Whatever
                        // order HttpClient applies them in follows this list, so insert new ones
                        // with that in mind.
                        interceptors.add(AuthInterceptor())
                        interceptors.add(TimeoutInterceptor(94L))
                        interceptors.add(HeaderInterceptor(1))
                        // TokenAuthenticator is set as the builder's authenticator, separately
                        // from the interceptor list.
                        authenticator = TokenAuthenticator()
                        val timeZone: TimeZone = TimeZones.defaultZone
                        // The event listener is a ListenerDispatcher built with 21 and the
                        // BugsnagPlugin fetched above. This is what connects the client's events
                        // to that plugin instance.
                        eventListener = ListenerDispatcher(21, bugsnagPlugin)
                    }
                )
            }
            // AnalyticsSender wraps FirebaseAnalytics.getInstance for the application taken from
            // contextFactory. Within this switch, only ProfileRepository (19) receives it.
            7 -> {
                AnalyticsSender(
                    FirebaseAnalytics.getInstance(
                        AppContexts.requireApplication(
                            component.contextFactory.context
                        )
                    )
                )
            }
            // ParticipantRepository, ParticipantSearchApi and ParticipantSearchDao are import
            // aliases of ArticleRepository, ArticleApi and ArticleDao. This repository pairs the
            // API from case 9 with the DAO from case 10.
            8 -> {
                ParticipantRepository(
                    participantSearchApi = component.participantSearchApiProvider.get() as ParticipantSearchApi,
                    participantSearchDao = component.participantSearchDaoProvider.get() as ParticipantSearchDao
                )
            }
            9 -> {
                (TextUtils2.createService(component.restAdapterProvider.get() as RestAdapter, "retrofit", ParticipantSearchApi::class.java, "create(...)") as ParticipantSearchApi)
            }
            // DAO branches share this shape. Each fetches EventDatabase from
            // eventDatabaseProvider, calls the matching accessor, passes the result to
            // AppHelpers.checkProvidesNotNull and returns it. Every DAO therefore resolves the
            // database provider first, so the first DAO requested is what triggers building the
            // database.
            10 -> {
                val database = (component.eventDatabaseProvider.get() as EventDatabase)
                val dao = database.participantSearchDao()
                AppHelpers.checkProvidesNotNull(dao)
                dao
            }
            // Id 11 builds the local event database from the application and the shared JSON
            // setup, using AppHelpers.buildDatabase with the EventDatabase class and the file name
            // "database_event.db".
            11 -> {
                val application = AppContexts.requireApplication(component.contextFactory.context)
                val moshi = component.moshiProvider.get() as DependencyType
                val builder = AppHelpers.buildDatabase(
                    application,
                    EventDatabase::class.java,
                    "database_event.db"
                )
                // Both type converters are built with the DependencyType from moshiProvider, so
                // the adapters registered in case 0 are the ones these converters can use.
                val typeConverters = builder.typeConverters
                typeConverters.add(TimingAdapter(moshi))
                typeConverters.add(LocalTimeAdapter(moshi))
                // Both flags are set on the builder before build(), which reads them.
                // requireMigration is turned off and allowDestructiveMigrationOnDowngrade is
                // turned on, so a schema change is handled by whatever behaviour the builder ties
                // to those flags rather than by explicit migrations.
                builder.requireMigration = false
                builder.allowDestructiveMigrationOnDowngrade = true
                // build() is cast to EventDatabase, and all DAO branches obtain their DAOs from
                // that type.
                builder.build() as EventDatabase
            }
            // ParticipantRepository2 combines EventApi with five DAOs: event, registration, loop,
            // ranking and participant. All of them come from the same database provider.
            12 -> {
                ParticipantRepository2(
                    eventApi = component.eventApiProvider.get() as EventApi,
                    eventDao = component.eventDaoProvider.get() as EventDao,
                    registrationDao = component.registrationDaoProvider.get() as RegistrationDao,
                    loopDao = component.loopDaoProvider.get() as LoopDao,
                    rankingDao = component.rankingDaoProvider.get() as RankingDao,
                    participantDao = component.participantDaoProvider.get() as ParticipantDao
                )
            }
            // EventApi is created from the main rest adapter.
            13 -> {
                (TextUtils2.createService(component.restAdapterProvider.get() as RestAdapter, "retrofit", EventApi::class.java, "create(...)") as EventApi)
            }
            14 -> {
                val database = (component.eventDatabaseProvider.get() as EventDatabase)
                val dao = database.eventDao()
                AppHelpers.checkProvidesNotNull(dao)
                dao
            }
            15 -> {
                val database = (component.eventDatabaseProvider.get() as EventDatabase)
                val dao = database.registrationDao()
                AppHelpers.checkProvidesNotNull(dao)
                dao
            }
            16 -> {
                val database = (component.eventDatabaseProvider.get() as EventDatabase)
                val dao = database.loopDao()
                AppHelpers.checkProvidesNotNull(dao)
                dao
            }
            17 -> {
                val database = (component.eventDatabaseProvider.get() as EventDatabase)
                val dao = database.rankingDao()
                AppHelpers.checkProvidesNotNull(dao)
                dao
            }
            18 -> {
                val database = (component.eventDatabaseProvider.get() as EventDatabase)
                val dao = database.participantDao()
                AppHelpers.checkProvidesNotNull(dao)
                dao
            }
            // ProfileRepository mixes ProfileApi with registration, event and profile DAOs, and it
            // is the only branch here that takes the AnalyticsSender from case 7.
            19 -> {
                ProfileRepository(
                    profileApi = component.profileApiProvider.get() as ProfileApi,
                    registrationDao = component.registrationDaoProvider.get() as RegistrationDao,
                    eventDao = component.eventDaoProvider.get() as EventDao,
                    profileDao = component.profileDaoProvider.get() as ProfileDao,
                    analyticsSender = component.analyticsSenderProvider.get() as AnalyticsSender
                )
            }
            20 -> {
                (TextUtils2.createService(component.restAdapterProvider.get() as RestAdapter, "retrofit", ProfileApi::class.java, "create(...)") as ProfileApi)
            }
            21 -> {
                val database = (component.eventDatabaseProvider.get() as EventDatabase)
                val dao = database.profileDao()
                AppHelpers.checkProvidesNotNull(dao)
                dao
            }
            // RaceRepository is built from ParticipantApi, which case 23 creates, not from
            // EventApi. Its other inputs are the config and race DAOs.
            22 -> {
                RaceRepository(
                    participantApi = component.participantApiProvider.get() as ParticipantApi,
                    configDao = component.configDaoProvider.get() as ConfigDao,
                    raceDao = component.raceDaoProvider.get() as RaceDao
                )
            }
            23 -> {
                (TextUtils2.createService(component.restAdapterProvider.get() as RestAdapter, "retrofit", ParticipantApi::class.java, "create(...)") as ParticipantApi)
            }
            24 -> {
                val database = (component.eventDatabaseProvider.get() as EventDatabase)
                val dao = database.configDao()
                AppHelpers.checkProvidesNotNull(dao)
                dao
            }
            25 -> {
                val database = (component.eventDatabaseProvider.get() as EventDatabase)
                val dao = database.raceDao()
                AppHelpers.checkProvidesNotNull(dao)
                dao
            }
            // PreferenceStore takes TimingApi together with the track, stage, split and event
            // DAOs.
            26 -> {
                PreferenceStore(
                    timingApi = component.timingApiProvider.get() as TimingApi,
                    trackDao = component.trackDaoProvider.get() as TrackDao,
                    stageDao = component.stageDaoProvider.get() as StageDao,
                    splitDao = component.splitDaoProvider.get() as SplitDao,
                    eventDao = component.eventDaoProvider.get() as EventDao
                )
            }
            27 -> {
                (TextUtils2.createService(component.restAdapterProvider.get() as RestAdapter, "retrofit", TimingApi::class.java, "create(...)") as TimingApi)
            }
            28 -> {
                val database = (component.eventDatabaseProvider.get() as EventDatabase)
                val dao = database.trackDao()
                AppHelpers.checkProvidesNotNull(dao)
                dao
            }
            29 -> {
                val database = (component.eventDatabaseProvider.get() as EventDatabase)
                val dao = database.stageDao()
                AppHelpers.checkProvidesNotNull(dao)
                dao
            }
            30 -> {
                val database = (component.eventDatabaseProvider.get() as EventDatabase)
                val dao = database.splitDao()
                AppHelpers.checkProvidesNotNull(dao)
                dao
            }
            // AccountStore receives the registration and passing DAOs and also the EventDatabase
            // itself. All three come through eventDatabaseProvider, so the DAOs belong to the
            // database the store gets.
            31 -> {
                AccountStore(
                    accountApi = component.accountApiProvider.get() as AccountApi,
                    registrationDao = component.registrationDaoProvider.get() as RegistrationDao,
                    passingDao = component.passingDaoProvider.get() as PassingDao,
                    database = component.eventDatabaseProvider.get() as EventDatabase
                )
            }
            32 -> {
                (TextUtils2.createService(component.restAdapterProvider.get() as RestAdapter, "retrofit", AccountApi::class.java, "create(...)") as AccountApi)
            }
            33 -> {
                val database = (component.eventDatabaseProvider.get() as EventDatabase)
                val dao = database.passingDao()
                AppHelpers.checkProvidesNotNull(dao)
                dao
            }
            // LiveTimingRepository pairs LiveTimingApi (case 35) with LiveTimingDao (case 36).
            34 -> {
                LiveTimingRepository(
                    liveTimingApi = component.liveTimingApiProvider.get() as LiveTimingApi,
                    liveTimingDao = component.liveTimingDaoProvider.get() as LiveTimingDao
                )
            }
            35 -> {
                (TextUtils2.createService(component.restAdapterProvider.get() as RestAdapter, "retrofit", LiveTimingApi::class.java, "create(...)") as LiveTimingApi)
            }
            36 -> {
                val database = (component.eventDatabaseProvider.get() as EventDatabase)
                val dao = database.liveTimingDao()
                AppHelpers.checkProvidesNotNull(dao)
                dao
            }
            // CheckInRepository depends only on CheckInApi and touches no DAO.
            37 -> {
                CheckInRepository(component.checkInApiProvider.get() as CheckInApi)
            }
            38 -> {
                (TextUtils2.createService(component.restAdapterProvider.get() as RestAdapter, "retrofit", CheckInApi::class.java, "create(...)") as CheckInApi)
            }
            // ResultLoader has the widest input list in this switch. It takes the JSON-backed
            // LocalDataSource, the backend client, the ApiKeys and ServiceMarkers objects, the
            // timing and config DAOs, and the application context from applicationContextProvider.
            39 -> {
                ResultLoader(
                    localDataSource = component.localDataSourceProvider.get() as LocalDataSource,
                    supabaseClient = component.backendClientProvider.get() as BackendClient,
                    apiKeys = component.apiKeysProvider.get() as ApiKeys,
                    serviceMarkers = component.serviceMarkersProvider.get() as ServiceMarkers,
                    timingDao = component.timingDaoProvider.get() as TimingDao,
                    configDao = component.configDaoProvider.get() as ConfigDao,
                    context = component.applicationContextProvider.get() as Context
                )
            }
            // LocalDataSource needs only the shared JSON setup.
            40 -> {
                LocalDataSource(
                    moshi = component.moshiProvider.get() as DependencyType
                )
            }
            // Id 41 builds the backend client. It configures a c2_2 instance, reads that
            // instance's fields back into a BackendClientConfig, and constructs BackendClientImpl
            // from the config.
            41 -> {
                val moshi = component.moshiProvider.get() as DependencyType
                val builder = c2_2()
                // Five key objects are each passed with a config object to builder.a. ApiKeys,
                // ServiceMarkers and ServiceTags take DefaultPluginConfig(10), BackendPlugin takes
                // ClientPluginConfig(4) and ServiceKeys takes ClientPluginConfig(5). Case 81
                // requires the finished client to hold a BackendPlugin under BackendPlugin.key.
                builder.a(ApiKeys, DefaultPluginConfig(10))
                builder.a(BackendPlugin, ClientPluginConfig(4))
                builder.a(ServiceMarkers, DefaultPluginConfig(10))
                builder.a(ServiceTags, DefaultPluginConfig(10))
                builder.a(ServiceKeys, ClientPluginConfig(5))
                // ResponseConverter(moshi, 3) is stored in builder.c and read back below as the
                // BackendSerializer. This assignment must stay before that read, or the config
                // gets whatever builder.c held before.
                builder.c = ResponseConverter(moshi, 3)
                val url = "https://data.racetiming.example".split("//").first()
                // The log level comes from ClientDefaults, not from this branch.
                val logLevel: LogLevel = ClientDefaults.logLevel
                // The builder's fields are read only after all setup above and cast into the types
                // that NetworkSettings and BackendClientConfig expect. A field holding another
                // type throws ClassCastException here.
                val settingsList = builder.f as ArrayList<Any>
                val settingsValue = builder.b
                val settingsFlag = builder.a
                val networkSettings = NetworkSettings(settingsValue, settingsList, settingsFlag)
                val serializer = builder.c as BackendSerializer
                val dispatcher = builder.d as TaskDispatcher
                val plugins = builder.g as LinkedHashMap<Any, Any>
                val hooks = builder.e as ClientHooks
                // The arguments follow BackendClientConfig's parameter order: url, logLevel,
                // networkSettings, serializer, dispatcher, plugins, hooks.
                val config = BackendClientConfig(url, logLevel, networkSettings, serializer, dispatcher, plugins, hooks)
                // The concrete BackendClientImpl matters, because case 81 casts the client back to
                // this class to reach its pluginManager.
                BackendClientImpl(config)
            }
            // ClientCache is derived from the backend client through ClientCache.from.
            42 -> {
                ClientCache.from(component.backendClientProvider.get() as BackendClient)
            }
            // ClientFactory is derived from the same backend client through ClientFactory.from.
            43 -> {
                ClientFactory.from(component.backendClientProvider.get() as BackendClient)
            }
            44 -> {
                val database = (component.eventDatabaseProvider.get() as EventDatabase)
                val dao = database.timingDao()
                AppHelpers.checkProvidesNotNull(dao)
                dao
            }
            // Returns the applicationContext of the Application required from contextFactory's
            // context.
            45 -> {
                AppContexts
                    .requireApplication(component.contextFactory.context)
                    .applicationContext
            }
            // LocalStore combines ServerApi, the server, result and settings DAOs, and the shared
            // JSON setup.
            46 -> {
                LocalStore(
                    serverApi = component.serverApiProvider.get() as ServerApi,
                    serverDao = component.serverDaoProvider.get() as ServerDao,
                    resultDao = component.resultDaoProvider.get() as ResultDao,
                    settingsDao = component.settingsDaoProvider.get() as SettingsDao,
                    moshi = component.moshiProvider.get() as DependencyType
                )
            }
            47 -> {
                (TextUtils2.createService(component.restAdapterProvider.get() as RestAdapter, "retrofit", ServerApi::class.java, "create(...)") as ServerApi)
            }
            48 -> {
                val database = (component.eventDatabaseProvider.get() as EventDatabase)
                val dao = database.serverDao()
                AppHelpers.checkProvidesNotNull(dao)
                dao
            }
            49 -> {
                val database = (component.eventDatabaseProvider.get() as EventDatabase)
                val dao = database.resultDao()
                AppHelpers.checkProvidesNotNull(dao)
                dao
            }
            50 -> {
                val database = (component.eventDatabaseProvider.get() as EventDatabase)
                val dao = database.settingsDao()
                AppHelpers.checkProvidesNotNull(dao)
                dao
            }
            // AnnouncementRepository depends only on AnnouncementDao, with no API.
            51 -> {
                AnnouncementRepository(component.announcementDaoProvider.get() as AnnouncementDao)
            }
            52 -> {
                val database = (component.eventDatabaseProvider.get() as EventDatabase)
                val dao = database.announcementDao()
                AppHelpers.checkProvidesNotNull(dao)
                dao
            }
            // LogStore takes the log and user DAOs plus EventWidgetApi (case 56).
            53 -> {
                LogStore(
                    logDao = component.logDaoProvider.get() as LogDao,
                    userDao = component.userDaoProvider.get() as UserDao,
                    eventWidgetApi = component.eventWidgetApiProvider.get() as EventWidgetApi
                )
            }
            54 -> {
                val database = (component.eventDatabaseProvider.get() as EventDatabase)
                val dao = database.logDao()
                AppHelpers.checkProvidesNotNull(dao)
                dao
            }
            55 -> {
                val database = (component.eventDatabaseProvider.get() as EventDatabase)
                val dao = database.userDao()
                AppHelpers.checkProvidesNotNull(dao)
                dao
            }
            56 -> {
                (TextUtils2.createService(component.restAdapterProvider.get() as RestAdapter, "retrofit", EventWidgetApi::class.java, "create(...)") as EventWidgetApi)
            }
            // CacheStore pairs CacheApi (case 58) with CacheDao (case 59).
            57 -> {
                CacheStore(
                    cacheApi = component.cacheApiProvider.get() as CacheApi,
                    cacheDao = component.cacheDaoProvider.get() as CacheDao
                )
            }
            58 -> {
                (TextUtils2.createService(component.restAdapterProvider.get() as RestAdapter, "retrofit", CacheApi::class.java, "create(...)") as CacheApi)
            }
            59 -> {
                val database = (component.eventDatabaseProvider.get() as EventDatabase)
                val dao = database.cacheDao()
                AppHelpers.checkProvidesNotNull(dao)
                dao
            }
            // MessageRepository receives its arguments by position, WeatherApi first and
            // MessageDao second. Keep that order if either constructor parameter moves.
            60 -> {
                MessageRepository(
                    component.weatherApiProvider.get() as WeatherApi,
                    component.messageDaoProvider.get() as MessageDao
                )
            }
            // WeatherApi is created from weatherRestAdapterProvider, not the main adapter, so its
            // requests go through the weather client and base URL set in cases 62 and 63.
            61 -> {
                (TextUtils2.createService(component.weatherRestAdapterProvider.get() as RestAdapter, "retrofit", WeatherApi::class.java, "create(...)") as WeatherApi)
            }
            // Id 62 builds the weather rest adapter. It takes its client from
            // weatherHttpClientProvider and registers a single JsonConverterFactory.create(moshi),
            // with none of the extra variants used in case 5.
            62 -> {
                val client = component.weatherHttpClientProvider.get() as HttpClient
                val moshi = component.moshiProvider.get() as DependencyType
                val builder = RetrofitFactory(11)
                builder.client = client
                val converterFactory = JsonConverterFactory.create(moshi)
                (builder.converterFactories as ArrayList<Any>).add(converterFactory)
                builder.baseUrl("https://weather.racetiming.example/api/v1/weather/en/")
                builder.build()
            }
            // Id 63 builds the weather HTTP client. Its only interceptor is
            // WeatherKitAuthInterceptor bound to the application; it has none of case 6's
            // interceptors, authenticator or event listener.
            63 -> {
                val application: Application =
                    AppContexts.requireApplication(component.contextFactory.context)
                HttpClient(
                    HttpClientBuilder().apply {
                        interceptors.add(
                            WeatherKitAuthInterceptor(application)
                        )
                    }
                )
            }
            64 -> {
                val database = (component.eventDatabaseProvider.get() as EventDatabase)
                val dao = database.messageDao()
                AppHelpers.checkProvidesNotNull(dao)
                dao
            }
            // SettingsRepository pairs EventSettingsApi with ProfileDao.
            65 -> {
                SettingsRepository(
                    eventSettingsApi = component.eventSettingsApiProvider.get() as EventSettingsApi,
                    profileDao = component.profileDaoProvider.get() as ProfileDao
                )
            }
            66 -> {
                (TextUtils2.createService(component.restAdapterProvider.get() as RestAdapter, "retrofit", EventSettingsApi::class.java, "create(...)") as EventSettingsApi)
            }
            // LiveGpsRepository takes participant, event and overlay DAOs plus two ping APIs.
            // GpsPingApi (69) comes from the main adapter and ExternalPingApi (70) from
            // gpsRestAdapterProvider, so the two APIs can target different hosts.
            67 -> {
                LiveGpsRepository(
                    participantDao = component.participantDaoProvider.get() as ParticipantDao,
                    eventDao = component.eventDaoProvider.get() as EventDao,
                    overlayDao = component.overlayDaoProvider.get() as OverlayDao,
                    gpsPingApi = component.gpsPingApiProvider.get() as GpsPingApi,
                    externalPingApi = component.externalPingApiProvider.get() as ExternalPingApi
                )
            }
            68 -> {
                val database = (component.eventDatabaseProvider.get() as EventDatabase)
                val dao = database.overlayDao()
                AppHelpers.checkProvidesNotNull(dao)
                dao
            }
            69 -> {
                (TextUtils2.createService(component.restAdapterProvider.get() as RestAdapter, "retrofit", GpsPingApi::class.java, "create(...)") as GpsPingApi)
            }
            // ExternalPingApi uses gpsRestAdapterProvider rather than restAdapterProvider.
            70 -> {
                (TextUtils2.createService(component.gpsRestAdapterProvider.get() as RestAdapter, "retrofit", ExternalPingApi::class.java, "create(...)") as ExternalPingApi)
            }
            // Id 71 builds the GPS rest adapter with a single JSON converter and its own base URL.
            // It takes its client from httpClientProvider, the same provider case 5 uses, unlike
            // the weather adapter, which has a dedicated client provider.
            71 -> {
                val client = component.httpClientProvider.get() as HttpClient
                val moshi = component.moshiProvider.get() as DependencyType
                val builder = RetrofitFactory(11)
                builder.client = client
                val converterFactory = JsonConverterFactory.create(moshi)
                (builder.converterFactories as ArrayList<Any>).add(converterFactory)
                builder.baseUrl("https://gps.racetiming.example/")
                builder.build()
            }
            // GpsPingRepository combines the JSON setup, the backend client, GpsPingDao and
            // EventDao, so it spans both local storage and the backend client.
            72 -> {
                GpsPingRepository(
                    moshi = component.moshiProvider.get() as DependencyType,
                    supabaseClient = component.backendClientProvider.get() as BackendClient,
                    gpsPingDao = component.gpsPingDaoProvider.get() as GpsPingDao,
                    eventDao = component.eventDaoProvider.get() as EventDao
                )
            }
            73 -> {
                val database = (component.eventDatabaseProvider.get() as EventDatabase)
                val dao = database.gpsPingDao()
                AppHelpers.checkProvidesNotNull(dao)
                dao
            }
            // ResourceStore depends only on ResourceApi.
            74 -> {
                ResourceStore(
                    resourceApi = component.resourceApiProvider.get() as ResourceApi
                )
            }
            75 -> {
                (TextUtils2.createService(component.restAdapterProvider.get() as RestAdapter, "retrofit", ResourceApi::class.java, "create(...)") as ResourceApi)
            }
            // AppScope depends only on AppDao (case 77).
            76 -> {
                AppScope(component.appDaoProvider.get() as AppDao)
            }
            77 -> {
                val database = (component.eventDatabaseProvider.get() as EventDatabase)
                val dao = database.appDao()
                AppHelpers.checkProvidesNotNull(dao)
                dao
            }
            // SearchStore pairs SearchApi with the ConfigBridge from case 1's provider.
            78 -> {
                SearchStore(
                    searchApi = component.searchApiProvider.get() as SearchApi,
                    configBridge = component.configBridgeProvider.get() as ConfigBridge
                )
            }
            79 -> {
                (TextUtils2.createService(component.restAdapterProvider.get() as RestAdapter, "retrofit", SearchApi::class.java, "create(...)") as SearchApi)
            }
            // SupabaseSource receives the BackendPlugin that case 81 looks up, through
            // backendPluginProvider.
            80 -> {
                SupabaseSource(
                    supabasePlugin = component.backendPluginProvider.get() as BackendPlugin
                )
            }
            // Id 81 looks up the BackendPlugin inside the built backend client instead of
            // constructing one, so it only succeeds once the client carries that plugin.
            81 -> {
                val client = component.backendClientProvider.get() as BackendClient
                // The client is cast to BackendClientImpl to reach pluginManager. Any other
                // BackendClient implementation would throw ClassCastException here.
                val pluginManager: PluginManager = (client as BackendClientImpl).pluginManager
                val installedPlugins = pluginManager.installedPlugins
                val key: String = BackendPlugin.key
                // `as?` turns both a missing key and an entry of another type into null. Both
                // cases then end in the IllegalStateException below, whose message names the key
                // and the expected type.
                val plugin = installedPlugins[key] as? BackendPlugin
                plugin
                    ?: throw IllegalStateException("Plugin $key not installed or not of type ${BackendPlugin::class.simpleName}. Consider installing ${BackendPlugin::class.simpleName} within your SupabaseClientBuilder")
            }
            // ConfigStore pairs ConfigCacheDao (case 83) with TimelineApi (case 84).
            82 -> {
                ConfigStore(
                    configCacheDao = component.configCacheDaoProvider.get() as ConfigCacheDao,
                    timelineApi = component.timelineApiProvider.get() as TimelineApi
                )
            }
            83 -> {
                val database = (component.eventDatabaseProvider.get() as EventDatabase)
                val dao = database.configCacheDao()
                AppHelpers.checkProvidesNotNull(dao)
                dao
            }
            84 -> {
                (TextUtils2.createService(component.restAdapterProvider.get() as RestAdapter, "retrofit", TimelineApi::class.java, "create(...)") as TimelineApi)
            }
            // TimerStore takes EventSponsorApi and WeatherDao, one from the main rest adapter and
            // one from the database.
            85 -> {
                TimerStore(
                    eventSponsorApi = component.eventSponsorApiProvider.get() as EventSponsorApi,
                    weatherDao = component.weatherDaoProvider.get() as WeatherDao
                )
            }
            86 -> {
                (TextUtils2.createService(component.restAdapterProvider.get() as RestAdapter, "retrofit", EventSponsorApi::class.java, "create(...)") as EventSponsorApi)
            }
            87 -> {
                val database = (component.eventDatabaseProvider.get() as EventDatabase)
                val dao = database.weatherDao()
                AppHelpers.checkProvidesNotNull(dao)
                dao
            }
            // SelfieRepository depends only on EventSelfieApi.
            88 -> {
                SelfieRepository(component.eventSelfieApiProvider.get() as EventSelfieApi)
            }
            89 -> {
                (TextUtils2.createService(component.restAdapterProvider.get() as RestAdapter, "retrofit", EventSelfieApi::class.java, "create(...)") as EventSelfieApi)
            }
            // AnalyticsStore pairs TimetableApi (case 91) with TimetableDao (case 92), the last
            // DAO branch before the else that rejects unknown ids.
            90 -> {
                AnalyticsStore(
                    timetableApi = component.timetableApiProvider.get() as TimetableApi,
                    timetableDao = component.timetableDaoProvider.get() as TimetableDao
                )
            }
            91 -> {
                (TextUtils2.createService(component.restAdapterProvider.get() as RestAdapter, "retrofit", TimetableApi::class.java, "create(...)") as TimetableApi)
            }
            92 -> {
                val database = (component.eventDatabaseProvider.get() as EventDatabase)
                val dao = database.timetableDao()
                AppHelpers.checkProvidesNotNull(dao)
                dao
            }
            else -> throw AssertionError(providerId)
        }
}
