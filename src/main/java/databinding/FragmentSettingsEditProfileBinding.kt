package databinding

/** The view binding of the same layout, under the package that some binders import. */
typealias FragmentSettingsEditProfileBinding = nu.veldezo.event_core.databinding.FragmentSettingsEditProfileBinding
