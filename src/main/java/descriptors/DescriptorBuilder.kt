package descriptors

/** The builder of a class's serial descriptor; the same class as [ClassDescriptorBuilder]. */
typealias DescriptorBuilder = jz.a_2
