/*
 * Shows the event profile in Compose and runs the profile photo flow. A photo arrives either from
 * the picker or, after permission is granted, from the camera writing to photoUri. Both paths call
 * cropImage, which opens CropImageActivity with square crop options. The crop result goes to
 * ProfileViewModel.handleCropResult. All launchers are registered as fields, so they exist before
 * the fragment is created, as registerForActivityResult requires.
 */
package nu.veldezo.event_core.feature.profile

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.d1_2
import androidx.fragment.app.viewModels
import app.chart.AnalyticsTracker
import com.canhub.cropper.CropImageActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import app.profile.ProfileViewModel
import me.CropOptions
import app.sharing.FlowSource
import formatting.DurationFormatter

@AndroidEntryPoint
class EventProfileFragment : Hilt_EventProfileFragment() {

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    val viewModel: ProfileViewModel by viewModels()
    private val lazyValue = DurationFormatter.lazyFor(this)

    /**
     * A null uri is ignored, so nothing is cropped.
     */
    internal val imagePickerLauncher = registerForActivityResult(d1_2<Uri?>(3)) { uri ->
        if (uri != null) cropImage(uri)
    }

    /**
     * Only a success result crops, and it crops the same photoUri the camera was given.
     */
    private val cameraLauncher = registerForActivityResult(d1_2<Boolean>(6)) { success ->
        if (success) cropImage(photoUri)
    }

    /**
     * The camera starts only once permission is granted; a denial does nothing.
     */
    internal val permissionLauncher = registerForActivityResult(d1_2<Boolean>(1)) { granted ->
        if (granted) cameraLauncher.launch(photoUri)
    }

    private val cropLauncher = registerForActivityResult(d1_2<m.a_2>(4)) { result ->
        viewModel.handleCropResult(result)
    }

    /**
     * Created by the view model on first use and then reused. The camera launch and the later crop
     * therefore refer to the same file.
     */
    private val photoUri by lazy { viewModel.createPhotoUri() }

    @Composable
    fun Content(source: FlowSource<*>, onClick: () -> Unit) {
        // Keyed on the fragment, this keeps one refresh lambda across recompositions; click is
        // rebuilt only when onClick changes.
        val refresh: suspend CoroutineScope.() -> Unit = remember(this) { { viewModel.refresh() } }
        val click = remember(onClick) { { onClick() } }
        DurationFormatter.ProfileScreen(source, refresh, click)
    }

    fun cropImage(uri: Uri?) {
        // Square crop at 90% quality
        val cropOptions = CropOptions()
        cropOptions.allowRotation = false
        cropOptions.allowFlipping = false
        cropOptions.allowCounterRotation = false
        cropOptions.aspectRatioX = 1
        cropOptions.aspectRatioY = 1
        cropOptions.fixAspectRatio = true
        cropOptions.outputQuality = 90
        val context = requireContext()
        // validate runs after every option is set, so it checks the final values.
        cropOptions.validate()

        val intent = Intent()
        intent.setClass(context, CropImageActivity::class.java)
        // CropImageActivity reads the source uri and options from this nested bundle, stored under
        // CROP_IMAGE_EXTRA_BUNDLE.
        val bundle = Bundle()
        bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", uri)
        bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", cropOptions)
        intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle)
        cropLauncher.launch(intent)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                Content(viewModel.profileSource, viewModel::onProfileClick)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Marks the shared view model as the with-profile variant; AnonymousProfileFragment passes
        // false.
        viewModel.setHasProfile(true)
    }
}
