package app.register.arguments

import android.app.DatePickerDialog
import android.view.View
import nu.veldezo.sportid.register.MaterialRegisterFragment
import java.util.Calendar

/**
 * Buttons of the Material registration screen. Kind 0 goes back, kind 1 registers, kind 2 opens
 * the date picker on the chosen date of birth (today when none or unreadable).
 */
class ClickListener(
    @JvmField val fragment: MaterialRegisterFragment,
    @JvmField val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
            1 -> fragment.viewModel.register()
            else -> {
                val calendar = Calendar.getInstance()
                // The stored date is dd-MM-yyyy; anything else starts the picker on today.
                val parts = fragment.viewModel.birthDate.value?.split("-")
                if (parts != null && parts.size == 3) {
                    val day = parts[0].toIntOrNull()
                    val month = parts[1].toIntOrNull()
                    val year = parts[2].toIntOrNull()
                    if (day != null && month != null && year != null) calendar.set(year, month - 1, day)
                }
                DatePickerDialog(
                    fragment.requireContext(),
                    fragment,
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH),
                ).show()
            }
        }
    }
}
