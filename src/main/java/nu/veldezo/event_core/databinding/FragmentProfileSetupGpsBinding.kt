package nu.veldezo.event_core.databinding

/** The GPS step's view binding (res/layout/fragment_profile_setup_gps.xml). */
typealias FragmentProfileSetupGpsBinding = databinding.FragmentProfileSetupGpsBinding
