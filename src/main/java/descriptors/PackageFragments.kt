package descriptors

import kotlin.reflect.jvm.internal.impl.name.FqName

/** The part of a package that one source (a module, a library) holds. */
interface PackageFragment {
    val fqName: FqName
}

/** Gives the fragments of a package that it knows. */
interface PackageFragmentProvider {
    /** Adds the fragments of the package [fqName] to [into]. */
    fun collectPackageFragments(fqName: FqName, into: MutableCollection<PackageFragment>)
}

/** Package fragment lookups. */
object PackageFragments {
    /** All fragments of the package [fqName] that [provider] knows, in its order. */
    @JvmStatic
    fun collect(provider: PackageFragmentProvider, fqName: FqName): ArrayList<PackageFragment> {
        val fragments = ArrayList<PackageFragment>()
        provider.collectPackageFragments(fqName, fragments)
        return fragments
    }
}
