package screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.unit.dp
import app.preferences.AppPreferences
import app.profile.ShareQrCode
import profileqr.ProfileQrViewModel
import selection.EventSelection

/** What a profile screen shows in its sheet: the profile's QR code for sharing. */
typealias ScreenContent = ShareQrCode

/**
 * The content of a profile screen's sheet, in compiled form (composer and changed flags), chosen
 * by [kind]: kind 0 shows the QR code that identifies this app's user at the selected event.
 */
class ScreenContentLambda(val content: ScreenContent, val kind: Int) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            when (kind) {
                0 -> ShareQrSheet()
                else -> throw IllegalStateException("Unknown screen content kind $kind")
            }
        }
        @Suppress("UNCHECKED_CAST")
        ((body as Any) as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}

@Composable
private fun ShareQrSheet() {
    val payload = remember {
        val user = runCatching { AppPreferences.shouldBackupPreferences.getString("unique_identifier", null) }.getOrNull()
        val event = if (EventSelection.hasSelection) EventSelection.eventId() else -1L
        "{\"type\":\"profile\",\"user\":\"${user ?: ""}\",\"event_id\":$event}"
    }
    val bitmap = remember(payload) { ProfileQrViewModel.qrBitmap(payload, 512).asImageBitmap() }
    Column(
        modifier = Modifier.fillMaxWidth().padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Image(bitmap = bitmap, contentDescription = null, modifier = Modifier.size(240.dp))
    }
}
