package x00

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import nu.veldezo.event_core.data.model.Event
import selection.EventSelection

/** The event selected when the property is first read. */
fun Fragment.event(): Lazy<Event?> = lazy(LazyThreadSafetyMode.NONE) { EventSelection.current() }

/** Whether the app may use the camera. */
fun Fragment.hasCameraPermission(): Boolean =
    ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED

/** The fragment's navigation controller, looked up when first read. */
fun Fragment.lazyNavController(): Lazy<NavController> = lazy(LazyThreadSafetyMode.NONE) { findNavController() }
