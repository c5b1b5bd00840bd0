/*
 * Exposes the repository's profile data, obtained once at construction and held for the view
 * model's lifetime.
 */
package app.profile.setup

import androidx.lifecycle.SavedStateHandle
import app.base.BaseViewModel
import app.gps.ProfileRepository

class ProfileSetupViewModel2(handle: SavedStateHandle, profileRepository: ProfileRepository) : BaseViewModel() {

    val profileData = profileRepository.profileData()
}
