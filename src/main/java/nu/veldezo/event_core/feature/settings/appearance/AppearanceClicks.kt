package nu.veldezo.event_core.feature.settings.appearance

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.findNavController

/**
 * The appearance screen's buttons: [kind] 0 (the appearance row) lets the user pick one of the
 * appearances, any other kind (the back button) leaves the screen.
 */
internal class AppearanceClickListener(
    private val fragment: SettingsAppearanceFragment,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val appearances = fragment.appearances
                val names = appearances.map { fragment.getString(it.nameRes) }.toTypedArray()
                val checked = appearances.indexOf(fragment.viewModel.selectedAppearance.value)
                AlertDialog.Builder(fragment.requireContext())
                    .setSingleChoiceItems(names, checked) { dialog, which ->
                        fragment.viewModel.select(appearances[which])
                        dialog.dismiss()
                    }
                    .show()
            }
            else -> fragment.findNavController().navigateUp()
        }
    }
}

/** The click listener of the appearance screen's [kind] of button. */
@Suppress("FunctionName")
internal fun ClickHandler(fragment: SettingsAppearanceFragment, kind: Int): View.OnClickListener =
    AppearanceClickListener(fragment, kind)
