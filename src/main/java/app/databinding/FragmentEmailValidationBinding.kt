package app.databinding

/** The email validation screen's view binding, under the package that these callers import. */
typealias FragmentEmailValidationBinding = nu.veldezo.event_core.databinding.FragmentEmailValidationBinding
