package nu.veldezo.event_core.feature.profile

import android.content.ContentResolver
import android.net.Uri
import android.util.Base64
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.google.android.material.snackbar.Snackbar
import countrymodel.CountryItem
import java.time.ZonedDateTime
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.data.model.Profile
import nu.veldezo.shared.data.model.Gender
import app.profile.ProfileViewModel

/** Where the upload of a verification document stands. */
enum class DocumentStatus { UPLOADING, UPLOADED, FAILED }

/** The contact part of a profile that the editing form shows. */
data class ProfileContact(val email: String?, val country: String?)

/** The garment sizes that a participant can choose from. */
enum class ShirtSize { XS, S, M, L, XL, XXL, XXXL }

/**
 * The editing state of the profile form, kept with its [ProfileViewModel] (it is registered as one
 * of the view model's closeables, so it lives and ends with it). The profile and the events come
 * from the view model's repository and event list; lookup lists are built on the device.
 */
class ProfileEditState(private val viewModel: ProfileViewModel) : AutoCloseable {

    val editableUser: LiveData<Profile?> = viewModel.profileRepository.profileLiveData()

    val editableContact: LiveData<ProfileContact?> =
        editableUser.map { profile -> profile?.let { ProfileContact(it.email, it.country) } }

    val documentVerificationEvent = MutableLiveData<DocumentStatus>()

    /** Events that have not ended yet, soonest first. */
    val future: LiveData<List<Event>> = viewModel.eventList.map { events ->
        val now = ZonedDateTime.now()
        events.filter { (it.date_to ?: it.date_from)?.isAfter(now) ?: false }
            .sortedBy { it.date_from }
    }

    val countries: LiveData<List<CountryItem>> = MutableLiveData(countryItems())

    /** Nationalities are chosen from the same countries. */
    val nationalities: LiveData<List<CountryItem>> = countries

    val shirtSizes: LiveData<List<ShirtSize>> = MutableLiveData(ShirtSize.values().toList())

    /** The colours of the events that the profile takes part in, as the card may use them. */
    val cardColors: LiveData<List<String>> = viewModel.eventList.map { events ->
        events.flatMap { listOfNotNull(it.color_primary, it.color_secondary) }.distinct()
    }

    val genders: LiveData<List<Gender>> = MutableLiveData(Gender.values().toList())

    /** The participant records linked to the profile. */
    val participantFields: LiveData<List<Any?>> =
        editableUser.map { profile -> listOfNotNull(profile?.participant) }

    val minAge: LiveData<Int?> = MutableLiveData(MIN_AGE)
    val maxAge: LiveData<Int?> = MutableLiveData(MAX_AGE)

    val pickImageEvent = MutableLiveData<Unit>()
    val pickDocumentEvent = MutableLiveData<Unit>()

    /** Whether the screen shows an existing profile; the buttons act on that. */
    val hasProfile = MutableLiveData<Boolean>()

    /** The account's wallet, or null while it has none; set with the user's data. */
    val wallet = MutableLiveData<Wallet?>()

    /** The wallet's transactions, newest first. */
    val transactions = MutableLiveData<List<WalletTransaction>>(emptyList())

    /** Whether the profile was loaded from the account screen rather than the edit screen. */
    var fromGlobal = false

    /** What the screen's buttons asked for, for the screen's host to carry out. */
    val actions = MutableLiveData<ProfileAction>()

    override fun close() = Unit

    companion object {
        const val KEY = "nu.veldezo.event_core.feature.profile.ProfileEditState"
        /** The youngest age that the form accepts for a date of birth. */
        const val MIN_AGE = 0
        /** The oldest age that the form accepts for a date of birth. */
        const val MAX_AGE = 120

        fun countryItems(): List<CountryItem> =
            Locale.getISOCountries()
                .map { code -> CountryItem(code, Locale("", code).displayCountry) }
                .sortedBy { it.name }
    }
}

/** The account's wallet; [payment_receiver_id] is set once a bank account can receive money. */
data class Wallet(val payment_receiver_id: String?)

/** One money movement of a wallet. */
data class WalletTransaction(val id: String, val amount: Long, val currency: String?, val date: ZonedDateTime?)

/** What a button of the profile screens asks for. */
enum class ProfileAction { CREATE_PROFILE, EDIT_PROFILE, LOG_IN, REGISTER, OPEN_SETTINGS }

/** The view model's editing state, made on first use. */
val ProfileViewModel.editState: ProfileEditState
    get() = getCloseable<ProfileEditState>(ProfileEditState.KEY)
        ?: ProfileEditState(this).also { addCloseable(ProfileEditState.KEY, it) }

val ProfileViewModel.editableUser get() = editState.editableUser
val ProfileViewModel.editableContact get() = editState.editableContact
val ProfileViewModel.documentVerificationEvent: LiveData<DocumentStatus> get() = editState.documentVerificationEvent
val ProfileViewModel.future get() = editState.future
val ProfileViewModel.countries get() = editState.countries
val ProfileViewModel.nationalities get() = editState.nationalities
val ProfileViewModel.shirtSizes get() = editState.shirtSizes
val ProfileViewModel.cardColors get() = editState.cardColors
val ProfileViewModel.genders get() = editState.genders
val ProfileViewModel.participantFields get() = editState.participantFields
val ProfileViewModel.minAge get() = editState.minAge
val ProfileViewModel.maxAge get() = editState.maxAge
val ProfileViewModel.pickImageEvent: LiveData<Unit> get() = editState.pickImageEvent
val ProfileViewModel.pickDocumentEvent: LiveData<Unit> get() = editState.pickDocumentEvent

/** Asks the screen to open the image picker for the avatar. */
fun ProfileViewModel.pickImage() = editState.pickImageEvent.setValue(Unit)

/** Asks the screen to open the document picker for the verification document. */
fun ProfileViewModel.pickDocument() = editState.pickDocumentEvent.setValue(Unit)

/**
 * Uploads the picked image as the profile's avatar. The loading flag is on while it runs; a
 * failure is shown on [view].
 */
fun ProfileViewModel.uploadProfileImage(uri: Uri, view: View) {
    val resolver = view.context.contentResolver
    viewModelScope.launch {
        loadingFlagMutable.value = true
        val bytes = withContext(Dispatchers.IO) { readAll(resolver, uri) }
        val result = bytes?.let { profileRepository.uploadAvatar(it) }
        loadingFlagMutable.value = false
        if (result?.data == null) showFailure(view, result?.error?.toString())
    }
}

/**
 * Sends the picked document (its type and its content in Base64) with the profile and reports
 * the upload's progress in documentVerificationEvent.
 */
fun ProfileViewModel.uploadDocument(uri: Uri, resolver: ContentResolver, view: View?) {
    val status = editState.documentVerificationEvent
    status.value = DocumentStatus.UPLOADING
    viewModelScope.launch {
        val bytes = withContext(Dispatchers.IO) { readAll(resolver, uri) }
        val result = bytes?.let {
            profileRepository.updateProfile(
                mapOf(
                    "verification_document" to Base64.encodeToString(it, Base64.NO_WRAP),
                    "verification_document_type" to resolver.getType(uri),
                )
            )
        }
        val uploaded = result?.data != null
        status.value = if (uploaded) DocumentStatus.UPLOADED else DocumentStatus.FAILED
        if (!uploaded && view != null) showFailure(view, result?.error?.toString())
    }
}

private fun readAll(resolver: ContentResolver, uri: Uri): ByteArray? =
    runCatching { resolver.openInputStream(uri)?.use { it.readBytes() } }.getOrNull()

private fun showFailure(view: View, message: String?) {
    if (!view.isAttachedToWindow) return
    Snackbar.make(view, message ?: view.context.getString(android.R.string.dialog_alert_title), Snackbar.LENGTH_LONG).show()
}

val ProfileViewModel.hasProfile: LiveData<Boolean> get() = editState.hasProfile
val ProfileViewModel.profileActions: LiveData<ProfileAction> get() = editState.actions

/** Puts the screen in the state with or without a profile; the buttons act on it. */
fun ProfileViewModel.setHasProfile(hasProfile: Boolean) {
    editState.hasProfile.value = hasProfile
    trackProfileView(hasProfile)
}

/** The primary button creates a profile when there is none and edits it otherwise. */
fun ProfileViewModel.onPrimaryClick() {
    editState.actions.value =
        if (editState.hasProfile.value == true) ProfileAction.EDIT_PROFILE else ProfileAction.CREATE_PROFILE
}

/** The text button logs in to an existing account. */
fun ProfileViewModel.onTextButtonClick() {
    editState.actions.value = ProfileAction.LOG_IN
}

/** The secondary button registers an account, or opens the settings of an existing profile. */
fun ProfileViewModel.onSecondaryClick() {
    if (editState.hasProfile.value == true) openSettings()
    else editState.actions.value = ProfileAction.REGISTER
}

val ProfileViewModel.wallet: LiveData<Wallet?> get() = editState.wallet
val ProfileViewModel.transactions: LiveData<List<WalletTransaction>> get() = editState.transactions

/** Sets the account's wallet and its transactions, as the user's data gives them. */
fun ProfileViewModel.setWallet(wallet: Wallet?, transactions: List<WalletTransaction>) {
    editState.wallet.value = wallet
    editState.transactions.value = if (wallet == null) emptyList() else transactions
}

/**
 * Starts the screen's load; [fromGlobal] tells that it comes from the account screen rather than
 * from the edit profile screen.
 */
fun ProfileViewModel.init(fromGlobal: Boolean) {
    editState.fromGlobal = fromGlobal
    getUser()
}

/**
 * Fetches the user's profile again; the stored profile (and so editableUser) follows the answer,
 * and the upcoming events are reloaded with it.
 */
fun ProfileViewModel.getUser() {
    viewModelScope.launch {
        loadingFlagMutable.value = true
        profileRepository.refresh()
        loadingFlagMutable.value = false
        loadProfile()
    }
}

/** Fetches the profile again and reloads the upcoming events; returns when the profile is in. */
suspend fun ProfileViewModel.refresh() {
    profileRepository.refresh()
    loadProfile()
}

/** A tap on the profile opens it for editing. */
fun ProfileViewModel.onProfileClick() {
    editState.actions.value = ProfileAction.EDIT_PROFILE
}
