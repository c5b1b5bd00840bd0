package databinding

/** The role-edit screen's view binding, under the package that its binder imports. */
typealias FragmentSettingsEditProfileRoleBinding = nu.veldezo.event_core.databinding.FragmentSettingsEditProfileRoleBinding
