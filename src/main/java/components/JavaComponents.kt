package components

import binary.BinaryClass
import resolve.Scope
import scopes.PackageFragment

/** The shared pieces that resolve Java and compiled Kotlin classes: here the package part resolver. */
class JavaComponents(@JvmField val packagePartResolver: PackagePartResolver = PackagePartResolver())

/** Builds the member scope of one part of a package, keeping each built scope. */
class PackagePartResolver {
    private val cache = HashMap<Class<*>, Scope>()

    /**
     * The scope of [binaryClass], a part of [fragment]; null when it is not a Kotlin part of that
     * package (another package, or a Java class).
     */
    fun createScope(fragment: PackageFragment, binaryClass: BinaryClass): Scope? {
        val jClass = binaryClass.jClass
        if (jClass.`package`?.name.orEmpty() != fragment.packageName || !binaryClass.isKotlinClass) return null
        return synchronized(cache) { cache.getOrPut(jClass) { Scope(jClass) } }
    }
}
