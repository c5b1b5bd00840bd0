package app.di

/** The root component as [ProviderSwitch] names it. */
typealias ComponentImpl = ApplicationComponentImpl
