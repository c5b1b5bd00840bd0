package scopes

import app.compare.SwitchProvider
import resolve.Scope

/**
 * The members of a whole package: one [Scope] per part of [packageFragment] that has members,
 * built with the resolver that [context] holds. [T] is the kind of member looked up.
 */
class PackageScope<T>(@JvmField val packageFragment: PackageFragment, @JvmField val context: ScopeContext) {
    /** The scopes of the package's parts. */
    @Suppress("UNCHECKED_CAST")
    val partScopes: Array<Scope> by lazy { SwitchProvider(7, this).compute() as Array<Scope> }

    /** The members named [name] of every part, read with [lookup]. */
    fun find(name: String, lookup: (Scope, String) -> List<T>): List<T> = partScopes.flatMap { lookup(it, name) }
}

/** What a resolver holds: the shared [components] that build its scopes. */
class ScopeContext(@JvmField val components: Any)
