package nu.veldezo.event_core.feature.about

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.di.ApplicationComponent
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import hiltbase.HiltBottomSheetFragment

/**
 * The generated base of [AboutBottomSheetFragment]: [HiltBottomSheetFragment] wraps its context and creates its component;
 * this sets its injected members from the application component, once, on the first attach.
 */
abstract class Hilt_AboutBottomSheetFragment : HiltBottomSheetFragment() {
    /** The sheet's view: its layout, which the subclass binds. */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_about_bottom_sheet, container, false)

    override fun inject(singleton: ApplicationComponent) {
        (this as AboutBottomSheetFragment).configBridge = singleton.configBridgeProvider.get()
    }
}
