package app.eventpages

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.scanqr.ScanQrViewModel
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import nu.veldezo.event_core.feature.qr.ScanQrFragment
import org.json.JSONObject
import results.FragmentResultHandler

/**
 * Observer bodies of the screens' live data, one kind a caller; [target] is the observing screen.
 *
 * Kind 24 (scan QR screen): a code was read. A code read again is ignored. A code that names a
 * participant (its id, a link ending in it, or a profile QR code) goes back to the screen that
 * asked for it as the "request_scanned_qr" result and the scanner closes; any other code is
 * reported as not a participant's, and scanning goes on.
 */
class FragmentAction(val kind: Int, val target: Any) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            24 -> onCodeScanned(target as ScanQrFragment, value as String?)
            else -> throw IllegalArgumentException("No fragment action of kind $kind")
        }
        return Unit
    }

    private fun onCodeScanned(fragment: ScanQrFragment, code: String?) {
        if (code.isNullOrBlank()) return
        val viewModel = ViewModelProvider(fragment)[ScanQrViewModel::class.java]
        if (code == viewModel.lastQuery) return
        viewModel.lastQuery = code

        val participantId = participantIdOf(code)
        if (participantId == null) {
            // The error observers report the message and restart the scanner.
            viewModel.scanLiveData.value = R.string.qr_code_no_participant
            return
        }
        fragment.binding.progress.visibility = View.VISIBLE
        fragment.setFragmentResult(REQUEST_KEY, bundleOf(RESULT_KEY to participantId))
        fragment.findNavController().navigateUp()
    }

    private companion object {
        const val REQUEST_KEY = "request_scanned_qr"
        const val RESULT_KEY = "scanned_qr"

        /** The participant id a code names: itself, a link's last segment or a profile QR code's. */
        fun participantIdOf(code: String): String? =
            FragmentResultHandler.participantIdOf(code)
                ?: runCatching { JSONObject(code).optLong("participant_id", -1L) }.getOrNull()
                    ?.takeIf { it > 0 }?.toString()
    }
}
