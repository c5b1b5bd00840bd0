package nu.veldezo.event_core.feature.profile

import android.app.Activity
import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.core.content.FileProvider
import androidx.lifecycle.viewModelScope
import app.profile.ProfileViewModel
import app.sharing.FlowSource
import com.google.android.gms.internal.measurement.y3_2
import formatting.DurationFormatter
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.e_2
import nu.veldezo.event_core.data.model.Profile

// Members of the event profile screen's view model under the names the screen calls them by.

/** The stored profile, again after each change (null while there is none). */
val ProfileViewModel.profileSource: FlowSource<Profile?>
    get() = profileRepository.observeProfile()

/**
 * The uri that the camera writes the new profile photo to: one file in the app's cache, shared
 * through the cropper's file provider (which serves the cache), so the cropper can read it next.
 */
fun ProfileViewModel.createPhotoUri(): Uri {
    val context = y3_2.g
    val file = File(context.cacheDir, "profile_photo.jpg")
    return FileProvider.getUriForFile(context, context.packageName + ".cropper.fileprovider", file)
}

/**
 * Makes the cropped picture that [result] (the crop screen's result) carries the profile's avatar:
 * an OK result with a crop uri is read and uploaded while the loading flag is on. A cancelled crop
 * does nothing; the stored profile follows a successful upload.
 */
fun ProfileViewModel.handleCropResult(result: m.a_2) {
    if (result.a != Activity.RESULT_OK) return
    val uri = result.b?.getParcelableExtra<e_2>("CROP_IMAGE_EXTRA_RESULT")?.uriContent ?: return
    viewModelScope.launch {
        val resolver = y3_2.g.contentResolver
        val bytes = withContext(Dispatchers.IO) {
            runCatching { resolver.openInputStream(uri)?.use { it.readBytes() } }.getOrNull()
        } ?: return@launch
        loadingFlagMutable.value = true
        profileRepository.uploadAvatar(bytes)
        loadingFlagMutable.value = false
    }
}

/**
 * The event profile: the profile that [source] gives (its name, nickname, bio and follower
 * counts), pulled down to [refresh] it; a tap on it runs [onClick]. Without a profile only the
 * pull to refresh shows.
 */
@Suppress("UnusedReceiverParameter")
@Composable
fun DurationFormatter.ProfileScreen(
    source: FlowSource<*>,
    refresh: suspend CoroutineScope.() -> Unit,
    onClick: () -> Unit,
) {
    val profile by source.collectAsState(initial = null)
    val shown = profile as? Profile
    val scope = rememberCoroutineScope()
    var refreshing by remember { mutableStateOf(false) }
    PullToRefreshBox(
        isRefreshing = refreshing,
        onRefresh = {
            scope.launch {
                refreshing = true
                try {
                    refresh()
                } finally {
                    refreshing = false
                }
            }
        },
        modifier = Modifier.fillMaxSize(),
    ) {
        Column(
            modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            if (shown != null) {
                Column(
                    modifier = Modifier.fillMaxWidth().clickable(onClick = onClick),
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                ) {
                    Text(shown.fullName(), style = MaterialTheme.typography.titleLarge)
                    shown.nickname?.takeIf { it.isNotBlank() }?.let { Text(it, style = MaterialTheme.typography.bodyMedium) }
                    shown.bio?.takeIf { it.isNotBlank() }?.let { Text(it, style = MaterialTheme.typography.bodyMedium) }
                    Text(
                        "${shown.followerCount ?: 0} · ${shown.followingCount ?: 0}",
                        style = MaterialTheme.typography.labelMedium,
                    )
                }
            }
        }
    }
}
