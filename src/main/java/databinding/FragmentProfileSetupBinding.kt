package databinding

/** The view binding of res/layout/fragment_profile_setup.xml, under the package that the fragment imports. */
typealias FragmentProfileSetupBinding = nu.veldezo.event_core.databinding.FragmentProfileSetupBinding
