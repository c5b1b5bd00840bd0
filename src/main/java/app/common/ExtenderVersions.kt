package app.common

import java.nio.charset.StandardCharsets

/**
 * A version of the camera extensions (vendor library) interface: [major].[minor].[patch], with an
 * optional [description] after a dash ("1.1.0-alpha").
 */
class Version private constructor(
    val major: Int,
    val minor: Int,
    val patch: Int,
    val description: String,
) : Comparable<Version> {

    override fun compareTo(other: Version): Int =
        compareValuesBy(this, other, Version::major, Version::minor, Version::patch)

    override fun equals(other: Any?): Boolean =
        other is Version && major == other.major && minor == other.minor && patch == other.patch

    override fun hashCode(): Int = (major * 31 + minor) * 31 + patch

    override fun toString(): String =
        if (description.isEmpty()) "$major.$minor.$patch" else "$major.$minor.$patch-$description"

    companion object {
        /** No version: what a device without a vendor library reports. */
        @JvmField
        val NONE: Version = Version(0, 0, 0, "")

        @JvmStatic
        fun create(major: Int, minor: Int, patch: Int, description: String): Version =
            Version(major, minor, patch, description)

        /** The version written as "major.minor.patch[-description]"; null when it is not one. */
        @JvmStatic
        fun parse(text: String?): Version? {
            val match = Regex("""(\d+)\.(\d+)\.(\d+)(?:-(.+))?""").matchEntire(text?.trim() ?: return null)
                ?: return null
            val (major, minor, patch, description) = match.destructured
            return Version(major.toInt(), minor.toInt(), patch.toInt(), description)
        }
    }
}

/**
 * The helpers that report the extensions version. They take part in no text boundary search
 * (there are none) and code UTF-8 with the JDK's charset.
 */
abstract class ExtenderVersion : AppHelpers(0) {
    override fun nextBoundary(offset: Int): Int = -1

    override fun previousBoundary(offset: Int): Int = -1

    override fun withSeparator(separator: Char): AppHelpers = this

    override fun describe(): String = "ExtenderVersion(${getVersion()})"

    override fun decodeUtf8(bytes: ByteArray, index: Int, size: Int): String =
        String(bytes, index, size, StandardCharsets.UTF_8)

    override fun encodeUtf8(input: String, out: ByteArray, offset: Int, length: Int): Int {
        val encoded = input.toByteArray(StandardCharsets.UTF_8)
        if (encoded.size > length) {
            throw ArrayIndexOutOfBoundsException("Not enough space in output buffer to encode UTF-8 string")
        }
        encoded.copyInto(out, offset)
        return offset + encoded.size
    }
}

/**
 * The version that the device's vendor extensions library reports. Building it throws
 * NoClassDefFoundError when the device has no such library.
 */
class VendorExtenderVersion : ExtenderVersion() {

    private val impl: Any = try {
        Class.forName(VENDOR_CLASS).getDeclaredConstructor().newInstance()
    } catch (e: ClassNotFoundException) {
        throw NoClassDefFoundError(VENDOR_CLASS).apply { initCause(e) }
    }

    private val reportedVersion: Version by lazy {
        val reported = impl.javaClass.getMethod("checkApiVersion", String::class.java)
            .invoke(impl, CURRENT_VERSION.toString()) as String?
        Version.parse(reported) ?: Version.NONE
    }

    override fun getVersion(): Version = reportedVersion

    private companion object {
        const val VENDOR_CLASS = "androidx.camera.extensions.impl.ExtensionVersionImpl"

        /** The interface version that this app speaks. */
        val CURRENT_VERSION: Version = Version.create(1, 4, 0, "")
    }
}

/** The version when no vendor library is there: none ([Version.NONE]). */
class DefaultExtenderVersion(val flags: Int) : ExtenderVersion() {
    override fun getVersion(): Version = Version.NONE
}
