package nu.veldezo.event_core.feature.onboarding.role

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.onboarding.OnboardingRoleViewModel
import nu.veldezo.event_core.data.model.ProfileRole

/** The roles the onboarding offers, each standing for the profile role it stores. */
enum class Role(val profileRole: ProfileRole) {
    ATHLETE(ProfileRole.PARTICIPANT),
    VOLUNTEER(ProfileRole.VOLUNTEER),
    VIEWER(ProfileRole.SUPPORTER);

    companion object {
        /** The onboarding role of [profileRole]; null for no role. */
        fun of(profileRole: ProfileRole?): Role? = entries.firstOrNull { it.profileRole == profileRole }
    }
}

/** Stores [role] as the user's profile role. */
fun OnboardingRoleViewModel.selectRole(role: Role) = setRole(role.profileRole)

/** The chosen onboarding role; null until one is chosen. */
val OnboardingRoleViewModel.role: LiveData<Role?>
    get() = RoleLiveData(roleLiveData)

/** Follows the stored profile role as an onboarding role; its value is read from [source]. */
private class RoleLiveData(private val source: LiveData<*>) : MediatorLiveData<Role?>() {
    init {
        addSource(source) { value = Role.of(it as ProfileRole?) }
    }

    override fun getValue(): Role? = Role.of(source.value as ProfileRole?)
}

/** Whether a role toggle (a checkable view) is checked; a view that cannot be checked never is. */
internal var android.view.View.isChecked: Boolean
    get() = (this as? android.widget.Checkable)?.isChecked ?: false
    set(value) {
        (this as? android.widget.Checkable)?.isChecked = value
    }
