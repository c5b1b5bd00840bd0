package app.di

/** The view-model component that [SwitchingProvider] builds view models for. */
typealias ModuleHolder = di.ViewModelComponentImpl
