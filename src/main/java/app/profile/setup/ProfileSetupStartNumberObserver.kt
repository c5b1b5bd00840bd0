/*
 * Renders the start number setup screen from observed values; kind chooses how the incoming value
 * is read. It may be a connected flag, the typed start number, a text change, the connect button's
 * enabled flag, or, for any other kind, a ConnectState. Each branch writes straight into the
 * fragment's binding and calls into the fragment's view model. The state branch sets the title,
 * the description, the icon and whether the user may continue, and the observer returns Unit
 * whatever the kind.
 */
package app.profile.setup

import android.view.View
import android.widget.TextView
import app.connect.ConnectError
import app.connect.ConnectIdle
import app.connect.ConnectNotValidated
import app.connect.ConnectState
import app.connect.ConnectUnlinked
import app.connect.LinkedParticipant
import formatting.DurationFormatter
import selection.EventSelection
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import java.time.format.FormatStyle
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupStartNumberFragment

// Observers of the start number screen; [kind] selects which one runs.
class ProfileSetupStartNumberObserver(val fragment: ProfileSetupStartNumberFragment, val kind: Int) : (Any?) -> Any {
    override fun invoke(value: Any?): Any {
        when (kind) {
            0 -> {
                val connected = value as Boolean
                // When connected, skip is hidden and the connect button becomes the forward
                // action. Its label is general_finish or general_next according to
                // lazyLoader.value, and the connect string otherwise.
                fragment.binding.skipButton.visibility = if (connected) View.GONE else View.VISIBLE
                fragment.binding.connectButton.setText(
                    if (connected) {
                        if (fragment.lazyLoader.value) R.string.general_finish else R.string.general_next
                    } else {
                        R.string.profile_setup_start_number_connect
                    }
                )
            }
            1 -> {
                val startNumber = value as String
                // Forwards the typed text into the view model's startNumber value.
                fragment.viewModel.startNumber.k(startNumber)
            }
            2 -> {
                // The value is only cast, so a non-String fails here. Each call hides the status
                // icon and sets canContinue to false, clearing the shown result of an earlier
                // connect.
                value as String?
                fragment.binding.startNumberLayout.icon.visibility = View.GONE
                fragment.viewModel.setCanContinue(false)
            }
            3 -> {
                val enabled = value as Boolean
                fragment.binding.connectButton.isEnabled = enabled
            }
            else -> {
                val state = value as ConnectState
                // There is no else branch, so a ConnectState subtype not listed here leaves the
                // screen unchanged.
                when (state) {
                    is ConnectIdle -> {
                        fragment.binding.title.text = fragment.getString(R.string.profile_setup_start_number_title)
                        (fragment.binding.startNumberLayout.description as TextView).setText(R.string.profile_setup_start_number_description)
                        fragment.binding.startNumberLayout.icon.visibility = View.GONE
                        fragment.viewModel.setCanContinue(false)
                    }
                    is LinkedParticipant -> {
                        fragment.binding.title.setText(R.string.profile_setup_start_number_connected_title)
                        val description = fragment.binding.startNumberLayout.description as TextView
                        // A participant without a race shows empty strings for both name and date
                        // in the connected description.
                        val race: Race? = state.participant.race
                        var date = ""
                        val name = race?.name ?: ""
                        if (race != null) {
                            val style = FormatStyle.LONG
                            date = DurationFormatter.formatDate(race.date, style)
                        }
                        description.text = fragment.getString(
                            R.string.profile_setup_start_number_connected_description,
                            name,
                            date
                        )
                        val icon = fragment.binding.startNumberLayout.icon
                        icon.setImageResource(R.drawable.ic_check_circle)
                        icon.imageTintList = EventSelection.successTint()
                        icon.visibility = View.VISIBLE
                        fragment.viewModel.setCanContinue(true)
                    }
                    is ConnectNotValidated -> {
                        fragment.binding.title.setText(R.string.profile_setup_start_number_not_validated_title)
                        (fragment.binding.startNumberLayout.description as TextView).setText(R.string.profile_setup_start_number_not_validated_description)
                        val icon = fragment.binding.startNumberLayout.icon
                        icon.setImageResource(R.drawable.ic_question_circle)
                        icon.imageTintList = EventSelection.warningTint()
                        icon.visibility = View.VISIBLE
                        // Unlike the idle and error states, an unvalidated number still lets the
                        // user continue, but with a warning-tinted question icon.
                        fragment.viewModel.setCanContinue(true)
                    }
                    is ConnectError -> {
                        // Only codes 409 and 422 change the texts and call onConnectFailed; any
                        // other code leaves the title and description as they were, yet continuing
                        // is still blocked below.
                        val code = state.code
                        if (code != 409) {
                            if (code == 422) {
                                fragment.binding.title.setText(R.string.profile_setup_start_number_invalid_title)
                                (fragment.binding.startNumberLayout.description as TextView).setText(R.string.profile_start_number_description)
                                fragment.binding.startNumberLayout.icon.visibility = View.GONE
                                fragment.viewModel.onConnectFailed()
                            }
                        } else {
                            fragment.binding.title.setText(R.string.profile_setup_start_number_already_claimed_title)
                            (fragment.binding.startNumberLayout.description as TextView).setText(R.string.profile_setup_start_number_already_claimed_description)
                            fragment.binding.startNumberLayout.icon.visibility = View.GONE
                            fragment.viewModel.onConnectFailed()
                        }
                        fragment.viewModel.setCanContinue(false)
                    }
                    is ConnectUnlinked -> {
                        // The icon keeps whatever state the previous render left it in.
                        fragment.binding.title.setText(R.string.profile_start_number_unlinked_title)
                        (fragment.binding.startNumberLayout.description as TextView).setText(R.string.profile_start_number_description)
                        fragment.viewModel.setCanContinue(false)
                    }
                }
            }
        }
        return Unit
    }
}
