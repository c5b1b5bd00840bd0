/*
 * Three suspend helpers live here. One fetches participants by id, one collects a single source
 * flow into a combiner, and one uploads an image for a location or an account. Every source
 * sharing one AtomicInteger closes the common FlowProducerScope, so the counter must start at the
 * number of sources; only the last source to finish brings it to zero. The upload reports its
 * outcome through the view model's uiState and message fields, between startLoading and
 * stopLoading calls.
 */
package app.chart

import android.net.Uri
import androidx.compose.ui.text.q_2
import androidx.core.content.edit
import app.api.dataOrNull
import app.extensions.put
import mibenix.MibenixViewModel
import app.paging.FlowProducerScope
import app.paging.IndexedCollector
import app.preferences.AppPreferences
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import nu.veldezo.sportid.data.model.AuthToken
import nu.veldezo.sportid.data.model.Location
import nu.veldezo.sportid.image.ImageViewModel.Type

internal suspend fun refreshParticipants(ids: ArrayList<Long>, viewModel: CompareViewModel) {
    for (id in ids) {
        // Fetches run one after another, each waiting for the previous one, and the results are
        // discarded.
        viewModel.repository.fetchParticipant(id).dataOrNull()
    }
}

internal suspend fun collectSource(
    flow: Flow<Any?>,
    remainingFlows: AtomicInteger,
    scope: FlowProducerScope,
    combiner: q_2,
    index: Int,
) {
    // The finally block runs whether collection completes, throws or is cancelled, so each source
    // decrements the counter exactly once.
    try {
        flow.collect(IndexedCollector(index, 0, combiner))
    } finally {
        // Close the scope once the last source has completed
        if (remainingFlows.decrementAndGet() == 0) {
            scope.close(null)
        }
    }
}

internal suspend fun uploadImage(uri: Uri, viewModel: MibenixViewModel) {
    // Load image bytes on the IO dispatcher
    val image = withContext(Dispatchers.IO) { ApiResultLoad.load(uri) } ?: return

    // A null image has already returned above, so the loading state is never entered for
    // unreadable input.
    viewModel.startLoading()
    when (viewModel.type) {
        Type.LOCATION -> {
            val location: Location? = viewModel.repository.uploadLocationImage(viewModel.locationId, image).dataOrNull()

            // Notify user about upload result
            if (location != null) {
                viewModel.uiState.value = true
            } else {
                viewModel.message.value = R.string.upload_image_error_failure
            }
        }
        Type.ACCOUNT -> {
            val response = viewModel.repository.uploadAccountImage(image, false).dataOrNull()
            // A failed account upload sets no message; only success changes uiState.
            if (response != null) {
                // Store the token returned in the response header
                val headerToken = response.headers()["X-SPORT-ID"]
                if (headerToken != null) {
                    // The new access token comes from the header and the refresh token from the
                    // stored JSON; with no stored token nothing is written, but uiState is still
                    // set.
                    val storedToken = AppPreferences.defaultPreferences.getString("token", null)
                        ?.let { AppPreferences.moshi.adapter(AuthToken::class.java).fromJson(it) }
                    if (storedToken != null) {
                        val updatedToken = AuthToken(headerToken, storedToken.refreshToken)
                        // commit = true writes the preference synchronously rather than in the
                        // background.
                        AppPreferences.defaultPreferences.edit(commit = true) {
                            put("token" to AppPreferences.moshi.adapter(AuthToken::class.java).nullSafe().toJson(updatedToken))
                        }
                    }
                }
                viewModel.uiState.value = true
            }
        }
    }
    // Reached after either branch, whether the upload succeeded or not.
    viewModel.stopLoading()
}
