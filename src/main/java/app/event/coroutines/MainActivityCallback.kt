/*
 * Bundles many of the main activity's callbacks into one function object: the type fixed at
 * construction picks which branch of invoke runs, and obj is cast to whatever that branch expects.
 * Branches start in-app update flows, handle startup state, rebuild the bottom navigation and app
 * shortcuts for the current event, submit list items, and navigate for onboarding, participants
 * and notification actions. Others push profile data to Firebase user properties and Bugsnag, show
 * network error messages and toggle the bottom bar. Branches 0 to 16 return Unit; 17 and the
 * fallback return DurationFormatter.isLargeScreen(activity).
 */
package app.event.coroutines

import android.content.pm.ShortcutManager
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import com.bugsnag.android.Bugsnag
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import destinations.DetailDirections
import app.directions.EventDirections
import destinations.FanhubDirections
import destinations.FlagDirections
import destinations.SimpleDirections
import errors.ErrorReporter
import helper.ActivityHelper
import java.time.LocalDate
import java.time.Period
import java.util.Locale
import kotlinx.coroutines.launch
import logging.DebugLog
import nav.ActionDirections
import navigation.NavArgsHelper
import notifications.IgnoredAction
import notifications.OpenCheersAction
import notifications.OpenDefaultAction
import notifications.OpenDetailsAction
import notifications.OpenEventAction
import notifications.OpenExploreAction
import notifications.OpenSectionAction
import notifications.OpenStageAction
import notifications.SelectAction
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.data.model.NotificationAction
import nu.veldezo.event_core.data.model.OnboardingPart
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.Profile
import nu.veldezo.event_core.data.model.StartupState
import nu.veldezo.event_core.feature.mibenix.MibenixTab
import nu.veldezo.event_core.feature.main.MainActivity
import nu.veldezo.event_core.global.Feature
import nu.veldezo.shared.analytics.Analytics
import nu.veldezo.shared.data.model.NetworkError
import selection.EventSelection
import shortcut.ShortcutHelper
import update.UpdateFlows
import update.UpdateInfo
import update.UpdateOptions
import formatting.DurationFormatter

/**
 * The caller must pass an obj that matches type: a mismatched value fails with ClassCastException
 * at that branch's cast, and any type outside 0..17 falls to the default branch.
 */
class MainActivityCallback(val activity: MainActivity, val type: Int) : (Any?) -> Any? {

    /**
     * obj may be null only where the branch casts to a nullable type (3, 4, 9, 14, 15), and
     * branches 4 and 15 still assert non-null with !!.
     */
    override fun invoke(obj: Any?): Any? {
        when (type) {
            0 -> {
                val appUpdateInfo = obj as UpdateInfo
                // Only an availability of exactly 3 starts the flow; any other value returns Unit
                // without doing anything.
                if (appUpdateInfo.availability == 3) {
                    // Fails fast when the update manager has not been initialised yet.
                    activity.appUpdateManager
                    // Starts the flow with the activity's configured update type, and its result
                    // is delivered to appUpdateLauncher.
                    UpdateFlows.startForResult(
                        appUpdateInfo,
                        activity.appUpdateLauncher,
                        UpdateOptions.builder(activity.updateType).build()
                    )
                }
                return Unit
            }
            1 -> {
                val startupState = obj as StartupState
                activity.lifecycleScope.launch {
                    // repeatOnLifecycle reruns handleStartupState each time the activity reaches
                    // STARTED and cancels it when the activity drops below that state, so the same
                    // startupState can be handled more than once.
                    activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
                        activity.handleStartupState(startupState)
                    }
                }
                return Unit
            }
            2 -> {
                val updateType = activity.updateType
                val info = obj as UpdateInfo
                val flag = info.availability == 2
                // flag1 records whether the info offers an intent for the activity's update type.
                // Only types 0 and 1 are checked, so any other updateType leaves flag1 false and
                // no flow starts.
                var flag1 = false
                if (updateType != 0) {
                    if (updateType == 1) {
                        flag1 = info.intentFor(UpdateOptions.builder(1).build()) != null
                    }
                } else {
                    flag1 = info.intentFor(UpdateOptions.builder(0).build()) != null
                }
                // For example, availability 2 with updateType 0 and a non-null intent for type 0
                // starts the flow. Availability 3 does nothing here, unlike in branch 0.
                if (flag && flag1) {
                    // Fails fast when the update manager has not been initialised yet.
                    activity.appUpdateManager
                    UpdateFlows.startForResult(info, activity.appUpdateLauncher, UpdateOptions.builder(updateType).build())
                }
                return Unit
            }
            3 -> {
                val event = obj as Event?
                activity.setupBottomNav(event)
                // A non-null event re-adds the dynamic shortcuts; a null event clears all of them.
                if (event != null) {
                    // The shortcut list is read before the adds below, so the ranking check sees
                    // the shortcuts that existed before this call.
                    val shortcuts = ShortcutHelper.getShortcuts(activity.applicationContext)
                    activity.addShortcut("open_live_tracking", activity.getString(R.string.app_shortcut_open_live_tracking), activity.getString(R.string.app_shortcut_open_live_tracking), "shortcut_open_live_tracking")
                    activity.addShortcut("open_connect_start_number", activity.getString(R.string.app_shortcut_connect_start_number), activity.getString(R.string.app_shortcut_connect_start_number), "shortcut_open_connect_start_number")
                    // The ranking shortcut is removed only when it exists and the feature is off.
                    // In every other case, MainActivityFeatureCallback with type 1 is handed to
                    // Feature.RANKINGS.applyIfEnabled.
                    if (shortcuts.any { it.id == "open_ranking_screen" } && !Feature.RANKINGS.isEnabled()) {
                        DebugLog.instance.warn("Removing open ranking screen shortcut")
                        ShortcutHelper.removeShortcut(activity, listOf("open_ranking_screen"))
                    } else {
                        Feature.RANKINGS.applyIfEnabled(MainActivityFeatureCallback(activity, 1))
                    }
                    // Each shortcut uses the same string for its short and long label.
                    val string = activity.getString(R.string.app_shortcut_take_a_selfie)
                    val string2 = activity.getString(R.string.app_shortcut_take_a_selfie)
                    activity.addShortcut("open_selfie_screen", string, string2, "shortcut_open_selfie")
                    val string3 = activity.getString(R.string.app_shortcut_weather_forecast)
                    val string4 = activity.getString(R.string.app_shortcut_weather_forecast)
                    activity.addShortcut("open_weather_forecast", string3, string4, "shortcut_open_weather_forecast")
                } else {
                    val applicationContext = activity.applicationContext
                    // If the system service is unavailable, removeAllDynamicShortcuts is skipped,
                    // but the change listeners below are still told that all shortcuts were
                    // removed.
                    applicationContext.getSystemService(ShortcutManager::class.java)?.removeAllDynamicShortcuts()
                    ShortcutHelper.prepare(applicationContext)
                    for (shortcutInfoChangeListenerImpl in ShortcutHelper.getShortcutInfoChangeListeners(applicationContext)) {
                        shortcutInfoChangeListenerImpl.onAllShortcutsRemoved()
                    }
                }
                return Unit
            }
            4 -> {
                // The cast is nullable, but a null list throws at the !! below.
                val list = obj as List<*>?
                activity.listViewModel.items.submit(list!!)
                return Unit
            }
            5 -> {
                DurationFormatter.navigate(activity.navController, SimpleDirections())
                return Unit
            }
            6 -> {
                DurationFormatter.navigate(activity.navController, FlagDirections(false))
                return Unit
            }
            7 -> {
                val onboardingPart = obj as OnboardingPart
                // Only First and Second map to a destination; any other part leaves directions
                // null, and no navigation happens.
                val directions = when (onboardingPart) {
                    OnboardingPart.First -> ActionDirections(R.id.action_global_onboardingRoleFragment)
                    OnboardingPart.Second -> ActionDirections(R.id.action_global_profileSetupFragment)
                    else -> null
                }
                if (directions != null) {
                    DurationFormatter.navigate(activity.navController, directions)
                }
                return Unit
            }
            8 -> {
                // Rebuilds the bottom navigation from whatever event is currently selected, which
                // may be null.
                activity.setupBottomNav(EventSelection.currentEvent.value as Event?)
                return Unit
            }
            9 -> {
                val profile = obj as Profile?
                val analyticsTracker = activity.viewModel.analyticsTracker
                // event_id is set only while an event is selected. Each provider list in this
                // branch holds only FIREBASE, so every contains check below is true and every
                // property is written.
                if (EventSelection.hasEvent()) {
                    val eventId = EventSelection.eventId()
                    val eventAnalytics = analyticsTracker.analytics
                    val value = eventId.toString()
                    // User properties are only forwarded when Firebase is among the providers.
                    val providers = listOf(Analytics.Provider.FIREBASE)
                    if (providers.contains(Analytics.Provider.FIREBASE)) {
                        eventAnalytics.firebaseAnalytics.setUserProperty("event_id", value)
                    }
                }
                val signedInAnalytics = analyticsTracker.analytics
                // signed_in is written on every call: "true" when a profile is present and "false"
                // for null.
                val signedIn = (profile != null).toString()
                val provider = Analytics.Provider.FIREBASE
                if (listOf(provider).contains(provider)) {
                    signedInAnalytics.firebaseAnalytics.setUserProperty("signed_in", signedIn)
                }
                val analytics = analyticsTracker.analytics
                if (profile != null) {
                    val profileSettings = profile.eventSettings
                    // The Bugsnag user and the profile properties below are set only when a
                    // profile is present; a null profile leaves them untouched.
                    Bugsnag.setUser(profile.id.toString(), profile.email, profile.displayName())
                    val localDate = profile.birthDate
                    // Gives the age in whole years from the birth date to today, so a birth date
                    // one day short of 24 years ago gives 23. Without a birth date, toString on
                    // the null result writes the text "null".
                    val age = (if (localDate != null) Period.between(localDate, LocalDate.now()).years else null).toString()
                    val firebaseAnalytics = analytics.firebaseAnalytics
                    if (listOf(Analytics.Provider.FIREBASE).contains(Analytics.Provider.FIREBASE)) {
                        firebaseAnalytics.setUserProperty("age", age)
                    }
                    val gender = profile.gender?.key
                    if (listOf(Analytics.Provider.FIREBASE).contains(Analytics.Provider.FIREBASE)) {
                        firebaseAnalytics.setUserProperty("gender", gender)
                    }
                    val nationality = profile.nationality
                    if (listOf(Analytics.Provider.FIREBASE).contains(Analytics.Provider.FIREBASE)) {
                        firebaseAnalytics.setUserProperty("nationality", nationality)
                    }
                    val isPrivate = profile.isPrivate.toString()
                    if (listOf(Analytics.Provider.FIREBASE).contains(Analytics.Provider.FIREBASE)) {
                        firebaseAnalytics.setUserProperty("is_private_account", isPrivate)
                    }
                    val profileRole = profileSettings?.role
                    // The role name is lowercased with Locale.ROOT so that the value does not vary
                    // with the device locale.
                    val role = profileRole?.name?.lowercase(Locale.ROOT)
                    if (listOf(Analytics.Provider.FIREBASE).contains(Analytics.Provider.FIREBASE)) {
                        firebaseAnalytics.setUserProperty("event_role", role)
                    }
                    // When event settings are missing, newsletter, general updates and tracking
                    // updates are all reported as "false".
                    val newsletter = (profileSettings?.newsletter ?: false).toString()
                    if (listOf(Analytics.Provider.FIREBASE).contains(Analytics.Provider.FIREBASE)) {
                        firebaseAnalytics.setUserProperty("event_newsletter", newsletter)
                    }
                    val generalUpdates = (profileSettings?.generalUpdates ?: false).toString()
                    if (listOf(Analytics.Provider.FIREBASE).contains(Analytics.Provider.FIREBASE)) {
                        firebaseAnalytics.setUserProperty("event_general_updates", generalUpdates)
                    }
                    val trackingUpdates = (profileSettings?.trackingUpdates ?: false).toString()
                    if (listOf(Analytics.Provider.FIREBASE).contains(Analytics.Provider.FIREBASE)) {
                        firebaseAnalytics.setUserProperty("event_tracking_updates", trackingUpdates)
                    }
                }
                // The refresh runs after all analytics are written, and only while an event is
                // selected.
                if (EventSelection.hasEvent()) {
                    activity.viewModel.refreshForEvent(ActivityHelper(activity))
                }
                return Unit
            }
            10 -> {
                val networkError = obj as NetworkError
                // Circuit-breaker codes open the dialog only while the reporter is enabled;
                // otherwise those codes fall through to the message path like any other error.
                if (ErrorReporter.reporter.enabled && ErrorReporter.circuitBreakerErrors.contains(networkError.code)) {
                    NavArgsHelper.navigateTo(R.id.action_global_circuitBreakerDialogFragment, activity.navController)
                } else {
                    // The resolved text is first tried as a string resource key with dots turned
                    // into underscores, so a.b is looked up as a_b in this package.
                    val a = networkError.resolveMessage(activity)
                    if (a != null) {
                        var str: String? = null
                        try {
                            // getIdentifier returns 0 for an unknown name, and getString then
                            // throws. The catch logs the key, and the raw text is shown instead.
                            str = activity.getString(activity.resources.getIdentifier(a.replace(".", "_", false), "string", activity.packageName))
                        } catch (e: Exception) {
                            DebugLog.instance.error("Error resolving message as resource: " + a)
                        }
                        val message = str ?: a
                        val slidingPanel = activity.messagePanel
                        slidingPanel.showMessage(message)
                        slidingPanel.dismiss()
                    }
                }
                return Unit
            }
            11 -> {
                // Finishes the activity and ignores obj.
                activity.finish()
                return Unit
            }
            12 -> {
                val notificationAction = obj as NotificationAction
                // Each action type maps to one destination. IgnoredAction deliberately does
                // nothing, and any subtype not listed throws NoWhenBranchMatchedException.
                when (notificationAction) {
                    is OpenDetailsAction -> {
                        DurationFormatter.navigate(
                            activity.navController,
                            androidx.camera.core.c_2.f(4, notificationAction.firstId, notificationAction.secondId)
                        )
                    }
                    is SelectAction -> {
                        val viewModel = activity.viewModel
                        val id = notificationAction.id
                        // The open runs in a coroutine in the view model's scope, so this callback
                        // returns before it completes.
                        viewModel.viewModelScope.launch { viewModel.openFromNotification(id) }
                    }
                    is OpenDefaultAction -> {
                        DurationFormatter.navigate(activity.navController, androidx.camera.core.c_2.e())
                    }
                    is OpenEventAction -> {
                        DurationFormatter.navigate(activity.navController, EventDirections(notificationAction.id))
                    }
                    OpenExploreAction -> {
                        NavArgsHelper.navigateTo(R.id.action_global_explore, activity.navController)
                    }
                    IgnoredAction -> {
                    }
                    OpenSectionAction -> {
                        DurationFormatter.navigate(activity.navController, androidx.camera.core.c_2.f(7, 0L, 0L))
                    }
                    is OpenStageAction -> {
                        // A stage action without a subId navigates with -1L in its place.
                        val subId = notificationAction.subId
                        DurationFormatter.navigate(
                            activity.navController,
                            DetailDirections(notificationAction.id, subId ?: -1L)
                        )
                    }
                    is OpenCheersAction -> {
                        DurationFormatter.navigate(
                            activity.navController,
                            FanhubDirections(notificationAction.id, MibenixTab.CHEERS)
                        )
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                return Unit
            }
            13 -> {
                val participant = obj as Participant
                // The participant supplies its own directions, so this branch does not decide
                // which detail screen opens.
                DurationFormatter.navigate(activity.navController, participant.detailsDirections())
                return Unit
            }
            14 -> {
                val value = obj as Boolean?
                activity.lifecycleScope.launch { activity.handleState(value) }
                return Unit
            }
            15 -> {
                // The review delegate is touched only when at least one participant has a result.
                // An empty list does nothing, and a null list throws at !!.
                val participants = obj as List<Participant>?
                if (participants!!.any { it.result != null }) {
                    // Fails fast when the review delegate has not been initialised yet.
                    activity.inAppReviewDelegate
                }
                return Unit
            }
            16 -> {
                val frameLayout = obj as FrameLayout
                // 8 and 0 are View.GONE and View.VISIBLE, so the frame is hidden whenever
                // shouldShowBottomBar() returns false.
                frameLayout.visibility = if (!activity.shouldShowBottomBar()) 8 else 0
                return Unit
            }
            17 -> {
                // Ignores obj and returns the screen-size check as the callback's result.
                return DurationFormatter.isLargeScreen(activity)
            }
            else -> {
                // Any type above 17 or below 0 gets the same result as type 17.
                return DurationFormatter.isLargeScreen(activity)
            }
        }
    }
}
