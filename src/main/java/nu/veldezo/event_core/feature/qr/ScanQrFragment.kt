/*
 * Shows a QR scanner screen whose first step depends on the camera permission: if it is held, the
 * scanner starts at once; if a rationale is due, a dialog is shown; otherwise the system request
 * is launched. Permission results come back through a ScanQrCallbacks registered when the fragment
 * is built, and the dialog's choices through PermissionRationaleListener. Three view-model streams
 * are observed against the view lifecycle.
 */
package nu.veldezo.event_core.feature.qr

import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.fragment.app.d1_2
import androidx.fragment.app.viewModels
import androidx.lifecycle.s_2
import app.purchases.DelegatingObserver
import c00.DialogBuilder
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import app.contact.ScreenUpdateObserver
import selection.EventSelection
import java.util.WeakHashMap
import app.ui.holder2.ClickHandler
import app.eventpages.FragmentAction
import s6.l0_2
import s6.t0_2
import u00.ScanQrObserver
import app.scanqr.PermissionRationaleListener
import app.scanqr.ScanQrCallbacks
import app.scanqr.ScanQrViewModel
import v00.ScanQrBinding
import x00.event
import x00.hasCameraPermission
import app.util6.observeNonNull
import app.util6.viewBinding

class ScanQrFragment : Hilt_ScanQrFragment() {

    val binding by viewBinding(ScanQrBinding::bind)
    private val viewModel: ScanQrViewModel by viewModels()
    private val helper by event()

    /**
     * This is a field initializer so it registers while the fragment is being created; the
     * activity-result API throws IllegalStateException if registration happens after the fragment
     * has started.
     */
    private val cameraPermissionLauncher =
        registerForActivityResult(d1_2(3), ScanQrCallbacks(this))

    override fun onResume() {
        super.onResume()
        binding.scanner.c()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val insetsListener = ScanQrCallbacks(this)
        // Loads the view helper's static state before the insets listener is installed
        val viewMap: WeakHashMap<*, *> = t0_2.a
        l0_2.l(binding.content, insetsListener)

        // shouldShowRequestPermissionRationale is false both on the first request and after a
        // permanent denial, so both cases fall to the direct launch below.
        if (!hasCameraPermission()) {
            // If we can ask for it again show rationale first
            if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                // Grant and cancel each get their own PermissionRationaleListener, told apart only
                // by the second argument (0 for grant, 1 for cancel).
                DialogBuilder(requireContext(), 0).apply {
                    setIcon(R.drawable.ic_signal, null)
                    setTitle(R.string.qr_code_camera_permission_rationale_title)
                    setMessage(R.string.qr_code_permission_rationale_message)
                    setPositiveButton(
                        R.string.gps_tracking_permission_rationale_grant,
                        PermissionRationaleListener(this@ScanQrFragment, 0)
                    )
                    setNegativeButton(
                        R.string.general_cancel,
                        PermissionRationaleListener(this@ScanQrFragment, 1)
                    )
                }.show()
            } else {
                cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
            }
        } else {
            // Within this method the scanner gets its observer only on this branch, where the
            // permission is already held.
            binding.scanner.g(ScanQrObserver(1, this))
        }

        binding.progress.indeterminateTintList = EventSelection.primaryColor()
        binding.close.setOnClickListener(ClickHandler(5, this))

        // Binding to viewLifecycleOwner detaches these observers when the view is destroyed, so a
        // view rebuilt from the back stack does not get duplicate observers.
        viewModel.codeLiveData.observe(viewLifecycleOwner, DelegatingObserver(FragmentAction(24, this), 28))
        viewModel.scanLiveData.observe(viewLifecycleOwner, ScreenUpdateObserver(20, this))
        viewModel.scanStateLiveData.observeNonNull(viewLifecycleOwner, s_2(21, this))
    }
}
