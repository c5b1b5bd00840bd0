package app.contact

import android.widget.EditText
import androidx.annotation.StringRes
import androidx.recyclerview.widget.ListAdapter
import app.connect.ConnectViewModel
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import config.ConfigBridge
import dates.formatDate
import hiltbase.HiltInjection
import java.time.LocalDate
import java.time.ZonedDateTime
import java.time.format.FormatStyle
import nu.veldezo.event_core.components.EventInput
import nu.veldezo.event_core.components.RoleToggle
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.data.model.Profile
import nu.veldezo.event_core.data.model.Sport
import nu.veldezo.event_core.databinding.FragmentProfileSetupRoleBinding
import nu.veldezo.event_core.databinding.FragmentProfileSetupRoleRolesBinding
import nu.veldezo.event_core.databinding.FragmentProfileSetupShareProfileBinding
import nu.veldezo.event_core.databinding.FragmentProfileStartNumberBottomSheetBinding
import nu.veldezo.event_core.databinding.FragmentProfileStartNumberBottomSheetEdPinBinding
import nu.veldezo.event_core.databinding.FragmentSettingsEditProfileDateOfBirthBinding
import nu.veldezo.event_core.databinding.FragmentSettingsEditProfileGenderBinding
import nu.veldezo.event_core.feature.event_detail.EventDetailBottomSheetFragment
import nu.veldezo.event_core.feature.profile.qr.ProfileQrBottomSheetFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupRoleFragment
import nu.veldezo.event_core.feature.timeline.TimelineFragment
import nu.veldezo.shared.components.VeldezoInput
import profileqr.ProfileQrViewModel
import setup.ProfileRoleViewModel
import v00.FragmentSettingsEditProfileNameBinding

// The names under which ScreenUpdateObserver reads the screens' models, views and view models.

// ---- Event, as the event detail sheet shows it (the API's fields under their display names)

/** The event's image. */
val Event.imageUrl: String?
    get() = image_url

/** The event's logo. */
val Event.logoUrl: String?
    get() = logo_url

/** Whether the user marked the event as a favorite. */
val Event.isFavorite: Boolean
    get() = is_favorite

/** The event's website. */
val Event.websiteUrl: String?
    get() = website

/** The page with more information: the event's external link, when it has one. */
val Event.infoUrl: String?
    get() = external_link?.takeIf { it.isNotBlank() }

/** The results page. */
val Event.resultsUrl: String?
    get() = results_url

/** The number of active participants. */
val Event.participantCount: Int?
    get() = active_runner_count

/** The start of the event. */
val Event.startTime: ZonedDateTime?
    get() = date_from

/** Whether the event hides the nationality setting. */
val Event.isNationalityHidden: Boolean
    get() = hide_country_option

/** An event the user has no access to offers no join, results or store button. */
val Event.hideFooter: Boolean
    get() = access_denied

/** The event's main sport: the first of its sports, null without sports. */
val Event.sport: Sport?
    get() = all_sports.firstOrNull()

/** Where the event takes place: its city and country name, null when neither is known. */
val Event.location: String?
    get() = listOfNotNull(city?.takeIf { it.isNotBlank() }, country?.name?.takeIf { it.isNotBlank() })
        .joinToString(", ")
        .ifEmpty { null }

/**
 * The event's dates as a medium localized date: one date for a single-day event, "from - to"
 * for one over several days, "" without a start date.
 */
fun Event.dateText(): String {
    val from = date_from ?: return ""
    val to = date_to
    if (to == null || to.toLocalDate() == from.toLocalDate()) {
        return from.formatDate(FormatStyle.MEDIUM)
    }
    return from.formatDate(FormatStyle.MEDIUM) + " - " + to.formatDate(FormatStyle.MEDIUM)
}

// ---- Timeline screen: the lists that its recycler views show

/** The adapter of the timeline's header row, which shows the highlighted updates. */
@Suppress("UNCHECKED_CAST")
val TimelineFragment.highlightsAdapter: ListAdapter<Any, *>
    get() = binding.recyclerViewHeader.adapter as ListAdapter<Any, *>

/** The adapter of the timeline's update list. */
@Suppress("UNCHECKED_CAST")
val TimelineFragment.updatesAdapter: ListAdapter<Any, *>
    get() = binding.recyclerT.adapter as ListAdapter<Any, *>

// ---- Profile QR sheet

/** The sheet's view model. */
val ProfileQrBottomSheetFragment.viewModel: ProfileQrViewModel
    get() = qrViewModel

// ---- Role step of the profile setup

/** The role view model of the step. */
val ProfileSetupRoleFragment.viewModel: ProfileRoleViewModel
    get() = roleViewModel

/**
 * Whether the step edits the role of an existing profile: it is then the last page, so the
 * button finishes instead of going on.
 */
val ProfileSetupRoleFragment.isEditMode: Boolean
    get() = isLastStep as Boolean

/** Checks [toggle] and unchecks the other roles. */
fun ProfileSetupRoleFragment.Companion.selectToggle(fragment: ProfileSetupRoleFragment, toggle: RoleToggle) =
    ProfileSetupRoleFragment.selectRole(fragment, toggle)

/** The step's continue button. */
val FragmentProfileSetupRoleBinding.nextButton: MaterialButton
    get() = next

/** The participant role toggle. */
val FragmentProfileSetupRoleRolesBinding.participant: RoleToggle
    get() = selectParticipant

/** The supporter role toggle. */
val FragmentProfileSetupRoleRolesBinding.supporter: RoleToggle
    get() = selectAthlete

/** The volunteer role toggle. */
val FragmentProfileSetupRoleRolesBinding.volunteer: RoleToggle
    get() = selectToggle

// ---- Share step of the profile setup

/** The profile picture. */
val FragmentProfileSetupShareProfileBinding.avatar get() = image

/** The pin code's digits, one per box. */
val FragmentProfileSetupShareProfileBinding.pinDigit1 get() = digit1
val FragmentProfileSetupShareProfileBinding.pinDigit2 get() = digit2
val FragmentProfileSetupShareProfileBinding.pinDigit3 get() = digit3
val FragmentProfileSetupShareProfileBinding.pinDigit4 get() = digit4

// ---- Start number sheet

/** The start number field. */
val FragmentProfileStartNumberBottomSheetBinding.startNumber: FragmentProfileStartNumberBottomSheetEdPinBinding
    get() = edPin

/** The start number field's text input. */
val FragmentProfileStartNumberBottomSheetEdPinBinding.input: TextInputEditText
    get() = editText

// ---- Date of birth screen

/** The date of birth field. */
val FragmentSettingsEditProfileDateOfBirthBinding.datePicker: EventInput
    get() = dateOfBirth

/** Shows [date] as a medium localized date; null empties the field. */
fun EventInput.setDate(date: LocalDate?) {
    setText(if (date == null) "" else app.extensions.formatLocalDate(date, FormatStyle.MEDIUM))
}

// ---- Event detail sheet

/** The app's build settings, from the application component. */
val EventDetailBottomSheetFragment.configBridge: ConfigBridge
    get() = HiltInjection.singleton(this).configBridgeProvider.get()

// ---- Start number sheet's view model

/** Takes the profile's connection state, as setProfile. */
fun ConnectViewModel.updateProfile(profile: Profile) = setProfile(profile)

// ---- Gender and name screens

/** The gender field. */
val FragmentSettingsEditProfileGenderBinding.gender: EventInput
    get() = goIcon

/** Shows the string [resId] in the field. */
fun EventInput.setText(@StringRes resId: Int) = setText(context.getString(resId))

/** The first name field's text input. */
val FragmentSettingsEditProfileNameBinding.firstName: EditText
    get() = requireNotNull(firstNameInput.editText) { "The first name field has no text input" }

/** The last name field's text input. */
val FragmentSettingsEditProfileNameBinding.lastName: EditText
    get() = requireNotNull(lastNameInput.editText) { "The last name field has no text input" }

/** The field's text input (an AppCompatEditText). */
val VeldezoInput.input: EditText
    get() = editText
