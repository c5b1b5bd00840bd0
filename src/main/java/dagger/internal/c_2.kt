package dagger.internal

import provider.InstanceProvider

/**
 * The provider type that the hand-written components keep in their fields: a Dagger provider of
 * an untyped binding. Callers cast the result to the type that the binding id stands for.
 */
fun interface c_2 : InstanceProvider
