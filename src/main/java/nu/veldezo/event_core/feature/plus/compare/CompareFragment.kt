/*
 * Sets up the comparison screen on an inflated layout once its view exists: a map child fragment,
 * two buttons and a Compose area showing CompareOverview. All wiring happens in onViewCreated, so
 * the binding and viewLifecycleOwner are touched only after the view is created. The map and the
 * view model's mapData both report to CompareFragmentCallback bound to this fragment, told apart
 * by index 1 and 0. The two buttons share CompareClickListener, told apart by index 0 and 1.
 */
package nu.veldezo.event_core.feature.plus.compare

import actions.ObserverAction
import android.os.Bundle
import android.view.View
import androidx.camera.core.impl.utils.executor.h_2
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.zxing.datamatrix.decoder.a_2
import kotlin.reflect.KProperty
import cleanup.BindingCleanup
import com.google.android.gms.maps.SupportMapFragment
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import app.compare3.CompareClickListener
import app.compare3.CompareFragmentArgs
import comparison.CompareFragmentCallback
import comparison.CompareViewModel
import dialogs.lazyAlertDialog
import insets.InsetsListener
import app.chart.MapFragmentLifecycleObserver
import nu.veldezo.event_core.databinding.FragmentCompareBinding
import observers.FunctionObserver
import viewbinding.viewBinding

class CompareFragment : Hilt_CompareFragment() {
    /**
     * Bound to the view the fragment has already created, so it may be read only after the view is
     * created.
     */
    val binding by viewBinding(FragmentCompareBinding::bind, BindingCleanup(18))

    /**
     * Scoped to this fragment, so it survives configuration changes but not the fragment itself.
     */
    private val vm: CompareViewModel by viewModels()

    private val alertDialog by lazyAlertDialog()

    private val args: CompareFragmentArgs by navArgs()

    /** The navigation arguments, read when first used (the buttons' listener reads them). */
    @JvmField
    val mapViewModel: a_2 = a_2(CompareFragmentArgs::class) { requireArguments() }

    /** The navigation controller, found on first use (the buttons' listener reads it). */
    @JvmField
    val lazyDelegate: Lazy<NavController> = lazy { findNavController() }

    /**
     * Created with the fragment, before any view exists; it receives the map only when
     * onViewCreated calls observeMap.
     */
    private val mapHelper = MapFragmentLifecycleObserver(this)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, InsetsListener(25, this))

        // The mapContainer must host a SupportMapFragment, because the typed lookup expects one.
        mapHelper.observeMap(
            binding.mapContainer.getFragment<SupportMapFragment>(),
            CompareFragmentCallback(this, 1),
        )

        binding.actionButton.apply {
            setRippleColor(h_2.v(R.attr.colorSecondary, this))
            // Index 0 marks the action button; the secondary button below uses index 1 on the same
            // listener type.
            setOnClickListener(CompareClickListener(this@CompareFragment, 0))
        }

        binding.secondaryButton.setOnClickListener(CompareClickListener(this@CompareFragment, 1))

        binding.composeView.apply {
            // Disposes the composition with the fragment's view lifecycle, so it does not outlive
            // the view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { CompareOverview() }
        }

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view does not gain a second observer.
        vm.state.observe(viewLifecycleOwner, FunctionObserver(ObserverAction(9), 19))

        vm.mapData.observe(viewLifecycleOwner, FunctionObserver(CompareFragmentCallback(this, 0), 19))
    }

    companion object {
        /** The fragment's delegated properties (its view binding). */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(CompareFragment::binding)
    }
}
