package mw

/** Kotlin metadata's declaration visibility. */
typealias n_2 = kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility
