package state

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * What the profile form shows: the user's and contact details being edited, the state of the
 * identity document check, and the choices the form offers (countries, shirt sizes, card
 * colors, genders, nationalities, the participant fields and the allowed ages).
 */
data class ProfileFormData(
    val user: Any? = null,
    val contact: Any? = null,
    val documentStatus: Any? = null,
    val future: Any? = null,
    val countries: List<Any?> = emptyList(),
    val shirtSizes: List<Any?> = emptyList(),
    val cardColors: List<Any?> = emptyList(),
    val genders: List<Any?> = emptyList(),
    val nationalities: List<Any?> = emptyList(),
    val participantFields: List<Any?> = emptyList(),
    val minAge: Int? = null,
    val maxAge: Int? = null,
)

/** The profile form's state, kept across configuration changes of its screen. */
class SavedProfileState : ViewModel() {

    private val _data = MutableStateFlow(ProfileFormData())
    val data: StateFlow<ProfileFormData> = _data.asStateFlow()

    fun userChanged(user: Any?) = _data.update { it.copy(user = user) }

    fun contactChanged(contact: Any?) = _data.update { it.copy(contact = contact) }

    fun onChangedDocumentStatus(status: Any?) = _data.update { it.copy(documentStatus = status) }

    fun setFuture(future: Any?) = _data.update { it.copy(future = future) }

    fun setCountries(countries: List<Any?>?) = _data.update { it.copy(countries = countries.orEmpty()) }

    fun setShirtSizes(sizes: List<Any?>?) = _data.update { it.copy(shirtSizes = sizes.orEmpty()) }

    fun setCardColors(colors: List<Any?>?) = _data.update { it.copy(cardColors = colors.orEmpty()) }

    fun setGenders(genders: List<Any?>?) = _data.update { it.copy(genders = genders.orEmpty()) }

    fun setNationalities(nationalities: List<Any?>?) = _data.update { it.copy(nationalities = nationalities.orEmpty()) }

    fun setParticipantFields(fields: List<Any?>?) = _data.update { it.copy(participantFields = fields.orEmpty()) }

    fun setMinAge(age: Int?) = _data.update { it.copy(minAge = age) }

    fun setMaxAge(age: Int?) = _data.update { it.copy(maxAge = age) }
}

/** The profile form state of this screen. */
fun Fragment.lazyProfileState(): Lazy<SavedProfileState> = viewModels<SavedProfileState>()
