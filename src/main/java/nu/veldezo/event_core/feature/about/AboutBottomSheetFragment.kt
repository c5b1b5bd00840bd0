package nu.veldezo.event_core.feature.about

import android.app.Dialog
import android.os.Bundle
import android.view.View

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import com.mylaps.eventapp.tamarackottawaraceweekend.R

import config.ConfigBridge

import dagger.hilt.android.AndroidEntryPoint

import extensions.viewBinding

import java.time.Year

import javax.inject.Inject

import nu.veldezo.event_core.databinding.FragmentAboutBottomSheetBinding

/**
 * This BottomSheetDialogFragment displays the about information
 */
@AndroidEntryPoint
class AboutBottomSheetFragment :
    Hilt_AboutBottomSheetFragment() {

    private val binding by viewBinding(FragmentAboutBottomSheetBinding::bind)

    @Inject
    lateinit var configBridge: ConfigBridge

    /**
     * With skipCollapsed and STATE_EXPANDED together, the sheet opens at full height and hides
     * when dragged down, rather than stopping half-open.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog)
            .apply {
                behavior.apply {
                    skipCollapsed = true
                    state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            layoutRoot.layoutTransition.apply {
                // Keeps layout changes inside the sheet from also animating the parent views.
                setAnimateParentHierarchy(false)
            }
            msgVersion.text = getString(R.string.about_version, configBridge.versionName)
            msgBuild.text = getString(R.string.about_build, configBridge.versionCode)
            // The year is read from the device clock each time the view is created.
            msgCopyright.text = getString(R.string.about_copyright, Year.now().value)
        }
    }
}
