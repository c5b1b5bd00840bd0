package scopes

import app.images.GlideClearer
import binary.BinaryClass
import kotlin.reflect.KProperty

/**
 * A package as the class loader sees it: [packageName] and the simple names of its parts
 * ([partNames], the file facades). [binaryClassesValue] loads the parts once, by binary name;
 * parts that the loader does not find are left out.
 */
class PackageFragment(
    @JvmField val packageName: String,
    @JvmField val classLoader: ClassLoader,
    partNames: List<String>,
) {
    @JvmField
    val binaryClassesValue: Lazy<Map<String, BinaryClass>> = lazy {
        val found = LinkedHashMap<String, BinaryClass>()
        for (part in partNames) {
            val binaryName = if (packageName.isEmpty()) part else "$packageName.$part"
            val jClass = try {
                Class.forName(binaryName, false, classLoader)
            } catch (e: ClassNotFoundException) {
                null
            }
            if (jClass != null) {
                found[binaryName] = BinaryClass(jClass)
            }
        }
        found
    }

    /** The loaded parts by binary name. */
    @Suppress("UNCHECKED_CAST")
    val binaryClasses: Map<String, BinaryClass>
        get() = GlideClearer.getValue(binaryClassesValue, properties[0]) as Map<String, BinaryClass>

    companion object {
        /** The lazily computed properties of a fragment, in declaration order. */
        @JvmField
        val properties: Array<KProperty<*>> = arrayOf(PackageFragment::binaryClasses)
    }
}
