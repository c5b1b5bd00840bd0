package nu.veldezo.event_core.feature.profile.setup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import app.events.LiveEvent
import app.events.SingleLiveEvent
import app.profile.setup.ProfileSetupViewModel
import kotlinx.coroutines.flow.Flow
import nu.veldezo.event_core.data.model.Profile

/**
 * The avatar step's state, kept with the setup step's view model (and closed with it): the
 * profile, the chosen picture, the requests to open the camera or the gallery, and the progress
 * and outcome of the upload.
 */
internal class AvatarStepState(viewModel: ProfileSetupViewModel) : AutoCloseable {

    @Suppress("UNCHECKED_CAST")
    val profile: LiveData<Profile?> = (viewModel.repositoryState as Flow<Profile?>).asLiveData()

    /** Path of the chosen picture; null while none is chosen. */
    val avatarPath = MutableLiveData<String?>()

    val openCameraEvent = LiveEvent()

    val openGalleryEvent = LiveEvent()

    /** True while the picture is uploaded. */
    val uploadState = MutableLiveData(false)

    /** True while the step loads. */
    val loadingState = MutableLiveData(false)

    /** An error to show: a string resource id or a message. */
    val errorEvent = SingleLiveEvent<Any?>()

    /** Fires once the picture is saved with the profile. */
    val successEvent = SingleLiveEvent<Any?>()

    override fun close() = Unit

    companion object {
        const val KEY = "nu.veldezo.event_core.feature.profile.setup.AvatarStepState"
    }
}

private val ProfileSetupViewModel.avatarStep: AvatarStepState
    get() = getCloseable(AvatarStepState.KEY)
        ?: AvatarStepState(this).also { addCloseable(AvatarStepState.KEY, it) }

internal val ProfileSetupViewModel.profile: LiveData<Profile?> get() = avatarStep.profile
internal val ProfileSetupViewModel.avatarPath: MutableLiveData<String?> get() = avatarStep.avatarPath
internal val ProfileSetupViewModel.openCameraEvent: LiveEvent get() = avatarStep.openCameraEvent
internal val ProfileSetupViewModel.openGalleryEvent: LiveEvent get() = avatarStep.openGalleryEvent
internal val ProfileSetupViewModel.uploadState: MutableLiveData<Boolean> get() = avatarStep.uploadState
internal val ProfileSetupViewModel.loadingState: MutableLiveData<Boolean> get() = avatarStep.loadingState
internal val ProfileSetupViewModel.errorEvent: SingleLiveEvent<Any?> get() = avatarStep.errorEvent
internal val ProfileSetupViewModel.successEvent: SingleLiveEvent<Any?> get() = avatarStep.successEvent
