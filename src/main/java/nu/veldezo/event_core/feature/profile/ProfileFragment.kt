/*
 * Hosts the editable profile form. Each ProfileViewModel LiveData is forwarded into the profile
 * state holder, and two activity-result launchers pass picked files back to the view model for
 * upload. User, contact, document status and future events are followed for as long as the view
 * lives. Lookup lists such as countries, sizes and ages go through observeOnce.
 */
package nu.veldezo.event_core.feature.profile

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.d1_2
import androidx.fragment.app.viewModels
import extensions.observeOnce
import extensions.viewBinding
import app.event.coroutines.MainViewModel
import nu.veldezo.event_core.databinding.FragmentProfileBinding
import app.profile.ProfileViewModel
import state.lazyProfileState
import theme.tintColorStateList

class ProfileFragment : Hilt_ProfileFragment() {

    /**
     * The teardown lambda is empty because nothing here needs to be cleared when the binding is
     * released.
     */
    private val binding by viewBinding(FragmentProfileBinding::bind) { }
    val viewModel by viewModels<ProfileViewModel>()
    private val sharedViewModel by activityViewModels<MainViewModel>()
    private val profileData by lazyProfileState()

    /**
     * Launchers are created as fields because AndroidX needs registerForActivityResult to be
     * called before the fragment is started.
     */
    private val avatarLauncher =
        registerForActivityResult(d1_2(4)) { uri ->
            uri?.let { viewModel.uploadProfileImage(uri, requireView()) }
        }

    private val documentLauncher =
        registerForActivityResult(d1_2(4)) { uri ->
            uri?.let { viewModel.uploadDocument(uri, binding.documentVerification.context.contentResolver, view) }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.profileImageProgress.indeterminateTintList = tintColorStateList()

        // These four use observe, so every later change is pushed into the state holder.
        viewModel.editableUser.observe(viewLifecycleOwner) { profileData.userChanged(it) }
        viewModel.editableContact.observe(viewLifecycleOwner) { profileData.contactChanged(it) }
        viewModel.documentVerificationEvent.observe(viewLifecycleOwner) { profileData.onChangedDocumentStatus(it) }
        viewModel.future.observe(viewLifecycleOwner) { profileData.setFuture(it) }
        // The lookup data below uses observeOnce, while the four lines above keep following
        // changes.
        viewModel.countries.observeOnce(viewLifecycleOwner) { profileData.setCountries(it) }
        viewModel.shirtSizes.observeOnce(viewLifecycleOwner) { profileData.setShirtSizes(it) }
        viewModel.cardColors.observeOnce(viewLifecycleOwner) { profileData.setCardColors(it) }
        viewModel.maxAge.observeOnce(viewLifecycleOwner) { profileData.setMaxAge(it) }
        viewModel.minAge.observeOnce(viewLifecycleOwner) { profileData.setMinAge(it) }
        viewModel.participantFields.observeOnce(viewLifecycleOwner) { profileData.setParticipantFields(it) }
        viewModel.genders.observeOnce(viewLifecycleOwner) { profileData.setGenders(it) }
        viewModel.nationalities.observeOnce(viewLifecycleOwner) { profileData.setNationalities(it) }
        // Each pick request opens a picker. The argument restricts it
        // to PDFs or images.
        viewModel.pickDocumentEvent.observe(viewLifecycleOwner) { documentLauncher.launch("application/pdf") }
        viewModel.pickImageEvent.observe(viewLifecycleOwner) { avatarLauncher.launch("image/*") }
    }
}
