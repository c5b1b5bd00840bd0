package androidx.lifecycle

/**
 * The view model factory of the edit profile graph's back stack entry (the activity's injecting
 * factory over the entry's default one), under the name the profile settings screens use for it.
 */
typealias SwitchingConsumer = navfactories.NavGraphFactoryProducer
