package nu.veldezo.event_core.feature.settings

import android.app.Activity
import androidx.lifecycle.viewModelScope
import app.chart.AnalyticsTracker
import app.settings2.ProfileSettingsViewModel
import com.google.android.gms.internal.measurement.y3_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.e_2

// Members of the settings screen's view model under the names the screen calls them by.

/** The tracker that the settings screen logs its views with. */
val ProfileSettingsViewModel.analytics: AnalyticsTracker
    get() = tracker

/** The sender behind the tracker. */
internal val AnalyticsTracker.tracker: analytics.AnalyticsSender
    get() = sender

/**
 * Makes the cropped picture that [newPicture] (the crop screen's result) carries the profile
 * picture: an OK result with a crop uri is read and uploaded while the loading state shows, and the
 * shown settings are read again when the upload succeeded. A cancelled crop does nothing.
 */
fun ProfileSettingsViewModel.updateProfilePicture(newPicture: m.a_2) {
    if (newPicture.a != Activity.RESULT_OK) return
    val uri = newPicture.b?.getParcelableExtra<e_2>("CROP_IMAGE_EXTRA_RESULT")?.uriContent ?: return
    viewModelScope.launch {
        val resolver = y3_2.g.contentResolver
        val bytes = withContext(Dispatchers.IO) {
            resolver.openInputStream(uri)?.use { it.readBytes() }
        } ?: return@launch
        _loading.value = true
        val result = profileRepository.uploadAvatar(bytes)
        _loading.value = false
        ProfileSettingsViewModel.refreshIfSuccessful(this@updateProfilePicture, result)
    }
}
