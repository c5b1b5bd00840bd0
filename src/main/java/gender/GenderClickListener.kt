package gender

import android.view.Menu
import android.view.View
import androidx.appcompat.widget.PopupMenu
import androidx.navigation.fragment.findNavController
import nu.veldezo.event_core.feature.settings.editprofile.gender.SettingsEditProfileGenderFragment
import nu.veldezo.shared.data.model.Gender

/**
 * Buttons of the gender editing screen: kind 0 goes back, kind 1 saves the chosen gender and
 * kind 2 opens the list of genders (every gender but the last, "unknown" one) to choose from.
 */
class GenderClickListener(
    val fragment: SettingsEditProfileGenderFragment,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> fragment.findNavController().navigateUp()
            1 -> fragment.viewModel.saveGender()
            2 -> {
                val genders = Gender.values().dropLast(1)
                val popup = PopupMenu(fragment.requireContext(), view)
                // Each item's id is its index in the list, so the chosen gender is found again.
                genders.forEachIndexed { index, gender ->
                    popup.menu.add(Menu.NONE, index, index, gender.translatedName)
                }
                popup.setOnMenuItemClickListener { item ->
                    fragment.viewModel.selectGender(genders[item.itemId])
                    true
                }
                popup.show()
            }
            else -> throw IllegalStateException("Unknown gender click kind $kind")
        }
    }
}
