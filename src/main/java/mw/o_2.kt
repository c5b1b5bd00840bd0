/*
 * Exposes Kotlin metadata's standard declaration visibilities under one-letter field names, each
 * the same object as its DescriptorVisibilities constant.
 */
package mw

import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibilities
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility

/** The standard declaration visibilities of Kotlin metadata. */
object o_2 {
    @JvmField val a: DescriptorVisibility = DescriptorVisibilities.PRIVATE
    /**
     * Private, and reachable only through this, not through another instance of the same class.
     */
    @JvmField val b: DescriptorVisibility = DescriptorVisibilities.PRIVATE_TO_THIS
    @JvmField val c: DescriptorVisibility = DescriptorVisibilities.PROTECTED
    @JvmField val d: DescriptorVisibility = DescriptorVisibilities.INTERNAL
    @JvmField val e: DescriptorVisibility = DescriptorVisibilities.PUBLIC
    @JvmField val f: DescriptorVisibility = DescriptorVisibilities.LOCAL
}
