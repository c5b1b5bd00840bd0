package setup

import android.view.View
import nu.veldezo.event_core.data.model.ProfileRole
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupRoleFragment

/**
 * The role step's buttons: kinds 0 to 2 pick participant, supporter or volunteer; kind 3
 * saves the picked role and moves the setup on.
 */
class RoleClickListener(val fragment: ProfileSetupRoleFragment, val kind: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        val roles = fragment.roleViewModel
        when (kind) {
            0 -> roles.selectRole(ProfileRole.PARTICIPANT)
            1 -> roles.selectRole(ProfileRole.SUPPORTER)
            2 -> roles.selectRole(ProfileRole.VOLUNTEER)
            else -> roles.saveRole {
                fragment.profileViewModel.onContinue(fragment.isLastStep as Boolean)
            }
        }
    }
}
