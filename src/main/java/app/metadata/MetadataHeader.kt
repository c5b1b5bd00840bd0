/*
 * Each constructor fixes tag and fills kind, version and extra with different types. Readers must
 * therefore check tag before casting those fields. toString describes only the tag 0 form.
 */
package app.metadata

import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader
import navigation.Destination
import versions.MetadataVersion
import java.io.Serializable
import java.util.ArrayList
import java.util.LinkedHashMap

/**
 * Holds either a Kotlin class header ([tag] 0) or a navigation destination
 * with its collected entries ([tag] 1).
 */
class MetadataHeader {
    @JvmField
    val tag: Int

    /**
     * Holds the KotlinClassHeader.Kind when tag is 0 and the possibly null Destination when tag is
     * 1. Likewise, version and extra switch between the header's version and extra strings and a
     * new empty ArrayList and LinkedHashMap.
     */
    @JvmField
    val kind: Any?

    @JvmField
    val version: Any?

    @JvmField
    val extra: Any?

    @JvmField
    var metadata: Serializable? = null

    /**
     * Set only by the tag 0 constructor; in the tag 1 form these stay null, null and 0.
     */
    @JvmField
    var strings: Any? = null

    @JvmField
    var packageName: String? = null

    @JvmField
    var flags: Int = 0

    constructor(
        kind: KotlinClassHeader.Kind,
        version: MetadataVersion?,
        extra: Array<String>?,
        metadata: Array<String>?,
        strings: Array<String>?,
        packageName: String?,
        flags: Int
    ) {
        this.tag = 0
        this.kind = kind
        this.version = version
        this.extra = extra
        this.metadata = metadata
        this.strings = strings
        this.packageName = packageName
        this.flags = flags
    }

    constructor(destination: Destination?) {
        this.tag = 1
        this.kind = destination
        this.version = ArrayList<Any?>()
        this.extra = LinkedHashMap<Any?, Any?>()
    }

    override fun toString(): String {
        return if (tag == 0) {
            "$kind version=$version"
        } else {
            // The destination form falls back to the default Object text.
            super.toString()
        }
    }
}
