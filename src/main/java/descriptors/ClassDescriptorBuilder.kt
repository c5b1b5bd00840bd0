package descriptors

/** The builder of a class's serial descriptor (the same class as [jz.a_2]). */
typealias ClassDescriptorBuilder = jz.a_2
