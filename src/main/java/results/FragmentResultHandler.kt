package results

import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import nu.veldezo.event_core.feature.pincode.FollowPinCodeFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupFragment

/**
 * Fragment result listener whose body is chosen by [kind]; [target] is the fragment that
 * registered it.
 *
 * Kind 14 (profile setup): the pin code was set, so the setup moves on to its next page.
 * Kind 26 (follow by pin): a scanned QR code arrived; the participant id it carries (the code
 * itself, or the last path segment of a link) becomes the participant to follow.
 */
class FragmentResultHandler(val kind: Int, val target: Any) : FragmentResultListener, (String, Bundle) -> Unit {

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        when (kind) {
            14 -> (target as ProfileSetupFragment).setupViewModel.next()
            26 -> {
                val fragment = target as FollowPinCodeFragment
                val scanned = scannedValue(result) ?: return
                val participantId = participantIdOf(scanned) ?: return
                fragment.viewModel.participantIdInput.value = participantId
            }
            else -> throw IllegalStateException("Unknown result handler kind $kind")
        }
    }

    override fun invoke(requestKey: String, result: Bundle) = onFragmentResult(requestKey, result)

    private fun scannedValue(result: Bundle): String? =
        KEYS.firstNotNullOfOrNull { key -> result.getString(key) }
            ?: result.keySet().firstNotNullOfOrNull { key -> result.getString(key) }

    companion object {
        private val KEYS = listOf("scanned_qr", "qr", "result", "value")

        /** The participant id in a scanned code: the code itself or a link's last path segment. */
        @JvmStatic
        fun participantIdOf(scanned: String): String? {
            val text = scanned.trim()
            if (text.isEmpty()) return null
            if (text.all { it.isDigit() }) return text
            val segment = runCatching { Uri.parse(text).lastPathSegment }.getOrNull() ?: return null
            return segment.takeIf { it.isNotEmpty() && it.all { c -> c.isDigit() } }
        }
    }
}

/** The fragment result listeners under the name the follow-by-pin screen uses. */
typealias ResultListeners = FragmentResultHandler
