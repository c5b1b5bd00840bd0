package profileqr

import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.print.PrintHelper
import app.chart.AnalyticsTracker
import app.json.DependencyType
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import nu.veldezo.event_core.data.model.Profile
import nu.veldezo.event_core.feature.profile.qr.ProfileQrBottomSheetFragment
import replay.Analytics
import selection.EventSelection

/**
 * The profile QR code sheet: [qrData] is the text the QR code carries for the signed-in
 * profile, a JSON object with the profile id, the linked participant and the selected event.
 * Scanning it in the app follows that participant.
 */
class ProfileQrViewModel(
    val moshi: DependencyType,
    val analyticsTracker: AnalyticsTracker,
) : ViewModel() {

    /** The sheet's analytics. */
    val analytics = Analytics(analyticsTracker.sender)

    private val _qrData = MutableLiveData<String?>()

    /** The QR code's text; null until a profile is shown. */
    val qrData: LiveData<String?> = _qrData

    /** Shows the QR code of [profile]; null clears it. */
    fun setProfile(profile: Profile?) {
        _qrData.value = profile?.let { payloadOf(it) }
    }

    fun payloadOf(profile: Profile): String {
        val payload = LinkedHashMap<String, Any?>()
        payload["type"] = "profile"
        payload["profile_id"] = profile.id
        profile.participant?.let { payload["participant_id"] = it.id }
        if (EventSelection.hasSelection) payload["event_id"] = EventSelection.eventId()
        return moshi.adapter(Map::class.java).toJson(payload)
    }

    companion object {
        /** [text] as a square QR code of [size] pixels, black on white. */
        @JvmStatic
        fun qrBitmap(text: String, size: Int): Bitmap {
            val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size, mapOf(EncodeHintType.MARGIN to 1))
            val pixels = IntArray(size * size) { index ->
                if (matrix.get(index % size, index / size)) Color.BLACK else Color.WHITE
            }
            return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888)
        }
    }
}

/**
 * The profile QR sheet's buttons: print (kind 0) prints the QR code; tapping the sheet's content
 * (kind 1) closes the sheet.
 */
class ProfileQrClickListener(val fragment: ProfileQrBottomSheetFragment, val kind: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                // The sheet's own view model (the one its viewModels() delegate holds).
                val model = ViewModelProvider(fragment)[ProfileQrViewModel::class.java]
                val data = model.qrData.value ?: return
                val printer = PrintHelper(fragment.requireContext())
                printer.scaleMode = PrintHelper.SCALE_MODE_FIT
                printer.printBitmap("profile_qr_code", ProfileQrViewModel.qrBitmap(data, PRINT_SIZE))
            }
            else -> fragment.dismiss()
        }
    }

    private companion object {
        const val PRINT_SIZE = 1024
    }
}
