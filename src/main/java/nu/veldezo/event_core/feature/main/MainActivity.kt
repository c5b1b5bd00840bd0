/*
 * Hosts the app's navigation container. It inflates the layout, picks the navigation graph's start
 * screen from the startup state held in MainViewModel, and then sends whatever launched it (a
 * channel SDK notification, a launcher shortcut, a tile, a deep link or push-notification extras)
 * to the matching screen or view-model call. Once the graph is set, it observes many LiveData
 * streams and turns each emission into a navigation, snackbar, toast, share sheet or helper call.
 * The bottom navigation menu is rebuilt from feature flags each time the selected event changes,
 * and its first item becomes the graph's start destination. Play in-app updates are checked in
 * onCreate or onResume depending on appUpdateMode.
 */
package nu.veldezo.event_core.feature.main

import android.Manifest
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.View
import android.widget.Toast
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.IntentCompat
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import com.squareup.moshi.Moshi
import com.thecloseapp.close.channel.sdk.CloseChannelController
import com.thecloseapp.close.channel.sdk.CloseChannelNotification
import bottomnav.BottomNavHelper
import clicktarget.NotificationClickTarget
import app.chart.ObserverAdapter
import config.ConfigBridge
import databinding.MainBinding
import directions.MainNavGraphDirections
import errors.ErrorLogs
import featureflags.FeatureFlagBridge
import fragments.MainFragmentLifecycleCallbacks
import app.util3.AppHelpers
import holder.ActivityHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import mainscreen.BaseActivity
import app.event.coroutines.MainViewModel
import mainscreen.MenuItemSpec
import mainscreen.NavListener
import notifications.toNotificationClickTarget
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.data.model.NotificationAction
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.StartupState
import nu.veldezo.event_core.global.Feature
import nu.veldezo.shared.analytics.Analytics.Provider
import app.contact.ScreenUpdateObserver
import app.compare3.ReplayState
import reporting.ErrorReporter
import selection.EventSelection
import themes.getThemeColor
import timber.log.Timber
import utils.Utils
import java.time.ZonedDateTime
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

class MainActivity : BaseActivity() {

    /**
     * Inflated on first access and used only from the main thread, which is why lazy
     * synchronization is switched off; setContentView in onCreate is the first access.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) { MainBinding.inflate(layoutInflater) }
    val mainViewModel: MainViewModel by viewModels()
    private val sharedViewModel: ReplayState by viewModels()

    /**
     * Resolved lazily because the nav host fragment exists only after setContentView; reading this
     * earlier fails the cast, since findFragmentById returns null.
     */
    val navController by lazy(LazyThreadSafetyMode.NONE) {
        (supportFragmentManager.findFragmentById(R.id.event_nav_host) as NavHostFragment).navController
    }

    @Inject
    lateinit var moshi: Moshi

    @Inject
    lateinit var configBridge: ConfigBridge

    @Inject
    lateinit var featureFlags: FeatureFlagBridge

    lateinit var bottomNavHelper: BottomNavHelper

    lateinit var appUpdateManager: AppUpdateManager

    private val fragmentLifecycleCallbacks = MainFragmentLifecycleCallbacks()

    /**
     * Pops back to the graph's start destination but keeps it, so jumping to an event's home
     * screen doesn't pile copies onto the back stack. Built lazily because it reads
     * navController.graph, which is only valid after setGraph in applyStartupState.
     */
    private val topLevelDestinationNavOptions by lazy {
        NavOptions.Builder()
            .setPopUpTo(navController.graph.startDestinationId, false)
            .build()
    }

    /**
     * Snackbars are anchored to the bottom bar container so they appear above it instead of
     * covering it.
     */
    private val snackbarAnchor by lazy { binding.bottomBarContainer }

    private val topLevelDestinations = listOf(
        R.id.events_overview,
        R.id.saved_events,
        R.id.profile,
        R.id.timeline,
        R.id.explore,
        R.id.ranking_list,
        R.id.rankingFilterFragment,
        R.id.searchRankingFragment,
    )

    /**
     * Added as a destination listener in onResume and removed in onPause, so it only receives
     * changes while the activity is in the foreground.
     */
    private val navListener = NavListener(this)

    /**
     * Registered as a property initializer so registration happens before the activity is started,
     * as the Activity Result API requires. The permission result is ignored.
     */
    val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
    ) { }

    /**
     * Selects the update flow: 0 resumes a flexible update and completes it from
     * installStateListener; 1 checks on every onResume and uses a blocking dialog or the immediate
     * flow. onCreate, onResume and onDestroy all branch on this value, so it must stay constant
     * for the activity's life.
     */
    internal val appUpdateMode = 1

    /**
     * Once a flexible download finishes, completeUpdate installs it and restarts the app. Only
     * registered when appUpdateMode is 0.
     */
    private val installStateListener = InstallStateUpdatedListener { state ->
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            appUpdateManager.completeUpdate()
        }
    }

    /**
     * Receives the Play update flow's result. The result is not inspected; the next onResume check
     * decides what happens.
     */
    internal val activityLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult(),
    ) { }

    /**
     * Acts on a finished appUpdateInfo lookup. DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS marks an
     * update the app already started, so both modes resume it rather than offer a new one.
     */
    private fun onAppUpdateCheck(it: AppUpdateInfo) {
        when (appUpdateMode) {
            // Resume an update that is already in progress
            0 -> if (it.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                appUpdateManager.startUpdateFlowForResult(
                    it,
                    activityLauncher,
                    AppUpdateOptions.newBuilder(AppUpdateType.FLEXIBLE).build(),
                )
            }
            // In mode 1 an update that has already downloaded wins over one still in progress: a
            // dialog that cannot be dismissed offers only to install it.
            1 -> if (it.installStatus() == InstallStatus.DOWNLOADED) {
                AlertDialog.Builder(this).apply {
                    setTitle(R.string.force_update_title)
                    setMessage(R.string.force_update_message)
                    setPositiveButton(R.string.force_update_confirm) { _, _ ->
                        appUpdateManager.completeUpdate()
                    }
                    // Back and outside taps cannot close the dialog, so the user's only way
                    // forward is to install.
                    setCancelable(false)
                }.show()
            } else if (it.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                // An immediate update that is still running is resumed full screen. Because mode 1
                // checks in onResume, returning to the app without finishing shows it again.
                appUpdateManager.startUpdateFlowForResult(
                    it,
                    activityLauncher,
                    AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build(),
                )
            }
        }
    }

    /**
     * Calling enableEdgeToEdge first lets the transparent bar styles take effect before the
     * content view is attached. The lambdas report whether night mode is active, which
     * SystemBarStyle.auto uses to pick light or dark bar icons.
     */
    override fun onCreate(savedInstanceState: Bundle?) {

        // Draw behind transparent system bars
        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT) { resources ->
                (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
                    Configuration.UI_MODE_NIGHT_YES
            },
            navigationBarStyle = SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT) { resources ->
                (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
                    Configuration.UI_MODE_NIGHT_YES
            },
        )

        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Created before either update branch, because both onAppUpdateCheck and onDestroy use it.
        appUpdateManager = AppUpdateManagerFactory.create(applicationContext)
        // Mode 0 needs the install listener so a flexible download can complete on its own;
        // onDestroy unregisters it under the same condition.
        if (appUpdateMode == 0) {
            appUpdateManager.registerListener(installStateListener)
        }
        // Check whether an update is available
        if (appUpdateMode != 1) {
            appUpdateManager.appUpdateInfo
                .addOnSuccessListener { onAppUpdateCheck(it) }
        }

        // The second argument is true, so the callbacks also fire for fragments nested inside the
        // nav host, not only for its direct children.
        supportFragmentManager.registerFragmentLifecycleCallbacks(fragmentLifecycleCallbacks, true)

        // Created before applyStartupState runs, so it is ready before the event observer can
        // trigger setupBottomNav.
        bottomNavHelper = BottomNavHelper(this, configBridge)

        // Listen for messages sent from the fragments of the nav host
        supportFragmentManager
            .findFragmentById(R.id.event_nav_host)
            ?.childFragmentManager
            ?.setFragmentResultListener("request_message_sent", this) { _, bundle ->
                val futureEventCount = bundle.getInt("future_event_count", 0)
                // A missing future_event_count key reads as 0, so the events list opens only when
                // the result reports at least one upcoming event. If the nav host fragment is not
                // found, the safe calls skip registering the listener altogether.
                if (futureEventCount > 0) {
                    navController.navigate(R.id.action_global_eventsList)
                }
            }

        // Analytics
        val appName = getString(R.string.app_name)
        // Tags every analytics session with the app's display name so data from several apps can
        // be told apart in Firebase.
        val analytics = mainViewModel.analyticsTracker.analytics
        val providers = listOf(Provider.FIREBASE)
        if (providers.contains(Provider.FIREBASE)) {
            analytics.firebaseAnalytics.setUserProperty("app_name", appName)
        }

        // POST_NOTIFICATIONS is a runtime permission only from Android 13 (TIRAMISU); older
        // versions grant it at install. The request runs on every onCreate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Handle notification permission
            permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }

        // The ViewModel outlives configuration changes. A saved state is applied again directly,
        // and the launch intent is only loaded the first time.
        val startupState = mainViewModel.startUpState
        if (startupState == null) {
            // Populate for the first time
            mainViewModel.loadIntentAction(intent) { state -> applyStartupState(state) }
        } else {
            applyStartupState(startupState)
        }

    }

    /**
     * Each registration made in onCreate is undone here under the same condition, so the listener
     * and callbacks are not kept after the activity is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (appUpdateMode == 0) {
            appUpdateManager.unregisterListener(installStateListener)
        }
        supportFragmentManager.unregisterFragmentLifecycleCallbacks(fragmentLifecycleCallbacks)
    }

    /**
     * Cleared on pause so ActivityHolder.current points to this activity only while it is in the
     * foreground.
     */
    override fun onPause() {
        super.onPause()
        navController.removeOnDestinationChangedListener(navListener)
        ActivityHolder.current = null
    }

    override fun onResume() {
        super.onResume()
        // Mode 1 checks for updates on every resume, so an update that is downloaded or still
        // running is picked up each time the user returns.
        if (appUpdateMode == 1) {
            appUpdateManager.appUpdateInfo
                .addOnSuccessListener { onAppUpdateCheck(it) }
        }
        mainViewModel.refresh()
        // Shortcuts are created only when an event is selected, because the intents they launch
        // navigate inside that event.
        if (EventSelection.hasSelection) {
            mainViewModel.createShortcuts(this::addShortcut)
        }
        navController.addOnDestinationChangedListener(navListener)
        ActivityHolder.current = this
        // Notifications are refreshed on Dispatchers.IO so the work stays off the main thread.
        MainScope().launch(Dispatchers.IO) {
            mainViewModel.refreshNotifications()
        }
    }

    /**
     * Sets the navigation graph once, then subscribes to the LiveData streams and acts on the
     * launch intent. The intent is handled after setGraph so its navigations target a graph that
     * exists. Observers are tied to this activity's lifecycle and are removed when it is
     * destroyed.
     */
    fun applyStartupState(startupState: StartupState) {
        // Apply startup menu item and preselected event
        val navGraph = navController.navInflater.inflate(R.navigation.main_nav_graph)
        // The graph is inflated again rather than edited in place so that the start destination
        // can be chosen before setGraph. EventApp also passes the event id as the start
        // destination's argument.
        when (startupState) {
            is StartupState.EventApp -> {
                navGraph.setStartDestination(R.id.timeline)
                navController.setGraph(
                    navGraph,
                    bundleOf(
                        "event_id" to startupState.event.id,
                    ),
                )
            }
            StartupState.EventsList -> {
                navGraph.setStartDestination(R.id.eventsListFragment)
                navController.setGraph(navGraph, null)
            }
            StartupState.EventsOverview -> {
                navGraph.setStartDestination(R.id.events_overview)
                navController.setGraph(navGraph, null)
            }
        }

        // Setup starting dependencies
        EventSelection.currentEvent.observe(this, ObserverAdapter { event ->
            setupBottomNav(event)
        })

        // Errors from ErrorLogs and ErrorReporter use indefinite snackbars, which stay up until
        // the user swipes them away or a newer snackbar replaces them.
        ErrorLogs.events.observe(this, ObserverAdapter { error ->
            Snackbar.make(binding.root, error.toString(), Snackbar.LENGTH_INDEFINITE)
                .setAnchorView(snackbarAnchor)
                .show()
        })

        // Each online or offline change shows a short snackbar with the matching localized text.
        mainViewModel.network.observe(this, ObserverAdapter { isOnline ->
            Snackbar.make(
                binding.root,
                if (isOnline)
                    getString(R.string.general_online)
                else getString(R.string.general_offline),
                Snackbar.LENGTH_SHORT,
            ).setAnchorView(snackbarAnchor).show()
        })

        ErrorReporter.errorEvents.observe(this, ObserverAdapter { error ->
            Snackbar.make(binding.root, error.toString(), Snackbar.LENGTH_INDEFINITE)
                .setAnchorView(snackbarAnchor)
                .show()
        })

        // Opens the event's home screen using the options that pop back to the start destination.
        mainViewModel.gotoEvent.observe(this, ObserverAdapter { eventId ->
            navController.navigate(
                MainNavGraphDirections.actionHomeFragment(eventId),
                topLevelDestinationNavOptions,
            )
        })

        mainViewModel.serviceCallFailed.observe(this, ObserverAdapter { url ->
            Timber.w("Call failed: %s", url)
        })

        // Logging out hands the activity and the country from the feature flags to AppHelpers.
        mainViewModel.logout.observe(
            this,
            ObserverAdapter { AppHelpers.logout(this, featureFlags.country) },
        )
        mainViewModel.localizeUi.observe(this, ScreenUpdateObserver(this))

        mainViewModel.stepsAdded.observe(this, ObserverAdapter { stepsToBeAdded ->
            Snackbar.make(binding.root, stepsToBeAdded.toString(), Snackbar.LENGTH_SHORT)
                .setAnchorView(snackbarAnchor)
                .show()
        })

        mainViewModel.openAppRating.observe(this, ObserverAdapter {
            AppHelpers.openAppRating(this)
        })

        // Any replay state emission opens the timeline; the emitted value itself is not read.
        mainViewModel.sharedViewModel.observe(this, ObserverAdapter { replayState ->
            navController.navigate(R.id.timeline)
        })

        mainViewModel.dispatchAnalytic.observe(this, ObserverAdapter { analyticsTrackEvent ->
            mainViewModel.analyticsTracker.trackEvent(event = analyticsTrackEvent)
        })

        mainViewModel.shareImage.observe(this, ObserverAdapter { shareData ->
            AppHelpers.shareImage(this, shareData)
        })

        // Wraps a plain-text ACTION_SEND in a chooser with no title, so the user picks the app
        // that shares the message.
        mainViewModel.shareMessage.observe(this, ObserverAdapter { message ->
            startActivity(
                Intent.createChooser(
                    Intent(Intent.ACTION_SEND)
                        .setType("text/plain")
                        .putExtra(Intent.EXTRA_TEXT, message.toString()),
                    null,
                ),
            )
        })

        mainViewModel.onboardingPart.observe(this, ObserverAdapter { part -> app.event.coroutines.MainActivityCallback(this, 7)(part) })
        mainViewModel.notificationAction.observe(this, ObserverAdapter { action -> app.event.coroutines.MainActivityCallback(this, 12)(action) })
        // The article id is passed to the bottom sheet destination under the key articleId.
        mainViewModel.openArticle.observe(this, ObserverAdapter { id -> navController.navigate(R.id.articleBottomSheetFragment, bundleOf("articleId" to id)) })

        mainViewModel.toastMessage.observe(this, ObserverAdapter { message ->
            Toast.makeText(this, message.toString(), Toast.LENGTH_SHORT).show()
        })

        // The offline card starts hidden; the network observer reports connectivity through
        // snackbars instead.
        binding.offlineCard.visibility = View.GONE
        val intent = intent
        // The launch sources are checked in a fixed order and only the first that matches is
        // handled: channel notification, shortcut extra, tile extra, deep link, then notification
        // extras.
        val closeChannelNotification = CloseChannelNotification.from(intent)
        if (closeChannelNotification != null) {
            val channelId = closeChannelNotification.channelId
            val controller = CloseChannelController.getInstance(application)
            // The channel notification decides whether the channel's info view or its message view
            // opens.
            if (closeChannelNotification.openInInfoView) {
                controller.openChannelInfoView(this, channelId)
            } else {
                controller.openChannelMessagesView(this, channelId)
            }
        } else {
            // Check if the intent is targeted by a shortcut
            val shortcutExtra = intent.getStringExtra("shortcut_extra")
            // Check if the intent is targeted by a tile
            val tileExtra = intent.getStringExtra("tile_extra")
            // Shortcut intents come from addShortcut, which stores the feature name under
            // shortcut_extra.
            if (shortcutExtra != null) {
                // Open app feature page
                if (EventSelection.hasSelection) {
                    // Each shortcut value maps to one global action, and any value not listed
                    // opens the selfie screen. navigateSafe receives the chosen direction together
                    // with the controller.
                    AppHelpers.navigateSafe(
                        navController,
                        when (shortcutExtra) {
                            "shortcut_open_live_tracking" -> {
                                MainNavGraphDirections.actionGlobalLiveTracking()
                            }
                            "shortcut_open_ranking" -> {
                                MainNavGraphDirections.actionGlobalRankingList()
                            }
                            "shortcut_open_selfie" -> {
                                MainNavGraphDirections.actionGlobalSelfie()
                            }
                            "shortcut_open_weather_forecast" -> {
                                // The weather screen receives the current time as a formatted
                                // string instead of a date object.
                                MainNavGraphDirections.actionWeatherForecast(
                                    AppHelpers.formatDateTime(
                                        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                                        ZonedDateTime.now(),
                                    ),
                                )
                            }
                            "shortcut_open_connect_start_number" -> {
                                MainNavGraphDirections.actionConnectStartNumberFragment()
                            }
                            else -> MainNavGraphDirections.actionGlobalSelfie()
                        },
                    )
                } else {
                    // When no event is selected, no navigation happens and only a short toast is
                    // shown.
                    Toast.makeText(
                        this,
                        getString(R.string.screen_title_events_list),
                        Toast.LENGTH_SHORT,
                    ).show()
                }
            } else if (tileExtra != null) {
                // A tile launch always opens live tracking, whatever value the tile extra holds.
                AppHelpers.navigateSafe(
                    navController,
                    MainNavGraphDirections.actionGlobalLiveTracking(),
                )
            } else {
                val deepLink = IntentCompat.getParcelableExtra(intent, "extra_deep_link", Uri::class.java)
                if (deepLink != null) {
                    // Deep links that the graph has no destination for are ignored, which avoids
                    // the exception navigate would otherwise throw.
                    if (navController.graph.hasDeepLink(deepLink)) {
                        navController.navigate(deepLink)
                    }
                } else {
                    intent.extras?.let { bundle ->
                        val notificationId = bundle.getString("notification_id")
                        // A missing or non-numeric notification_id becomes -1, so "42" gives 42
                        // and "abc" gives -1.
                        val notificationIdValue = notificationId?.toLongOrNull() ?: -1L
                        // Extract and parse target data
                        val bundleCategory = bundle.getString("category")
                        val bundleTargetData = bundle.getString("click_target_data")
                        Timber.d("Received notification target data: %s", bundleTargetData)
                        // The parsed click target guides the action chosen below in the legacy
                        // branch.
                        val target = bundleTargetData.toNotificationClickTarget()
                        // A category key marks an older payload that carries the participant as
                        // JSON and plain ids as strings. Newer payloads instead carry a parcelable
                        // NotificationAction.
                        if (bundleCategory != null) {
                            // Handle legacy notifications
                            val bundleParticipant = bundle.getString("participant")
                            // Moshi parses the participant JSON; if the key is missing,
                            // participant stays null and the participant categories below send
                            // nothing.
                            val participant = bundleParticipant?.let {
                                moshi
                                    .adapter(Participant::class.java)
                                    .fromJson(it)
                            }
                            // A positive article id from the click target wins; otherwise the
                            // article_id extra is parsed, which gives null when it is missing or
                            // not numeric.
                            val articleId =
                                if (target is NotificationClickTarget.NewsArticle && target.articleId > 0) {
                                    target.articleId
                                } else {
                                    bundle.getString("article_id")?.toLongOrNull()
                                }
                            // Same preference as articleId: a positive target eventId is used
                            // first, else the bundle string is parsed as a long or gives null.
                            val eventId =
                                if (target is NotificationClickTarget.Event && target.eventId > 0) {
                                    target.eventId
                                } else {
                                    bundle.getString("participant")?.toLongOrNull()
                                }
                            with(mainViewModel) {
                                // Categories that are not listed here fall through without a call.
                                // The action derived from the target is loaded afterwards in every
                                // case.
                                when (bundleCategory) {
                                    "official_results" -> {
                                        loadPushNotification(
                                            notificationIdValue,
                                            NotificationAction.OfficialResults,
                                        )
                                    }
                                    "participant_started" -> {
                                        if (participant != null) {
                                            // Started and passed notifications both open live
                                            // tracking for the participant within that
                                            // participant's event.
                                            loadPushNotification(
                                                notificationIdValue,
                                                NotificationAction.LiveTracking(participant.id, participant.eventId),
                                            )
                                        }
                                    }
                                    "participant_finished" -> {
                                        if (participant != null) {
                                            loadPushNotification(
                                                notificationIdValue,
                                                NotificationAction.Result(participant.id),
                                            )
                                        }
                                    }
                                    "participant_passed" -> {
                                        if (participant != null) {
                                            loadPushNotification(
                                                notificationIdValue,
                                                NotificationAction.LiveTracking(participant.id, participant.eventId),
                                            )
                                        }
                                    }
                                }
                                // Turns the click target into an action. For a target with a zero
                                // id and bundle article_id "15", the article id falls back to 15
                                // and gives NewsArticle(15); if no id is positive, the result is
                                // Default.
                                val action = when (target) {
                                    is NotificationClickTarget.Timeline -> NotificationAction.Timeline
                                    is NotificationClickTarget.Explore -> NotificationAction.Explore
                                    is NotificationClickTarget.NewsArticle -> {
                                        (target.articleId.takeIf { it > 0 } ?: articleId)
                                            ?.let { NotificationAction.NewsArticle(it) }
                                            ?: NotificationAction.Default
                                    }
                                    is NotificationClickTarget.Ranking -> {
                                        NotificationAction.Ranking(target.eventId, target.raceId)
                                    }
                                    is NotificationClickTarget.Default -> NotificationAction.Default
                                    is NotificationClickTarget.Event -> {
                                        (target.eventId.takeIf { it > 0 } ?: eventId)
                                            ?.let { NotificationAction.Event(it) }
                                            ?: NotificationAction.Default
                                    }
                                }
                                loadPushNotification(
                                    notificationIdValue,
                                    action,
                                )
                            }
                        } else {
                            // Newer payloads pass the whole action as a parcelable. If it is
                            // absent, nothing is loaded.
                            val notificationAction = Utils.readParcelable(
                                bundle,
                                "extra_notification_action",
                                NotificationAction::class.java,
                            )
                            notificationAction?.let {
                                mainViewModel.loadPushNotification(notificationIdValue, it)
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * Build the bottom nav menu for the selected event and hook it up to navigation
     */
    fun setupBottomNav(event: Event?) {
        // Runs on each currentEvent emission, so the menu, colors and fab are rebuilt whenever the
        // selected event changes.
        val bottomNav = binding.bottomNav
        // Apply the event colors to the bottom nav
        AppHelpers.applyBottomNavColor(
            bottomNav,
            EventSelection.bottomNavColor,
            getThemeColor(R.attr.colorOnBackground),
        )

        // Clear the menu items before adding new ones to prevent duplicates
        bottomNav.menu.clear()

        // Add the navigation items and toggle visibility
        if (event == null) {
            // Not in a selected event, the menu stays empty
            configBridge
        } else {
            bottomNav.menu.clear()

            // Route becomes a menu item only when live tracking is off, so the tracking and route
            // items are never visible together.
            val routeSupported = Feature.ROUTE.isEnabled && !Feature.LIVE_TRACKING.isEnabled
            // Config dependent items
            val menuItems = arrayListOf(
                MenuItemSpec(
                    id = R.id.timeline,
                    icon = R.drawable.ic_finish,
                    title = R.string.menu_item_timeline,
                    visible = true,
                ),
                MenuItemSpec(
                    id = R.id.explore,
                    icon = R.drawable.ic_explore,
                    title = R.string.menu_item_explore,
                    visible = true,
                ),
                MenuItemSpec(
                    id = R.id.tracking,
                    icon = R.drawable.ic_tracking,
                    title = R.string.general_live_tracking,
                    visible = Feature.LIVE_TRACKING.isEnabled,
                ),
                MenuItemSpec(
                    id = R.id.route,
                    icon = R.drawable.ic_my_location,
                    title = R.string.menu_item_route,
                    visible = routeSupported,
                ),
                MenuItemSpec(
                    id = R.id.ranking_list,
                    icon = R.drawable.ic_rankings,
                    title = R.string.menu_item_rankings,
                    visible = Feature.RANKINGS.isEnabled,
                ),

                MenuItemSpec(
                    id = R.id.profile,
                    icon = R.drawable.ic_profile,
                    title = R.string.menu_item_profile,
                    visible = Feature.PROFILE.isEnabled,
                ),
            )
            // With live tracking on, the participant is loaded ahead of time for the tracking
            // screen.
            Feature.LIVE_TRACKING.applyIfEnabled {
                mainViewModel.fillParticipant()
            }
            // In route mode the route icon is shown in the fab
            if (routeSupported) {
                // In route mode the fab shows the location icon. The applyTo call at the end may
                // set this icon again.
                binding.bottomNavIcon.setImageDrawable(getDrawable(R.drawable.ic_my_location))
            }
            // Items keep their list order: the index passed is the menu's current size, so each
            // new item goes after the last one.
            menuItems
                // Filter by visibility
                .filter { it.visible }
                // Allow max five items
                .take(5)
                // Add the items
                .forEach { item ->
                    bottomNav.menu.add(Menu.NONE, item.id, bottomNav.menu.size(), getString(item.title))
                        .setIcon(item.icon)
                        .setCheckable(true)
                }

            /**
             * Make sure the fab remains centered by adjusting the constraint when a menu item is
             * removed or added.
             */
            if (bottomNav.menu.size() % 2 == 0) {
                val fab = binding.bottomNavFab
                (fab.layoutParams as ConstraintLayout.LayoutParams).apply {
                    startToStart = bottomNav.id
                    endToEnd = bottomNav.id
                    topToTop = bottomNav.id
                    bottomToBottom = bottomNav.id
                    fab.layoutParams = this
                    fab.translationY = 0f
                }
            }
        }
        // Start the graph at the first bottom nav item
        if (bottomNav.menu.size() != 0) {
            navController.graph.setStartDestination(
                bottomNav.menu.getItem(0).itemId,
            )
        }
        // Set the selected item based on the current destination
        bottomNav.setupWithNavController(navController)
        // Tapping the current tab does nothing instead of navigating to it again.
        bottomNav.setOnItemReselectedListener { }
        // Navigate to the destination associated with the menu item
        bottomNav.setOnItemSelectedListener { menuItem ->
            NavigationUI.onNavDestinationSelected(menuItem, navController)
        }
        // Style bottom nav
        binding.bottomNav.itemRippleColor = EventSelection.highlightColor
        // The event's surface color tints both the bar container and the fab icon so they match.
        binding.bottomBarContainer.backgroundTintList = EventSelection.surfaceColor
        binding.bottomNavIcon.imageTintList = EventSelection.surfaceColor
        // The fab icon follows the live tracking flag: a play arrow when it is enabled, the
        // location icon when it is not.
        AppHelpers.applyTo(binding.bottomNavFab, arrayOf(Feature.LIVE_TRACKING), false) { isFeatureEnabled ->
            val fabIcon = if (isFeatureEnabled) {
                R.drawable.ic_play_arrow
            } else {
                R.drawable.ic_my_location
            }

            binding.bottomNavIcon.setImageDrawable(getDrawable(fabIcon))
        }
    }

    /**
     * The bar counts as shown only when the nav is visible, holds an odd number of items and an
     * event is selected. For example, five items give true and four give false.
     */
    fun shouldShowBottomBar(): Boolean {
        return binding.bottomNav.isVisible &&
            binding
                .bottomNav
                .menu
                .size() % 2 != 0 &&
            EventSelection.currentEvent.value != null
    }

    /**
     * Pushes a dynamic launcher shortcut that relaunches this activity with navFragment under
     * shortcut_extra, which applyStartupState reads. title serves as the shortcut id, so pushing
     * the same title again replaces the earlier shortcut.
     */
    fun addShortcut(
        title: String,
        longLabel: String,
        shortLabel: String,
        navFragment: String,
    ) {
        ShortcutManagerCompat.pushDynamicShortcut(
            applicationContext,
            ShortcutInfoCompat.Builder(applicationContext, title)
                .setCategories(hashSetOf("actions.intent.OPEN_APP_FEATURE"))
                .setIntent(
                    Intent(
                        applicationContext,
                        MainActivity::class.java,
                    ).apply {
                        action = Intent.ACTION_VIEW
                        putExtra("shortcut_extra", navFragment)
                    },
                )
                .setShortLabel(shortLabel)
                .setLongLabel(longLabel)
                .setIcon(
                    IconCompat.createWithResource(
                        applicationContext,
                        R.drawable.push_logo,
                    ),
                )
                .build(),
        )
    }

}
