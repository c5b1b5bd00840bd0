/*
 * Pushes each emitted value into one of many screens or components. onChanged switches on the
 * integer type fixed at construction, casts target to the screen that branch expects and casts the
 * value to the model it expects. It then writes that model into the target's view binding,
 * adapter, view model or preferences. Apart from type and target, the branches share only the
 * race_finish_shown preference and global EventSelection and Feature checks. A type, target and
 * value that do not match throw ClassCastException at the first cast. A null value changes nothing
 * in any branch, though several branches cast target before checking the value.
 */
package app.contact

import android.text.Selection
import android.util.Base64
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.compose.foundation.text.selection.r1_2
import androidx.compose.ui.input.pointer.h0_2
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.edit
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.j_2
import androidx.lifecycle.viewModelScope
import app.actions.ContactClickListener
import app.base.ErrorReporter
import app.bindings.ContentBinding
import app.compare.ParticipantRankingAction
import app.countries.countryOf
import app.event.coroutines.RaceLoadAction
import app.eventdetail.EventClickListener
import app.extensions.formatDate
import app.extensions.formatLocalDate
import app.extensions.navigateSafe
import app.extensions.setHtml
import app.extensions.showForFeatures
import app.items.DeleteProfileItem
import app.items.DividerItem
import app.items.ProfileHeaderItem
import app.items.ProfileOverlayOff
import app.items.ProfileOverlayOn
import app.items.SettingsButtonItem
import app.items.ShortcutListUpdate
import app.navigation.ActivityStartEvent
import app.participant.ParticipantButtonListener
import app.participant.ParticipantClickListener
import selection.EventSelection
import app.storage.Preferences
import app.timetable.RaceTimetable
import app.util.putPreference
import app.views.attachViewAction
import coil.dispose
import coil.load
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import java.time.Duration
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import kotlinx.coroutines.launch
import nu.veldezo.event_core.components.RoleToggle
import nu.veldezo.event_core.data.model.Article
import nu.veldezo.event_core.data.model.ArticleType
import nu.veldezo.event_core.data.model.ContactInfo
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.data.model.Icon
import nu.veldezo.event_core.data.model.ListUpdate
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.ParticipantState
import nu.veldezo.event_core.data.model.Profile
import nu.veldezo.event_core.data.model.ProfileQr
import nu.veldezo.event_core.data.model.ProfileRole
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.data.model.RaceStartType
import nu.veldezo.event_core.data.model.RaceState
import nu.veldezo.event_core.data.model.SettingsButtonAction
import nu.veldezo.event_core.data.model.Shortcut
import nu.veldezo.event_core.data.model.Timeline
import nu.veldezo.event_core.feature.article.ArticleBottomSheetFragment
import nu.veldezo.event_core.feature.article.FeaturedArticleFragment
import nu.veldezo.event_core.feature.article.GeneralArticleFragment
import nu.veldezo.event_core.feature.contact.ContactBottomSheetFragment
import nu.veldezo.event_core.feature.event_detail.EventDetailBottomSheetFragment
import nu.veldezo.event_core.feature.main.MainActivity
import nu.veldezo.event_core.feature.participant_detail.after.ParticipantDetailAfterFragment
import nu.veldezo.event_core.feature.pincode.FollowPinCodeFragment
import nu.veldezo.event_core.feature.profile.GlobalProfileFragment
import nu.veldezo.event_core.feature.profile.qr.ProfileQrBottomSheetFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupRoleFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupShareProfileFragment
import nu.veldezo.event_core.feature.profile.start_number.ProfileStartNumberBottomSheetFragment
import nu.veldezo.event_core.feature.qr.ScanQrFragment
import nu.veldezo.event_core.feature.race_finish.IxlaViaDialogFragment
import nu.veldezo.event_core.feature.ranking.SearchRankingFragment
import nu.veldezo.event_core.feature.settings.editprofile.SettingsEditProfileFragment
import nu.veldezo.event_core.feature.settings.editprofile.country.SettingsEditProfileCountryFragment
import nu.veldezo.event_core.feature.settings.editprofile.dateofbirth.SettingsEditProfileDateOfBirthFragment
import nu.veldezo.event_core.feature.settings.editprofile.email.SettingsEditProfileEmailFragment
import nu.veldezo.event_core.feature.settings.editprofile.gender.SettingsEditProfileGenderFragment
import nu.veldezo.event_core.feature.settings.editprofile.name.SettingsEditProfileNameFragment
import nu.veldezo.event_core.feature.settings.editprofile.startnumber.SettingsEditProfileStartNumberFragment
import nu.veldezo.event_core.feature.settings.pincode.SettingsPinCodeFragment
import nu.veldezo.event_core.feature.shortcut.ShortcutDetailBottomSheetFragment
import nu.veldezo.event_core.feature.shortcut.ShortcutListFragment
import nu.veldezo.event_core.feature.timeline.TimelineFragment
import nu.veldezo.event_core.feature.timeline.UpdateHeaderType
import nu.veldezo.event_core.feature.timetable.TimetableFragment
import nu.veldezo.event_core.global.Feature
import nu.veldezo.event_core.gps_tracking.GpsTrackingService
import nu.veldezo.shared.data.model.NetworkError

/** Observer shared by several screens; [type] selects which screen [target] is and how it is updated. */
class ScreenUpdateObserver(val type: Int, val target: Any) : Observer<Any?> {

    /**
     * Used by type 19 to fill the follow-by-pin screen from a Participant with avatar, initials
     * and display name. A null value leaves the screen untouched.
     */
    private fun showFollowParticipant(value: Any?) {
        val fragment = target as FollowPinCodeFragment
        if (value != null) {
            val participant = value as Participant
            val profile = participant.profile
            if (profile != null) {
                val avatarUrl = profile.avatarUrl
                if (avatarUrl != null) {
                    fragment.binding.avatar.load(avatarUrl)
                }
            }
            fragment.binding.initials.text = participant.initials()
            // The safe call makes a missing profile and a missing avatar URL both count as "no
            // picture", so initials are shown in either case and hidden only when an avatar URL
            // was loaded above.
            fragment.binding.initials.visibility = if (profile?.avatarUrl == null) View.VISIBLE else View.GONE
            fragment.binding.name.text = participant.displayName()
        }
    }

    /**
     * Used by type 21 to fill the dialog from a Participant. When the participant has no race,
     * both the race label and the description's format argument fall back to an empty string
     * rather than the text "null".
     */
    private fun showIxlaVia(value: Any?) {
        val fragment = target as IxlaViaDialogFragment
        if (value != null) {
            val participant = value as Participant
            val race = participant.race
            fragment.binding.participantName.text = participant.formattedName(true)
            fragment.binding.raceName.text = race?.name ?: ""
            fragment.binding.description.text =
                fragment.getString(R.string.race_finish_description, race?.name ?: "")
        }
    }

    /**
     * Used by type 22 to fill the pin-code settings header from a Profile. Initials are visible
     * only when the profile has no avatar URL; otherwise the avatar is loaded in their place.
     */
    private fun showPinCodeProfile(value: Any?) {
        val fragment = target as SettingsPinCodeFragment
        if (value != null) {
            val profile = value as Profile
            val avatarUrl = profile.avatarUrl
            if (avatarUrl != null) {
                fragment.binding.avatar.load(avatarUrl)
            }
            fragment.binding.initials.text = profile.initials()
            fragment.binding.initials.visibility = if (avatarUrl == null) View.VISIBLE else View.GONE
            fragment.binding.name.text = profile.fullName()
        }
    }

    /**
     * Used by type 24. It picks the content fragment from the article type, gives it the sheet's
     * own arguments, swaps it into the content container with the navigation animations, and hides
     * the loader. The when is exhaustive over ArticleType, so adding an ArticleType value requires
     * a branch here.
     */
    private fun showArticle(value: Any?) {
        val fragment = target as ArticleBottomSheetFragment
        if (value != null) {
            val article = value as Article
            val articleFragment: Fragment = when (article.type) {
                ArticleType.GENERAL -> GeneralArticleFragment()
                ArticleType.FEATURED -> FeaturedArticleFragment()
            }
            // The content reads the same article, by the sheet's own arguments.
            articleFragment.arguments = fragment.arguments
            // replace, not add, so a later emission swaps out the previous content fragment
            // instead of stacking a second one. commit() runs asynchronously, so the loader is
            // hidden before the new fragment is actually attached.
            fragment.childFragmentManager.beginTransaction()
                .setCustomAnimations(
                    R.animator.nav_default_enter_anim,
                    R.animator.nav_default_exit_anim,
                    R.animator.nav_default_pop_enter_anim,
                    R.animator.nav_default_pop_exit_anim
                )
                .replace(com.davemorrissey.labs.subscaleview.R.id.content, articleFragment)
                .commit()
            fragment.binding.loader.visibility = View.GONE
        }
    }

    /**
     * Used by type 25 to fill the shortcut sheet, then swap the loader for the content. The
     * description is rendered as HTML only when present. The button shows only when both its text
     * and its URL exist, though its text is set either way.
     */
    private fun showShortcut(value: Any?) {
        val fragment = target as ShortcutDetailBottomSheetFragment
        if (value != null) {
            val shortcut = value as Shortcut
            val buttonText = shortcut.buttonText
            fragment.binding.title.text = shortcut.title
            val description = shortcut.description
            if (description != null) {
                setHtml(fragment.binding.description, description)
            }
            fragment.binding.button.visibility =
                if (buttonText != null && shortcut.buttonUrl != null) View.VISIBLE else View.GONE
            fragment.binding.button.setText(buttonText)
            fragment.binding.loader.visibility = View.GONE
            fragment.binding.content.visibility = View.VISIBLE
        }
    }

    /**
     * Called once per emission. The branch is picked only by type, so the same observer always
     * updates the same kind of screen. For example, type 19 forwards to showFollowParticipant and
     * any type without its own branch falls through to the shortcut list.
     */
    override fun onChanged(value: Any?) {
        when (type) {
            // Type 0, the contact sheet. Each optional line is hidden by testing the text after it
            // is set, so pieces joined with a space count as blank when both parts are missing.
            0 -> if (value != null) {
                val info = value as ContactInfo
                val fragment = target as ContactBottomSheetFragment
                val binding = fragment.binding
                val socialLinks = info.socialLinks
                val address = info.address
                binding.title.text = info.name
                binding.title.visibility = if (!binding.title.text.isBlank()) View.VISIBLE else View.GONE
                binding.addressName.text = address.name
                binding.addressName.visibility =
                    if (!binding.addressName.text.isNullOrBlank()) View.VISIBLE else View.GONE
                // With street and houseNumber both null the text becomes " ", which isBlank, so
                // the street row is hidden. With only houseNumber "12", the text is " 12" and the
                // row stays visible.
                binding.street.text = (address.street ?: "") + " " + (address.houseNumber ?: "")
                binding.street.visibility = if (!binding.street.text.isBlank()) View.VISIBLE else View.GONE
                binding.city.text = (address.postalCode ?: "") + " " + (address.city ?: "")
                binding.city.visibility = if (!binding.city.text.isBlank()) View.VISIBLE else View.GONE
                binding.country.text = address.country ?: ""
                binding.country.visibility = if (!binding.country.text.isBlank()) View.VISIBLE else View.GONE
                binding.phone.text = info.phone
                // Phone and email toggle only their dividers, not the text views themselves.
                binding.phoneDivider.visibility = if (!binding.phone.text.isBlank()) View.VISIBLE else View.GONE
                binding.email.text = info.email
                binding.emailDivider.visibility = if (!binding.email.text.isBlank()) View.VISIBLE else View.GONE
                binding.socialLinksTitle.visibility = if (socialLinks.isNotEmpty()) View.VISIBLE else View.GONE
                // The container is cleared first so a repeated emission rebuilds the rows instead
                // of appending duplicates.
                binding.socialLinksContainer.removeAllViews()
                // Each link gets its own inflated row. The divider appears on every row except the
                // last, so three links give dividers on rows 0 and 1 only. A link without an icon
                // falls back to Icon.GENERAL_SOCIAL.
                socialLinks.forEachIndexed { index, link ->
                    val itemBinding = ContentBinding.inflate(fragment.layoutInflater, binding.socialLinksContainer)
                    val icon = itemBinding.icon as ImageView
                    icon.imageTintList = EventSelection.tintList()
                    icon.setImageResource(link.icon?.imageRes ?: Icon.GENERAL_SOCIAL.imageRes)
                    (itemBinding.title as TextView).text = link.title
                    itemBinding.divider.visibility = if (index != socialLinks.lastIndex) View.VISIBLE else View.GONE
                    (itemBinding.container as RelativeLayout).setOnClickListener(ContactClickListener(1, fragment, link))
                }
                // The click listener is attached regardless, but the button is visible only when
                // the contact has a website.
                binding.websiteButton.setOnClickListener(ContactClickListener(2, fragment, info))
                binding.websiteButton.visibility = if (info.website != null) View.VISIBLE else View.GONE
                fragment.binding.loader.visibility = View.GONE
                fragment.binding.content.visibility = View.VISIBLE
            }
            // Type 1, the main activity. Two independent checks run on each Participant: a race
            // state of AFTER starts a race load on the view model's scope. A participant state of
            // AFTER or FINISHED triggers a one-time navigation per participant id.
            1 -> {
                val activity = target as MainActivity
                if (value != null) {
                    val participant = value as Participant
                    val state = participant.state
                    if (state.raceState == RaceState.AFTER) {
                        val viewModel = activity.mainViewModel
                        // Launching on viewModelScope ties the load to the main view model, so it
                        // is cancelled when that view model is cleared.
                        viewModel.viewModelScope.launch(block = RaceLoadAction(viewModel, null, 2))
                    }
                    // This tests the participant state itself, not the race state checked above,
                    // so the two conditions can fire independently.
                    if (listOf(ParticipantState.AFTER, ParticipantState.FINISHED).contains(state)) {
                        // ids of participants whose race finish was already shown, separated by ";"
                        val shown = Preferences.defaultPreferences.getString("race_finish_shown", null)
                        // Entries that are not numbers become -1 instead of failing. For example,
                        // "12;abc;40" parses to [12, -1, 40], and a null or empty preference gives
                        // an empty list.
                        val shownIds = if (!shown.isNullOrEmpty()) {
                            shown.split(";").map { it.toLongOrNull() ?: -1L }
                        } else {
                            emptyList()
                        }
                        val ids = shownIds.toMutableList()
                        val participantId = participant.id
                        // Only an id not yet stored is appended, written back and navigated to.
                        // For example, with "12;40" stored and participant 57, "12;40;57" is
                        // written and the activity opens. A later emission for 57 does nothing.
                        // The preference is saved before navigating, and any -1 entries are
                        // written back as "-1".
                        if (!ids.contains(participantId)) {
                            ids.add(participantId)
                            Preferences.defaultPreferences.edit {
                                putPreference(this, "race_finish_shown" to ids.joinToString(";"))
                            }
                            navigateSafe(activity.navController, ActivityStartEvent(participantId))
                        }
                    }
                }
            }
            // Type 2, the timeline. It builds one mixed list for the updates adapter: an optional
            // INFO header followed by the whole shortcut list as a single item, then the UPDATES
            // header. Next come the updates, with a PARTNERS header before the first partners
            // entry, or the "updates_empty" marker. "load_next" is appended when another page
            // exists.
            2 -> {
                val fragment = target as TimelineFragment
                if (value != null) {
                    val timeline = value as Timeline
                    showForFeatures(
                        fragment.binding.liveTrackingButton,
                        arrayOf(Feature.LIVE_TRACKING),
                        true,
                        h0_2(7, timeline)
                    )
                    fragment.highlightsAdapter.submitList(timeline.highlights)
                    val shortcuts = timeline.shortcuts
                    val updates = timeline.updates
                    // Whether more pages exist is read from the fragment's view model pagination,
                    // not from the timeline. The "load_next" marker therefore reflects whatever
                    // pagination holds at the moment this value arrives.
                    val hasNextPage = fragment.viewModel.pagination?.links?.next != null
                    val items = ArrayList<Any>()
                    if (shortcuts.isNotEmpty()) {
                        items.add(UpdateHeaderType.INFO)
                        items.add(shortcuts)
                    }
                    items.add(UpdateHeaderType.UPDATES)
                    if (updates.isNotEmpty()) {
                        // Working on a copy keeps timeline.updates unchanged. Inserting at the
                        // partners index shifts that entry right. For example, updates [a, P, b]
                        // with P a partners entry become [a, PARTNERS, P, b]. With shortcuts [s]
                        // and a next page, the full list is [INFO, [s], UPDATES, a, PARTNERS, P,
                        // b, "load_next"].
                        val updateItems = ArrayList<Any>(updates)
                        val partnersIndex = updateItems.indexOfFirst { it is ListUpdate.Partners }
                        if (partnersIndex > -1) {
                            updateItems.add(partnersIndex, UpdateHeaderType.PARTNERS)
                        }
                        items.addAll(updateItems)
                    } else {
                        items.add("updates_empty")
                    }
                    if (hasNextPage) {
                        items.add("load_next")
                    }
                    fragment.updatesAdapter.submitList(items)
                }
            }
            // Type 3, the event detail sheet. It fills images, texts and link buttons from the
            // Event. The footer then follows the event's race state and whether the event's
            // application id matches the one checked below.
            3 -> if (value != null) {
                val event = value as Event
                val fragment = target as EventDetailBottomSheetFragment
                val binding = fragment.binding
                val location = event.location
                binding.headerImage.load(event.imageUrl)
                binding.logo.load(event.logoUrl)
                binding.favoriteIcon.setImageResource(if (event.isFavorite) R.drawable.ic_star else R.drawable.ic_star_line)
                binding.name.text = event.name
                binding.date.text = event.dateText()
                binding.location.text = location
                // The separator sits between date and location, so it shows only when both are
                // non-empty.
                binding.dateLocationSeparator.visibility =
                    if (event.dateText().isNotEmpty() && !location.isNullOrEmpty()) View.VISIBLE else View.GONE
                val description = event.description
                fragment.binding.description.text = description ?: ""
                // A present description fades in to full opacity after a short delay; a null one
                // is set to empty text and hidden.
                if (description != null) {
                    fragment.binding.description.animate().alpha(1.0f).setDuration(200L).setStartDelay(100L).start()
                } else {
                    fragment.binding.description.visibility = View.GONE
                }
                attachViewAction(fragment.binding.description, r1_2(8, fragment))
                val sport = event.sport
                if (sport != null) {
                    binding.sportIcon.setImageResource(sport.iconRes)
                }
                binding.websiteButton.setOnClickListener(EventClickListener(fragment, event, 4))
                binding.websiteButton.visibility = if (event.websiteUrl != null) View.VISIBLE else View.GONE
                binding.websiteDivider.visibility = if (event.websiteUrl != null) View.VISIBLE else View.GONE
                binding.infoButton.setOnClickListener(EventClickListener(fragment, event, 0))
                binding.infoButton.visibility = if (event.infoUrl != null) View.VISIBLE else View.GONE
                binding.infoDivider.visibility = if (event.infoUrl != null) View.VISIBLE else View.GONE
                val hideFooter = event.hideFooter
                fragment.binding.participantCount.text = (event.participantCount ?: 0).toString()
                // The footer follows the event state. BEFORE shows whole days until start, DURING
                // shows the participant count, and AFTER shows the finished icon. For example, a
                // start 3 days and 20 hours away displays 3, because toDays truncates.
                when (event.state) {
                    RaceState.BEFORE -> {
                        fragment.binding.finishedIcon.visibility = View.GONE
                        fragment.binding.participantCount.visibility = View.GONE
                        val now = ZonedDateTime.now()
                        // A start in the past clamps to zero instead of a negative count. A
                        // missing start time compares now with a second now(), which also yields 0
                        // days.
                        val untilStart = Duration.between(now, event.startTime ?: ZonedDateTime.now())
                            .takeUnless { it.isNegative } ?: Duration.ZERO
                        fragment.binding.footerText.text =
                            fragment.getString(R.string.event_detail_footer_text_before, untilStart.toDays())
                    }
                    RaceState.DURING -> {
                        fragment.binding.finishedIcon.visibility = View.GONE
                        fragment.binding.participantCount.visibility = View.VISIBLE
                        fragment.binding.footerText.setText(R.string.event_detail_footer_text_during)
                    }
                    RaceState.AFTER -> {
                        fragment.binding.finishedIcon.visibility = View.VISIBLE
                        fragment.binding.participantCount.visibility = View.GONE
                        fragment.binding.footerText.setText(R.string.event_detail_footer_text_after)
                    }
                }
                val footerButton = fragment.binding.footerButton
                footerButton.visibility = if (!hideFooter) View.VISIBLE else View.GONE
                // The footer button is configured only when the footer is shown. When the event
                // belongs to the matching application, it offers results if a results URL exists,
                // otherwise joining the event. Any other event gets the store button with its
                // icon.
                if (!hideFooter) {
                    // requires the injected config bridge
                    fragment.configBridge
                    // A null application makes this false, so such events take the store-button
                    // branch.
                    val isCurrentApplication = event.application?.id == 94L
                    when (isCurrentApplication) {
                        true -> if (event.resultsUrl != null) {
                            // The icon is cleared in both matching cases so a button that earlier
                            // showed the store icon does not keep it.
                            footerButton.setIcon(null)
                            footerButton.setText(R.string.event_detail_footer_button_results)
                            footerButton.setOnClickListener(EventClickListener(fragment, event, 1))
                        } else {
                            footerButton.setIcon(null)
                            footerButton.setText(R.string.event_detail_footer_button_join_event)
                            footerButton.setOnClickListener(EventClickListener(fragment, event, 2))
                        }
                        false -> {
                            footerButton.setIconResource(R.drawable.ic_play_store)
                            footerButton.setText(R.string.event_detail_footer_button_play_store)
                            footerButton.setOnClickListener(EventClickListener(fragment, event, 3))
                        }
                    }
                }
            }
            // Type 4, the timetable. It shows the race name and full-style start date, then hosts
            // RaceTimetable in the Compose view. The disposal strategy is set before setContent,
            // so the composition is disposed when the view tree's lifecycle is destroyed, and each
            // emission replaces the content.
            4 -> {
                val fragment = target as TimetableFragment
                if (value != null) {
                    val race = value as Race
                    fragment.binding.raceName.text = race.name
                    fragment.binding.raceDate.text = formatDate(race.startTime, FormatStyle.FULL)
                    val composeView = fragment.binding.composeView
                    composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                    composeView.setContent { RaceTimetable(race) }
                }
            }
            // Type 5, the edit-profile list. The rows come in a fixed order: header, name, date of
            // birth, email, password and gender, then an optional nationality row. If an event is
            // selected, a divider and the role rows follow. The delete-profile item ends the list.
            // Missing values become empty labels, so a row's presence never depends on the profile
            // having data.
            5 -> {
                val fragment = target as SettingsEditProfileFragment
                if (value != null) {
                    val profile = value as Profile
                    val settings = profile.eventSettings
                    val role = settings?.role
                    val roleName = if (role == null) "" else fragment.getString(role.nameRes)
                    val items = ArrayList<Any>()
                    items.add(ProfileHeaderItem(profile.avatarUrl, profile.initials()))
                    items.add(SettingsButtonItem(profile.fullName(), SettingsButtonAction.NAME))
                    val dateOfBirth = profile.dateOfBirth
                    val dateOfBirthText = if (dateOfBirth != null) formatLocalDate(dateOfBirth, FormatStyle.SHORT) else ""
                    items.add(SettingsButtonItem(dateOfBirthText, SettingsButtonAction.DATE_OF_BIRTH))
                    items.add(SettingsButtonItem(profile.email ?: "", SettingsButtonAction.EMAIL))
                    items.add(SettingsButtonItem("", SettingsButtonAction.PASSWORD))
                    val gender = profile.gender
                    val genderText = if (gender != null) fragment.getString(gender.translatedName) else ""
                    items.add(SettingsButtonItem(genderText, SettingsButtonAction.GENDER))
                    // Nationality is omitted only when a selected event hides it; with no event
                    // selected the row is always shown.
                    val event = EventSelection.event.value
                    if (event == null || !event.isNationalityHidden) {
                        val country = profile.country
                        val countryText = if (!country.isNullOrEmpty()) countryOf(country).displayName else ""
                        items.add(SettingsButtonItem(countryText, SettingsButtonAction.NATIONALITY))
                    }
                    if (EventSelection.isEventSelected()) {
                        items.add(DividerItem)
                        // The role row needs an event plus either ROUTE disabled or LIVE_TRACKING
                        // enabled. With ROUTE on and LIVE_TRACKING off, neither role nor start
                        // number appears. The start number is added only for the PARTICIPANT role.
                        if (!Feature.ROUTE.isEnabled() || Feature.LIVE_TRACKING.isEnabled()) {
                            items.add(SettingsButtonItem(roleName, SettingsButtonAction.ROLE))
                            if (settings?.role == ProfileRole.PARTICIPANT) {
                                items.add(SettingsButtonItem(settings?.startNumber ?: "", SettingsButtonAction.START_NUMBER))
                            }
                        }
                    }
                    items.add(DividerItem)
                    items.add(DividerItem)
                    items.add(DeleteProfileItem(null, SettingsButtonAction.DELETE_PROFILE, null))
                    // The adapter is nullable here; when it is absent the list is built but not
                    // shown.
                    fragment.adapter?.submitList(items)
                }
            }
            // Type 6 shows the profile's country by display name. When the profile has no country,
            // the field keeps whatever it already held.
            6 -> if (value != null) {
                val country = (value as Profile).country
                if (country != null) {
                    val fragment = target as SettingsEditProfileCountryFragment
                    fragment.binding.country.setText(countryOf(country).displayName)
                }
            }
            // Type 7 hands the date of birth to the picker as is, including null.
            7 -> if (value != null) {
                val profile = value as Profile
                val fragment = target as SettingsEditProfileDateOfBirthFragment
                fragment.binding.datePicker.setDate(profile.dateOfBirth)
            }
            // Type 8, the global profile header. It shows counts, a title built from the first
            // name and the avatar, with initials visible only when no avatar URL exists.
            8 -> if (value != null) {
                val profile = value as Profile
                val fragment = target as GlobalProfileFragment
                val binding = fragment.binding
                binding.followersCount.text = profile.followersCount.toString()
                binding.followingCount.text = profile.followingCount.toString()
                binding.title.text = fragment.getString(R.string.profile_header_title_global, profile.firstName)
                val avatar = binding.avatar
                // Cancelling the view's pending image request and clearing the drawable first
                // stops a previous profile's image from appearing, or arriving late, for a profile
                // without an avatar.
                avatar.dispose()
                avatar.setImageDrawable(null)
                val avatarUrl = profile.avatarUrl
                if (avatarUrl != null) {
                    avatar.load(avatarUrl)
                }
                binding.initials.visibility = if (avatarUrl == null) View.VISIBLE else View.GONE
            }
            // Type 9 fills the email field from the profile.
            9 -> if (value != null) {
                val profile = value as Profile
                val fragment = target as SettingsEditProfileEmailFragment
                fragment.binding.email.setText(profile.email)
            }
            // Type 10, the participant detail screen after the race. It sets up the name, profile
            // and compare buttons, start time, rankings button, timing disclaimer and the optional
            // mibenix button.
            10 -> {
                val fragment = target as ParticipantDetailAfterFragment
                if (value != null) {
                    val participant = value as Participant
                    fragment.binding.name.text = participant.fullName()
                    val profileButton = fragment.binding.profileButton
                    // With ProfileOverlayOff the profile button follows the PROFILE feature flag;
                    // with ProfileOverlayOn it is always shown.
                    val enabled = when (EventSelection.overlayData()) {
                        ProfileOverlayOff -> Feature.PROFILE.isEnabled()
                        ProfileOverlayOn -> true
                    }
                    profileButton.visibility = if (enabled) View.VISIBLE else View.GONE
                    fragment.binding.profileButton.setOnClickListener(ParticipantClickListener(fragment, participant, 1))
                    val compareButton = fragment.binding.compareButton
                    // The compare label depends on whether the participant is the current user.
                    compareButton.setText(
                        if (participant.isMe) R.string.participant_detail_compare_with_others
                        else R.string.participant_detail_compare_with_me
                    )
                    compareButton.setOnClickListener(ParticipantButtonListener(fragment, 1))
                    // The start time uses a 24-hour pattern in the device's default zone, for
                    // example 07:05:09.
                    val startTime = participant.startTime
                        .format(DateTimeFormatter.ofPattern("HH:mm:ss").withZone(ZoneId.systemDefault()))
                    fragment.binding.startTime.text =
                        fragment.getString(R.string.participant_detail_statistics_start_time, startTime)
                    showForFeatures(
                        fragment.binding.rankingsButton,
                        arrayOf(Feature.RANKINGS),
                        true,
                        ParticipantRankingAction(25, fragment, participant)
                    )
                    // A participant without a race, or a race without a start type, gets the
                    // gun-time disclaimer.
                    val startType = participant.race?.startType ?: RaceStartType.GUNTIME
                    fragment.binding.disclaimer.setText(
                        when (startType) {
                            RaceStartType.GUNTIME -> R.string.participant_detail_data_disclaimer_guntime
                            RaceStartType.CHIPTIME -> R.string.participant_detail_data_disclaimer_chiptime
                        }
                    )
                    // A null mibenixEnabled counts as false, so the button needs the feature on and
                    // an explicit true.
                    val showMibenix = Feature.MIBENIX.isEnabled() && participant.mibenixEnabled == true
                    fragment.binding.mibenixButton.visibility = if (showMibenix) View.VISIBLE else View.GONE
                    if (showMibenix) {
                        // The listener is attached only when the button is visible.
                        fragment.binding.mibenixButton.setOnClickListener(ParticipantButtonListener(fragment, 0))
                    }
                }
            }
            // Type 11 shows the profile's gender by its translated name, and leaves the field
            // alone when the gender is null.
            11 -> if (value != null) {
                val gender = (value as Profile).gender
                if (gender != null) {
                    val fragment = target as SettingsEditProfileGenderFragment
                    fragment.binding.gender.setText(gender.translatedName)
                }
            }
            // Type 12, the profile QR sheet. Visibility icon and text follow isPrivate, while the
            // description follows whether a pin code exists. These are two separate inputs.
            12 -> {
                val fragment = target as ProfileQrBottomSheetFragment
                if (value != null) {
                    val profile = value as Profile
                    val pinCode = profile.pinCode
                    val avatarUrl = profile.avatarUrl
                    // Initials are hidden only when an avatar URL exists and are not made visible
                    // here otherwise.
                    if (avatarUrl != null) {
                        fragment.binding.avatar.load(avatarUrl)
                        fragment.binding.initials.visibility = View.GONE
                    }
                    fragment.binding.initials.text = profile.initials()
                    fragment.binding.name.text = profile.fullName()
                    if (profile.isPrivate) {
                        fragment.binding.visibilityIcon.setImageResource(R.drawable.ic_eye_private_profile)
                        fragment.binding.visibilityText.text = fragment.getString(R.string.profile_qr_private)
                    } else {
                        fragment.binding.visibilityIcon.setImageResource(R.drawable.ic_eye_public_profile)
                        fragment.binding.visibilityText.text = fragment.getString(R.string.profile_qr_public)
                    }
                    if (pinCode == null) {
                        fragment.binding.description.text = fragment.getString(R.string.profile_qr_public_description)
                    } else {
                        fragment.binding.description.text =
                            fragment.getString(R.string.profile_qr_private_description, pinCode)
                    }
                    val viewModel = fragment.viewModel
                    // A profile without a participant is encoded with participant id -1.
                    val participantId = profile.participant?.id ?: -1L
                    val qr = ProfileQr(pinCode, participantId)
                    // The ProfileQr is serialised to JSON with the view model's Moshi instance,
                    // encoded as UTF-8 bytes, then Base64 with NO_WRAP so the result is one line
                    // without newlines. That string is passed to a coroutine launched on the view
                    // model's scope.
                    val json = viewModel.moshi.adapter(ProfileQr::class.java).toJson(qr)
                    val encoded = String(Base64.encode(json.toByteArray(Charsets.UTF_8), Base64.NO_WRAP), Charsets.UTF_8)
                    viewModel.viewModelScope.launch(block = j_2(23, viewModel, encoded, null))
                }
            }
            // Type 13 fills the first and last name fields.
            13 -> {
                val fragment = target as SettingsEditProfileNameFragment
                if (value != null) {
                    val profile = value as Profile
                    fragment.binding.firstName.setText(profile.firstName)
                    fragment.binding.lastName.setText(profile.lastName)
                }
            }
            // Type 14 stops GPS tracking once the participant's race state is AFTER; other states
            // leave tracking running.
            14 -> if (value != null && (value as Participant).state.raceState == RaceState.AFTER) {
                (target as GpsTrackingService).stopTracking()
            }
            // Type 15, role setup. It selects the toggle for the emitted role, then labels the
            // next button. The button reads "next" only for PARTICIPANT outside edit mode and
            // "finish" in every other case. The role is stored on the view model after the UI is
            // updated.
            15 -> {
                val fragment = target as ProfileSetupRoleFragment
                if (value != null) {
                    val role = value as ProfileRole
                    when (role) {
                        ProfileRole.PARTICIPANT -> {
                            ProfileSetupRoleFragment.selectToggle(fragment, fragment.binding.roles.participant as RoleToggle)
                            fragment.binding.nextButton.setText(
                                if (!fragment.isEditMode) R.string.general_next else R.string.general_finish
                            )
                        }
                        ProfileRole.SUPPORTER -> {
                            ProfileSetupRoleFragment.selectToggle(fragment, fragment.binding.roles.supporter as RoleToggle)
                            fragment.binding.nextButton.setText(R.string.general_finish)
                        }
                        ProfileRole.VOLUNTEER -> {
                            ProfileSetupRoleFragment.selectToggle(fragment, fragment.binding.roles.volunteer as RoleToggle)
                            fragment.binding.nextButton.setText(R.string.general_finish)
                        }
                    }
                    fragment.viewModel.selectedRole = role
                }
            }
            // Type 16, the share-profile screen. It shows avatar or initials, the name, and one
            // pin character per box, with a hint when the profile has a pin code.
            16 -> if (value != null) {
                val profile = value as Profile
                val avatarUrl = profile.avatarUrl
                val fragment = target as ProfileSetupShareProfileFragment
                val binding = fragment.binding
                if (avatarUrl != null) {
                    binding.avatar.load(avatarUrl)
                }
                binding.initials.text = profile.initials()
                binding.initials.visibility = if (avatarUrl == null) View.VISIBLE else View.GONE
                binding.name.text = profile.fullName()
                // Each pin character goes to its own box. For example, "4821" fills 4, 8, 2 and 1.
                // A shorter pin leaves the remaining boxes empty, characters past the fourth are
                // not shown, and a null pin empties all four.
                val digits = profile.pinCode?.map { it.toString() } ?: emptyList()
                binding.pinDigit1.text = digits.getOrNull(0) ?: ""
                binding.pinDigit2.text = digits.getOrNull(1) ?: ""
                binding.pinDigit3.text = digits.getOrNull(2) ?: ""
                binding.pinDigit4.text = digits.getOrNull(3) ?: ""
                binding.pinHint.visibility = if (profile.hasPincode()) View.VISIBLE else View.GONE
            }
            // Type 17, the start-number sheet. The start number passed in the navigation arguments
            // wins over the profile's. For example, an argument "512" and a saved "77" show "512",
            // and neither gives an empty field.
            17 -> {
                val fragment = target as ProfileStartNumberBottomSheetFragment
                if (value != null) {
                    val profile = value as Profile
                    val settings = profile.eventSettings
                    fragment.binding.initials.text = profile.initials()
                    val avatarUrl = profile.avatarUrl
                    if (avatarUrl != null) {
                        fragment.binding.avatar.load(avatarUrl)
                        fragment.binding.initials.visibility = View.GONE
                    }
                    fragment.binding.name.text = profile.fullName()
                    val input = fragment.binding.startNumber.input as AppCompatEditText
                    input.setText(fragment.args.startNumber ?: settings?.startNumber ?: "")
                    val text = (fragment.binding.startNumber.input as AppCompatEditText).text
                    if (text != null) {
                        // Setting the selection to the text length places the cursor after the
                        // last character so typing continues the number.
                        Selection.setSelection(text, text.length)
                    }
                    // The profile is handed to the view model only when no start number came in
                    // the arguments.
                    if (fragment.args.startNumber == null) {
                        fragment.viewModel.updateProfile(profile)
                    }
                    // INVISIBLE keeps the button's layout space. The check uses the profile's
                    // saved number, not the text now in the field.
                    fragment.binding.clearButton.visibility =
                        if (settings?.startNumber == null) View.INVISIBLE else View.VISIBLE
                }
            }
            // Type 18, settings start number. It always uses the profile's saved number, moves the
            // cursor to its end and always hands the profile to the view model.
            18 -> {
                val fragment = target as SettingsEditProfileStartNumberFragment
                if (value != null) {
                    val profile = value as Profile
                    val input = fragment.binding.startNumber.input as AppCompatEditText
                    input.setText(profile.eventSettings?.startNumber ?: "")
                    val text = (fragment.binding.startNumber.input as AppCompatEditText).text
                    if (text != null) {
                        Selection.setSelection(text, text.length)
                    }
                    fragment.viewModel.updateProfile(profile)
                }
            }
            19 -> showFollowParticipant(value)
            // Type 20 treats the value as a string resource id; taking it as Number accepts both
            // Int and Long. The resolved message is reported as a NetworkError under the
            // "scanError" key.
            20 -> if (value != null) {
                val messageRes = (value as Number).toInt()
                val messages = listOf((target as ScanQrFragment).getString(messageRes))
                ErrorReporter.report(NetworkError(null, null, mapOf("scanError" to messages)))
            }
            21 -> showIxlaVia(value)
            22 -> showPinCodeProfile(value)
            // Type 23 stores the race state on the ranking adapter, then marks every current row
            // changed so each rebinds with the new state. An empty list gives a range of size 0,
            // which changes nothing.
            23 -> if (value != null) {
                val race = value as Race
                val adapter = (target as SearchRankingFragment).adapter
                adapter.raceState = race.state
                adapter.notifyItemRangeChanged(0, adapter.currentList.size, null)
            }
            24 -> showArticle(value)
            25 -> showShortcut(value)
            else -> if (value != null) {
                // Any type without its own branch lands here and submits the update's shortcuts to
                // the shortcut list adapter.
                val update = value as ShortcutListUpdate
                (target as ShortcutListFragment).adapter.submitList(update.shortcuts)
            }
        }
    }
}
