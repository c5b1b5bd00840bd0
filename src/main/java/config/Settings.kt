package config

/** The view binding of a settings screen, handed to the binding's release callback. */
typealias Settings = androidx.viewbinding.ViewBinding
