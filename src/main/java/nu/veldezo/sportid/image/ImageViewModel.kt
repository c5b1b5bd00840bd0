package nu.veldezo.sportid.image

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.AuthRepository
import app.dao.ApiResult
import app.network.LocationApi
import auth.accountCall
import auth.uploadAccountImage
import com.canhub.cropper.CropException
import com.canhub.cropper.CropImageView
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import livedata.MutableSingleEventLiveData
import nu.veldezo.shared.data.model.NetworkError
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Backs the image screen (ImageActivity with its Veldezo or Material fragment): the user takes or
 * picks a picture, crops it (through [ImageCapture], which runs the cropper for the activity that
 * holds this view model), sees it, and sends it. An [Type.ACCOUNT] picture becomes the profile
 * avatar through the user API; a [Type.LOCATION] picture replaces the image of location [number].
 */
class ImageViewModel(
    private val application: Application,
    val repository: AuthRepository,
    private val locationApi: LocationApi,
) : ViewModel() {

    /** What the picture is for; the submit button's label comes with it. */
    enum class Type(@StringRes val submit: Int, val cropShape: CropImageView.CropShape) {
        /** The image of a location (a venue or club), cropped as a rectangle. */
        LOCATION(R.string.save, CropImageView.CropShape.RECTANGLE),

        /** The signed-in user's avatar, cropped as a circle. */
        ACCOUNT(R.string.save, CropImageView.CropShape.OVAL),
    }

    /** Set by ImageActivity from its arguments before the fragment is shown. */
    var type: Type = Type.ACCOUNT

    /** The location whose image is replaced; unused for the account. */
    var number: Long = 0L

    /** The location id, under the name that the upload code reads it by. */
    val locationId: Long get() = number

    private val _image = MutableLiveData<Bitmap>()

    /** The cropped picture, shown on the screen. */
    val image: LiveData<Bitmap> = _image

    /** The JPEG bytes of the cropped picture, which are sent. */
    private var imageBytes: ByteArray? = null

    private val _loading = MutableLiveData<Boolean>()

    /** Emits once when sending starts; the screens then show the progress and hide the buttons. */
    val loading: LiveData<Boolean> = _loading

    /** The picture was stored; the screen closes. */
    val success = MutableSingleEventLiveData<Unit>()

    /** Sending failed; the screen shows the error dialog. */
    val error = MutableSingleEventLiveData<NetworkError>()

    /** The user left without sending; the screen closes. */
    val cancelled = MutableSingleEventLiveData<Unit>()

    /** The user asked for help; the screen opens the support conversation. */
    val intercom = MutableSingleEventLiveData<Unit>()

    /** True while a picture is being sent, so that a second tap sends nothing. */
    private var sending = false

    /** Runs the picker and cropper for the screen; the first capture starts when the screen does. */
    private val capture = ImageCapture(application, this)

    /** Leaves the screen without sending. */
    fun cancel() {
        cancelled.value = Unit
    }

    /** Opens the support conversation. */
    fun showIntercom() {
        intercom.value = Unit
    }

    /** Takes or picks another picture in place of the current one. */
    fun retake() {
        if (!sending) capture.request()
    }

    /** Sends the cropped picture; without one, a picture is taken first. */
    fun sendImage() {
        val bytes = imageBytes
        if (bytes == null) {
            retake()
            return
        }
        if (sending) return
        sending = true
        startLoading()
        viewModelScope.launch {
            val result = upload(bytes)
            sending = false
            if (result.isSuccess) {
                success.value = Unit
            } else {
                error.value = result.error ?: NetworkError(application.getString(R.string.upload_image_error_failure))
            }
        }
    }

    /** Enters the sending state (the screens show the progress). */
    fun startLoading() {
        _loading.value = true
    }

    private suspend fun upload(bytes: ByteArray): ApiResult<*> = when (type) {
        Type.ACCOUNT -> repository.uploadAccountImage(bytes)
        Type.LOCATION -> accountCall {
            locationApi.uploadLocationImage(locationId, bytes.toRequestBody(JPEG))
        }
    }

    /** Whether a picture is shown already (then a cancelled capture keeps it). */
    internal val hasImage: Boolean get() = imageBytes != null

    /**
     * Takes the cropper's answer: a cropped picture is read and shown; a cancelled capture before
     * any picture was chosen leaves the screen, and a failed one is reported.
     */
    internal fun onCropped(result: CropImageView.CropResult) {
        val uri = result.uriContent
        if (result.isSuccessful && uri != null) {
            viewModelScope.launch { show(uri) }
        } else if (result.error == null || result.error is CropException.Cancellation) {
            if (!hasImage) cancel()
        } else {
            error.value = NetworkError(result.error?.message ?: application.getString(R.string.upload_image_error_failure))
        }
    }

    private suspend fun show(uri: Uri) {
        val bytes = withContext(Dispatchers.IO) {
            runCatching { application.contentResolver.openInputStream(uri)?.use { it.readBytes() } }.getOrNull()
        }
        val bitmap = bytes?.let { withContext(Dispatchers.Default) { BitmapFactory.decodeByteArray(it, 0, it.size) } }
        if (bytes == null || bitmap == null) {
            error.value = NetworkError(application.getString(R.string.upload_image_error_failure))
            if (!hasImage) cancel()
            return
        }
        imageBytes = bytes
        _image.value = bitmap
    }

    override fun onCleared() {
        capture.release()
    }

    companion object {
        /** The largest side of a sent picture, in pixels. */
        const val MAX_SIZE = 1024

        /** JPEG quality of a sent picture. */
        const val QUALITY = 90

        private val JPEG = "image/jpeg".toMediaType()
    }
}
