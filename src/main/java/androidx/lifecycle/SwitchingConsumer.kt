package androidx.lifecycle

/**
 * The view model factory of a lazily resolved owner (the owner's default factory, else the
 * fragment's), under the name the profile settings screens use for it.
 */
typealias SwitchingConsumer = factories.DefaultFactoryProducer
