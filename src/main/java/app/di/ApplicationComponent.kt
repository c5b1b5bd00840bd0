package app.di

import app.chart.AnalyticsTracker
import androidx.fragment.app.Fragment
import billing.PurchaseHandler
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.managers.FragmentComponentManager
import di.FragmentComponentImpl
import config.ConfigBridge
import core.GlobalContainer
import coroutines.AppCoroutineScope
import dagger.internal.Provider
import dagger.internal.c_2
import featureflags.FeatureFlagBridge
import json.JsonMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import mainscreen.MainActivityInjector
import network.NetworkModule
import nu.veldezo.event_core.feature.main.MainActivity
import plugins.OkHttpPlugin

/**
 * The application (singleton) component. [ApplicationComponentImpl] keeps one provider per
 * binding id (provider0 ... provider92); this interface names them by what they hold, as the
 * application and the provider switches ask for them.
 */
@Suppress("UNCHECKED_CAST")
interface ApplicationComponent : MainActivityInjector, FragmentComponentManager.FragmentComponentBuilderEntryPoint,
    FragmentGetContextFix.FragmentGetContextFixEntryPoint {
    private val impl: ApplicationComponentImpl
        get() = this as ApplicationComponentImpl

    /**
     * Sets the main activity's injected fields: the JSON mapper and build settings from this
     * component, the feature flags from the dependency container (a fresh bridge before the
     * container is started; the bridge keeps no state of its own).
     */
    override fun injectMainActivity(activity: MainActivity) {
        hiltbase.HiltInjection.remember(this)
        activity.moshi = moshiProvider.get()
        activity.configBridge = configBridgeProvider.get()
        activity.featureFlags = GlobalContainer.current?.application?.koin?.getOrNull<FeatureFlagBridge>()
            ?: FeatureFlagBridge()
    }

    /**
     * The builder of a Hilt fragment's component, which Hilt's fragment component manager asks the
     * activity's component (this one) for: the fragment component takes its bindings from here.
     */
    override fun fragmentComponentBuilder(): FragmentComponentBuilder = object : FragmentComponentBuilder {
        private var fragment: Fragment? = null

        override fun fragment(fragment: Fragment): FragmentComponentBuilder {
            this.fragment = fragment
            return this
        }

        override fun build(): FragmentComponent =
            FragmentComponentImpl(impl, checkNotNull(fragment) { "The fragment must be set" })
    }

    /** Hilt's flag set for the fragment getContext() fix: the app binds no flag, so the fix stays on. */
    override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()

    // Typed access for the application object, which keeps these bindings in typed fields.
    val moshiProvider: Provider<JsonMapper> get() = impl.provider0 as Provider<JsonMapper>
    val configBridgeProvider: Provider<ConfigBridge> get() = impl.provider1 as Provider<ConfigBridge>

    /** The crash reporter's OkHttp plugin (id 2, the same binding as bugsnagPluginProvider). */
    val bugsnagOkHttpPluginProvider: Provider<OkHttpPlugin> get() = impl.provider2 as Provider<OkHttpPlugin>

    /** The purchase handler (id 3, the binding that the view models call imageLoader). */
    val purchaseHandlerProvider: Provider<PurchaseHandler> get() = impl.provider3 as Provider<PurchaseHandler>

    /**
     * The application-wide coroutine scope: one per process, created on first use. Work launched
     * in it runs on the default dispatcher and one failed job does not cancel the others.
     */
    val coroutineScopeProvider: Provider<AppCoroutineScope> get() = ApplicationScope.provider

    /** This component, as the view-model factory reads it from the application. */
    val singletonComponent: ApplicationComponentImpl get() = impl

    /** The context module that the component was built with (the application's context). */
    val applicationContextModule: c0.a_2 get() = impl.contextFactory

    /** The network module that the component was built with. */
    val networkModule: NetworkModule get() = impl.module

    /** A new analytics tracker around the component's analytics sender. */
    fun analyticsTracker(): AnalyticsTracker = impl.newFeatureFactory()

    // Bindings by name, each at the id of the provider switch branch that builds it.
    val bugsnagPluginProvider: c_2 get() = impl.provider2
    val inAppPaymentsApiProvider: c_2 get() = impl.provider4
    val restAdapterProvider: c_2 get() = impl.provider5
    val httpClientProvider: c_2 get() = impl.provider6
    val participantSearchApiProvider: c_2 get() = impl.provider9
    val participantSearchDaoProvider: c_2 get() = impl.provider10
    val eventDatabaseProvider: c_2 get() = impl.provider11
    val eventApiProvider: c_2 get() = impl.provider13
    val eventDaoProvider: c_2 get() = impl.provider14
    val registrationDaoProvider: c_2 get() = impl.provider15
    val loopDaoProvider: c_2 get() = impl.provider16
    val rankingDaoProvider: c_2 get() = impl.provider17
    val participantDaoProvider: c_2 get() = impl.provider18
    val profileApiProvider: c_2 get() = impl.provider20
    val profileDaoProvider: c_2 get() = impl.provider21
    val participantApiProvider: c_2 get() = impl.provider23
    val configDaoProvider: c_2 get() = impl.provider24
    val raceDaoProvider: c_2 get() = impl.provider25
    val timingApiProvider: c_2 get() = impl.provider27
    val trackDaoProvider: c_2 get() = impl.provider28
    val stageDaoProvider: c_2 get() = impl.provider29
    val splitDaoProvider: c_2 get() = impl.provider30
    val accountApiProvider: c_2 get() = impl.provider32
    val passingDaoProvider: c_2 get() = impl.provider33
    val liveTimingApiProvider: c_2 get() = impl.provider35
    val liveTimingDaoProvider: c_2 get() = impl.provider36
    val checkInApiProvider: c_2 get() = impl.provider38
    val localDataSourceProvider: c_2 get() = impl.provider40
    val backendClientProvider: c_2 get() = impl.provider41
    val apiKeysProvider: c_2 get() = impl.provider42
    val serviceMarkersProvider: c_2 get() = impl.provider43
    val timingDaoProvider: c_2 get() = impl.provider44
    val applicationContextProvider: c_2 get() = impl.provider45
    val serverApiProvider: c_2 get() = impl.provider47
    val serverDaoProvider: c_2 get() = impl.provider48
    val resultDaoProvider: c_2 get() = impl.provider49
    val settingsDaoProvider: c_2 get() = impl.provider50
    val announcementDaoProvider: c_2 get() = impl.provider52
    val logDaoProvider: c_2 get() = impl.provider54
    val userDaoProvider: c_2 get() = impl.provider55
    val eventWidgetApiProvider: c_2 get() = impl.provider56
    val cacheApiProvider: c_2 get() = impl.provider58
    val cacheDaoProvider: c_2 get() = impl.provider59
    val weatherApiProvider: c_2 get() = impl.provider61
    val weatherRestAdapterProvider: c_2 get() = impl.provider62
    val weatherHttpClientProvider: c_2 get() = impl.provider63
    val messageDaoProvider: c_2 get() = impl.provider64
    val eventSettingsApiProvider: c_2 get() = impl.provider66
    val overlayDaoProvider: c_2 get() = impl.provider68
    val gpsPingApiProvider: c_2 get() = impl.provider69
    val externalPingApiProvider: c_2 get() = impl.provider70
    val gpsRestAdapterProvider: c_2 get() = impl.provider71
    val gpsPingDaoProvider: c_2 get() = impl.provider73
    val resourceApiProvider: c_2 get() = impl.provider75
    val appDaoProvider: c_2 get() = impl.provider77
    val searchApiProvider: c_2 get() = impl.provider79
    val backendPluginProvider: c_2 get() = impl.provider81
    val configCacheDaoProvider: c_2 get() = impl.provider83
    val timelineApiProvider: c_2 get() = impl.provider84
    val eventSponsorApiProvider: c_2 get() = impl.provider86
    val weatherDaoProvider: c_2 get() = impl.provider87
    val eventSelfieApiProvider: c_2 get() = impl.provider89
    val timetableApiProvider: c_2 get() = impl.provider91
    val timetableDaoProvider: c_2 get() = impl.provider92
    val contextProvider: c_2 get() = impl.provider45
    val dependencyTypeProvider: c_2 get() = impl.provider0
    val imageLoaderProvider: c_2 get() = impl.provider3
    val participantRepositoryProvider: c_2 get() = impl.provider8
    val resultLoaderProvider: c_2 get() = impl.provider12
    val profileRepositoryProvider: c_2 get() = impl.provider19
    val livePassingRepositoryProvider: c_2 get() = impl.provider22
    val messageRepositoryProvider: c_2 get() = impl.provider26
    val accountRepositoryProvider: c_2 get() = impl.provider31
    val eventRepositoryProvider: c_2 get() = impl.provider34
    val resultsStartupUseCaseProvider: c_2 get() = impl.provider39
    val userPreferencesProvider: c_2 get() = impl.provider46
    val notificationRepositoryProvider: c_2 get() = impl.provider51
    val deviceTraceCollectorProvider: c_2 get() = impl.provider53
    val cacheRepositoryProvider: c_2 get() = impl.provider57
    val raceMessageUseCaseProvider: c_2 get() = impl.provider60
    val settingsRepositoryProvider: c_2 get() = impl.provider65
    val trackingRepositoryProvider: c_2 get() = impl.provider72
    val deviceTimeSourceProvider: c_2 get() = impl.provider76
    val searchStoreProvider: c_2 get() = impl.provider78
    val trackingHapticsDataSourceProvider: c_2 get() = impl.provider82
    val timerStoreProvider: c_2 get() = impl.provider85
    val selfieRepositoryProvider: c_2 get() = impl.provider88
    val devSessionTrackerProvider: c_2 get() = impl.provider67
    val notificationSessionControllerProvider: c_2 get() = impl.provider37
    val pollRepositoryProvider: c_2 get() = impl.provider90
    val profileSetupRepositoryProvider: c_2 get() = impl.provider74
}

/** Holder of the process-wide coroutine scope. */
internal object ApplicationScope {
    val scope: AppCoroutineScope by lazy { CoroutineScope(SupervisorJob() + Dispatchers.Default) }
    val provider = Provider<AppCoroutineScope> { scope }
}
