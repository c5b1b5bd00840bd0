package versions

/** Kotlin's metadata version (kotlin-reflect), as the class headers carry it. */
typealias MetadataVersion = kotlin.reflect.jvm.internal.impl.metadata.deserialization.MetadataVersion
