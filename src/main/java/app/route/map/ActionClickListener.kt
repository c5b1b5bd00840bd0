/*
 * Handles clicks for many screens through one View.OnClickListener: the kind number picks a
 * branch, and that branch casts target and extra to the types it needs before acting. Branches
 * open map directions or web links, toggle filter sections, flip per-message toggles, debounce a
 * loading button, forward digits or filter choices to their owners, and send an analytics event
 * before opening a social link. The caller must pair each kind with a matching target and extra,
 * because no branch checks types before casting. The listener keeps no state of its own, and every
 * change lands on the target or on objects it reaches.
 */
package app.route.map

import analytics.AnalyticsParams
import analyticsevents.AnalyticsEvent
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import app.chat.action.ActionViewBinder
import chatcontent.ChatMessageDisplayItem
import chatholders.ChatMessageHolder
import chatholders.SurveyHolder
import chatmodel.ChatMessage
import chatmodel.QueueItem
import chatstatus.ReadStatusTracker
import com.google.android.material.datepicker.MaterialDatePicker
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import com.starlightideas.close.ui.chat.ChatFragment
import com.starlightideas.close.ui.view.LoadingButton
import com.starlightideas.close.utils.LogForCrashlyticsException
import countryfilter.CountryFilterHolder
import selection.EventSelection
import app.ui.event.EventCardViewHolder
import app.ui.lambdas.ClearButtonHolder
import filterholders.SportFilterHolder
import app.filter.binding.EventFilterItem
import filterlist.FilterViewHolder
import links.LinkOpener
import nu.veldezo.event_core.data.model.ContactInfo
import nu.veldezo.event_core.data.model.CountryCount
import nu.veldezo.event_core.data.model.FilterOption
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.Poi
import nu.veldezo.event_core.data.model.SocialLink
import nu.veldezo.event_core.feature.contact.ContactBottomSheetFragment
import nu.veldezo.event_core.feature.explore.ExploreFragment
import nu.veldezo.event_core.feature.participant_detail.ParticipantDetailBottomSheetFragment
import nu.veldezo.event_core.feature.pincode.FollowPinCodeFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupGpsFragment
import nu.veldezo.event_core.feature.route.RouteMapFragment
import nu.veldezo.event_core.feature.settings.pincode.SettingsPinCodeFragment
import nu.veldezo.event_core.feature.tracking.TrackingMapFragment
import profilesetup.GpsGranted
import profilesetup.GpsIssue
import profilesetup.GpsState
import profilesetup.ProfileSetupViewModel
import surveys.SurveyFull

/**
 * Each instance is fixed to one kind for its lifetime. A target or extra of the wrong type for
 * that kind makes the cast in onClick throw ClassCastException when the click happens, not when
 * the listener is built.
 */
class ActionClickListener(
    val kind: Int,
    val target: Any,
    val extra: Any?,
) : View.OnClickListener {

    /**
     * No branch uses the clicked view; only kind, target and extra decide what happens.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val fragment: Fragment = target as RouteMapFragment
                val poi = extra as Poi
                val latLng = poi.latLng
                // The destination is written as latitude,longitude, so latitude 45.42 and
                // longitude -75.69 become 45.42,-75.69, which is appended to the directions URL.
                val destination = latLng.latitude.toString() + "," + latLng.longitude
                val uri = Uri.parse("https://www.google.com/maps/dir/?api=1&destination=" + destination)
                val intent = Intent("android.intent.action.VIEW", uri)
                // When no installed app handles the VIEW intent, startActivity throws, and the
                // catch shows a short toast instead of letting the click crash.
                try {
                    fragment.startActivity(intent)
                } catch (e: Exception) {
                    Toast.makeText(fragment.requireContext(), R.string.general_no_app_found_for_navigation, Toast.LENGTH_SHORT).show()
                }
            }
            1 -> {
                val fragment = target as ContactBottomSheetFragment
                val link = extra as SocialLink
                LinkOpener.openLink(fragment, link.url)
            }
            2 -> {
                val fragment = target as ContactBottomSheetFragment
                val info = extra as ContactInfo
                LinkOpener.openLink(fragment, info.websiteUrl)
            }
            // Follows the same directions flow as kind 0, but the target is a TrackingMapFragment.
            3 -> {
                val fragment: Fragment = target as TrackingMapFragment
                val poi = extra as Poi
                val latLng = poi.latLng
                val destination = latLng.latitude.toString() + "," + latLng.longitude
                val uri = Uri.parse("https://www.google.com/maps/dir/?api=1&destination=" + destination)
                val intent = Intent("android.intent.action.VIEW", uri)
                try {
                    fragment.startActivity(intent)
                } catch (e: Exception) {
                    Toast.makeText(fragment.requireContext(), R.string.general_no_app_found_for_navigation, Toast.LENGTH_SHORT).show()
                }
            }
            4 -> {
                val binder = target as ActionViewBinder
                val chatMessage = extra as ChatMessage
                // The navigator's chat fragment may be null; in that case no URL opens, and the
                // else branch only constructs a LogForCrashlyticsException with the message.
                val chatFragment = binder.navigator.chatFragment
                if (chatFragment != null) {
                    chatFragment.openUrl(chatMessage)
                } else {
                    LogForCrashlyticsException("Open url not possible. ChatFragment == null", null)
                }
            }
            5 -> {
                val holder = target as ClearButtonHolder
                val item = extra as EventFilterItem
                val binding = holder.binding
                // Expands or collapses the date section and swaps the plus/minus icon
                binding.dateContent.visibility = if (binding.dateContent.visibility != View.VISIBLE) View.VISIBLE else View.GONE
                // The icon is chosen from the visibility that was just set, so a click that shows
                // the section leaves the minus icon in place.
                binding.toggleIcon.setImageResource(
                    if (binding.dateContent.visibility == View.VISIBLE) R.drawable.ic_minus_small else R.drawable.ic_plus_small
                )
                // The item key is reported only after both view changes have been made.
                holder.onExpandToggled.invoke(item.key)
            }
            6 -> {
                val holder = target as ClearButtonHolder
                val picker = extra as MaterialDatePicker<*>
                // The picker is handed on as it is, and what happens to it is decided by the
                // holder's onDatePickerClick callback.
                holder.onDatePickerClick.invoke(picker)
            }
            7 -> {
                val holder = target as SportFilterHolder
                val item = extra as EventFilterItem
                val binding = holder.binding
                // Expands or collapses the sport list and swaps the plus/minus icon
                binding.sportRecycler.visibility = if (binding.sportRecycler.visibility != View.VISIBLE) View.VISIBLE else View.GONE
                binding.toggleIcon.setImageResource(
                    if (binding.sportRecycler.visibility == View.VISIBLE) R.drawable.ic_minus_small else R.drawable.ic_plus_small
                )
                // As in kind 5, the key is reported after the list visibility and icon have
                // changed.
                holder.onExpandToggled.invoke(item.key)
            }
            8 -> {
                val tracker = target as ReadStatusTracker
                val chatMessageUuid = extra as String
                val toggles = tracker.messageToggles
                // A missing entry counts as true, so the first click stores false
                toggles[chatMessageUuid] = !(toggles[chatMessageUuid] ?: true)
                // Only this message's uuid is reported, so the listener is told which single
                // message changed.
                tracker.listener.notifyMessageChangedIfPossible(chatMessageUuid)
            }
            9 -> {
                val loadingButton = target as LoadingButton
                val listener = extra as View.OnClickListener?
                val enableRunnable = loadingButton.enableRunnable
                // Any re-enable still pending is removed before a new one is posted, which leaves
                // at most one scheduled, so the button is enabled again 500 ms after the latest
                // click handled here.
                loadingButton.removeCallbacks(enableRunnable)
                val binding = loadingButton.binding
                binding.button.isEnabled = false
                loadingButton.postDelayed(enableRunnable, 500L)
                // The wrapped listener may be null. It receives the inner button, not the clicked
                // view, and runs after that button has been disabled.
                listener?.onClick(binding.button)
            }
            10 -> (target as ParticipantDetailBottomSheetFragment).onFollowClick(extra as Participant)
            11 -> {
                // The holder's callback must be a ChatFragment; any other type makes the cast
                // throw ClassCastException.
                val holder = target as ChatMessageHolder
                val queueItem = extra as QueueItem
                (holder.callback as ChatFragment).goToImageViewer(queueItem)
            }
            12 -> {
                val holder = target as ChatMessageHolder
                // As in kind 11, the holder's callback must be a ChatFragment, and the message is
                // taken from the display item.
                val messageContent = extra as ChatMessageDisplayItem
                (holder.callback as ChatFragment).openUrl(messageContent.chatMessage)
            }
            13 -> {
                val holder = target as SurveyHolder
                val surveyFull = extra as SurveyFull
                holder.callback.recoverSurvey(surveyFull)
            }
            14 -> {
                val holder = target as CountryFilterHolder
                val count = extra as CountryCount
                // Only the count's country is passed on.
                holder.onCountryClick.invoke(count.country)
            }
            15 -> {
                val state = target as GpsState
                val fragment = extra as ProfileSetupGpsFragment
                // Each GPS issue gets its own remedy: disabled location opens the system location
                // settings, and a missing permission launches the fragment's launcher asking for
                // fine and coarse location together.
                if (state == GpsIssue.LOCATION_DISABLED) {
                    fragment.startActivity(Intent("android.settings.LOCATION_SOURCE_SETTINGS"))
                } else if (state == GpsIssue.PERMISSION_MISSING) {
                    fragment.permissionLauncher.launch(
                        arrayOf(
                            "android.permission.ACCESS_FINE_LOCATION",
                            "android.permission.ACCESS_COARSE_LOCATION"
                        )
                    )
                } else {
                    // Any state other than the two issues must be GpsGranted, or the click ends in
                    // NoWhenBranchMatchedException. When access is granted, setup continues with
                    // the onboarding flag read from the fragment's lazy value.
                    if (state !is GpsGranted) {
                        throw NoWhenBranchMatchedException()
                    }
                    (fragment.viewModelLazy.value as ProfileSetupViewModel).continueSetup(fragment.isOnboardingLazy.value as Boolean)
                }
            }
            16 -> {
                val fragment = target as ExploreFragment
                val link = extra as SocialLink
                val viewModel = fragment.viewModel
                val socialName = link.name
                val tracker = viewModel.analytics.tracker
                val socialNamePair = Pair("social_name", socialName)
                val eventId = EventSelection.currentEventId()
                // -1 means no event is selected
                val eventIdOrNull: Long? = if (eventId == -1L) null else eventId
                // Example: event id 42 is sent as "42", while -1 is sent as null.
                val eventIdPair = Pair("event_id", eventIdOrNull?.toString())
                val eventName = EventSelection.currentEventName()
                // An empty event name is sent as null, just like a missing event id, so the params
                // map can hold null values.
                val params = AnalyticsParams(
                    mapOf(
                        socialNamePair,
                        eventIdPair,
                        Pair("event_name", if (eventName.length > 0) eventName else null)
                    )
                )
                // Tracking runs before openLink is called, so the click is counted whatever
                // openLink then does with the URL.
                tracker.track(AnalyticsEvent("explore_click_social", params))
                LinkOpener.openLink(fragment, link.url)
            }
            17 -> {
                // The target must be a function of one argument. An unchecked cast cannot verify
                // parameter types, so a mismatch shows up only when the function runs on the
                // holder's item.
                @Suppress("UNCHECKED_CAST")
                val onItemClick = target as (Any?) -> Any?
                onItemClick.invoke((extra as EventCardViewHolder).item)
            }
            18 -> {
                val fragment = target as FollowPinCodeFragment
                val digitView = extra as TextView
                // The digit is parsed from the button's label, so the label must hold an integer;
                // any other text makes toInt throw NumberFormatException.
                fragment.viewModel.addDigit(digitView.text.toString().toInt())
            }
            19 -> {
                val fragment = target as SettingsPinCodeFragment
                val digitView = extra as TextView
                // Parses the digit the same way as kind 18, but sends it to the settings pin code
                // view model.
                fragment.viewModel.addDigit(digitView.text.toString().toInt())
            }
            20 -> {
                val holder = target as FilterViewHolder
                val option = extra as FilterOption
                // Only the option id is reported, and the second argument is null in this branch.
                holder.onFilterSelected.invoke(option.id, null)
            }
            else -> {
                // Any kind not matched above, including negative ones, lands here and is handled
                // exactly like kind 20.
                val holder = target as FilterViewHolder
                val option = extra as FilterOption
                holder.onFilterSelected.invoke(option.id, null)
            }
        }
    }
}
