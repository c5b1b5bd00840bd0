/*
 * Handles three kinds of event for the edit-profile screen, picked by value. Zero turns a tapped
 * SettingsButtonAction into a dialog or a navigation, one takes a
 * FragmentSettingsEditProfileBinding and detaches the list adapter, and any other value takes a
 * Boolean that shows or hides the loading overlay. Every branch casts p to the type it expects, so
 * a mismatched argument throws, and the handler always returns Unit.
 */
package editprofile

import android.view.View

import com.mylaps.eventapp.tamarackottawaraceweekend.R

import databinding.FragmentSettingsEditProfileBinding

import dialog.DialogBuilder

import selection.EventSelection

import navigation.NavArgsHelper

import nu.veldezo.event_core.data.model.SettingsButtonAction
import nu.veldezo.event_core.feature.settings.editprofile.SettingsEditProfileFragment

class EditProfileActionHandler(
    val fragment: SettingsEditProfileFragment,
    val value: Int,
) : (Any?) -> Any {
    override fun invoke(p: Any?): Any {
        when (value) {
            0 -> {
                // A null or non-SettingsButtonAction argument fails this cast.
                when (p as SettingsButtonAction) {
                    SettingsButtonAction.IMAGE -> {
                        // A two-choice sheet whose items hand DialogActionListener the selectors 1
                        // for the camera item and 2 for the gallery item, with a cancel button.
                        DialogBuilder(fragment.requireContext(), 0).apply {
                            addItem(R.string.take_photo, DialogActionListener(fragment, 1))
                            addSecondaryItem(
                                R.string.choose_from_gallery,
                                DialogActionListener(fragment, 2)
                            )
                            setCancelButton(R.string.cancel)
                            show()
                        }
                    }

                    // Each plain field row maps to its own navigation action from this fragment,
                    // passed through NavArgsHelper with the fragment's nav controller.
                    SettingsButtonAction.NAME -> NavArgsHelper.navigate(R.id.action_settingsEditProfileFragment_to_settingsEditProfileNameFragment, fragment.navController)
                    SettingsButtonAction.DATE_OF_BIRTH -> NavArgsHelper.navigate(R.id.action_settingsEditProfileFragment_to_settingsEditProfileDateOfBirthFragment, fragment.navController)
                    SettingsButtonAction.GENDER -> NavArgsHelper.navigate(R.id.action_settingsEditProfileFragment_to_settingsEditProfileGenderFragment, fragment.navController)
                    SettingsButtonAction.EMAIL -> NavArgsHelper.navigate(R.id.action_settingsEditProfileFragment_to_settingsEditProfileEmailFragment, fragment.navController)
                    SettingsButtonAction.PASSWORD -> NavArgsHelper.navigate(R.id.action_settingsEditProfileFragment_to_settingsEditProfilePasswordFragment, fragment.navController)
                    SettingsButtonAction.NATIONALITY -> NavArgsHelper.navigate(R.id.action_settingsEditProfileFragment_to_settingsEditProfileCountryFragment, fragment.navController)
                    SettingsButtonAction.ROLE -> NavArgsHelper.navigate(R.id.action_settingsEditProfileFragment_to_settingsEditProfileRoleFragment, fragment.navController)
                    SettingsButtonAction.START_NUMBER -> NavArgsHelper.navigate(R.id.action_settingsEditProfileFragment_to_settingsEditProfileStartNumberFragment, fragment.navController)
                    // Deletion is not started here: it needs a confirm tap, which reaches
                    // DialogActionListener with selector 0, while cancel only closes the dialog.
                    SettingsButtonAction.DELETE_PROFILE -> {
                        DialogBuilder(fragment.requireContext(), 0).apply {
                            setIcon(
                                R.drawable.ic_trash,
                                EventSelection.primaryColor()
                            )
                            setTitle(R.string.settings_remove_account_dialog_title)
                            setMessage(R.string.settings_remove_account_dialog_message)
                            setConfirmButton(
                                R.string.general_remove,
                                DialogActionListener(fragment, 0)
                            )
                            setCancelButton(R.string.general_cancel)
                            show()
                        }
                    }

                    // Actions with no branch fall into the empty else and do nothing.
                    SettingsButtonAction.MY_PERSONAL_RECORDS -> NavArgsHelper.navigate(R.id.action_settingsEditProfileFragment_to_personalRecordsFragment, fragment.navController)
                    else -> {}
                }
            }

            1 -> {
                val it = p as FragmentSettingsEditProfileBinding
                // Both references are cleared, so the adapter stays reachable from neither the
                // RecyclerView nor the fragment.
                it.recycler.adapter = null
                fragment.adapter = null
            }

            else -> {
                // GONE rather than INVISIBLE, so a hidden overlay takes no space in the layout.
                fragment.binding.loadingOverlay.visibility =
                    if (p as Boolean) View.VISIBLE else View.GONE
            }
        }
        return Unit
    }
}
