package provider

/**
 * A provider of one untyped binding of the hand-written injection graph (a Dagger provider of
 * `Any?`): the factories keep their dependencies in fields of this type and cast what [get]
 * returns to the type that the binding stands for. Every binding factory ([dagger.internal.c_2])
 * is one.
 */
fun interface InstanceProvider : dagger.internal.Provider<Any?>
