package v00

/** The role-edit screen's view binding, under the package that the screen imports. */
typealias FragmentSettingsEditProfileRoleBinding = nu.veldezo.event_core.databinding.FragmentSettingsEditProfileRoleBinding
