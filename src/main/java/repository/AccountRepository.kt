package repository

/**
 * The signed-in account's registrations and their passings.
 * It is the binding of provider id 31 (ApplicationComponent), built by ProviderSwitch as
 * [app.gps.AccountStore]; the view-model switch (SwitchingProvider) asks for it under this name.
 */
typealias AccountRepository = app.gps.AccountStore
