@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.util3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope
import app.dao.t_2
import backend.BackendClientImpl
import coil3.size.Size
import io.github.jan.supabase.plugins.PluginManager
import io.github.jan.supabase.plugins.SupabasePlugin
import kotlin.jvm.internal.Ref
import kotlin.reflect.KClass
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import platform.LocalKey

// Members that the compiled-form code of this package calls on library classes under the short
// names it was written with; each hands the work to the library member named in its comment.

// --- Compose's composer (ComposerImpl) ---

/** Starts a restartable group with [key] (startRestartGroup). */
internal fun t_2.b0(key: Int): Composer = startRestartGroup(key)

/** Starts a replaceable group with [key] (startReplaceableGroup). */
@Suppress("DEPRECATION")
internal fun t_2.a0(key: Int) = startReplaceableGroup(key)

/** Ends the current group; [isNode] ends a node group instead of a replaceable one. */
@Suppress("DEPRECATION")
internal fun t_2.q(isNode: Boolean) {
    if (isNode) endNode() else endReplaceableGroup()
}

/** Whether the composer may skip the current group (skipping). */
internal fun t_2.C(): Boolean = skipping

/** Skips to the end of the current group (skipToGroupEnd). */
internal fun t_2.T() = skipToGroupEnd()

/** The current value of the composition local [key] stands for (consume). */
internal fun <T> t_2.k(key: LocalKey<T>): T = key.read(this)

/** The value remembered in the next slot, or Composer.Empty (rememberedValue). */
internal fun t_2.N(): Any? = rememberedValue()

/** Remembers [value] in the current slot (updateRememberedValue). */
internal fun t_2.k0(value: Any?) = updateRememberedValue(value)

/** Whether [value] differs from the one remembered last time (changed). */
internal fun t_2.g(value: Any?): Boolean = changed(value)

/** Whether [value] differs from the one remembered last time (changed). */
internal fun t_2.e(value: Int): Boolean = changed(value)

/** Whether the group's body must run: [parametersChanged] or a forced run in [flags] (shouldExecute). */
internal fun t_2.Q(flags: Int, parametersChanged: Boolean): Boolean = shouldExecute(parametersChanged, flags)

/** Ends the restartable group; null when nothing in it can restart it alone (endRestartGroup). */
internal fun t_2.s(): RestartScope? = endRestartGroup()?.let { RestartScope(it) }

/** The scope of an ended restartable group: setting [d] makes it recompose by calling that function. */
internal class RestartScope(private val scope: ScopeUpdateScope) {
    var d: ((Composer, Int) -> Unit)? = null
        set(value) {
            field = value
            if (value != null) scope.updateScope(value)
        }
}

// --- Kotlin's object reference (Ref.ObjectRef) ---

/** The referenced value (element). */
internal var <T> Ref.ObjectRef<T>.a: T
    get() = element
    set(value) {
        element = value
    }

// --- The backend client (supabase-kt) ---

/** The client's plugin manager (pluginManager). */
internal val BackendClientImpl.h: PluginManager
    get() = pluginManager

/** The installed plugins by key (installedPlugins). */
internal val PluginManager.a: Map<String, SupabasePlugin<*>>
    get() = installedPlugins

// --- Koin ---

/** The instance of [clazz] the scope resolves (get). */
internal fun Scope.a(clazz: KClass<*>, qualifier: Qualifier?, parameters: (() -> ParametersHolder)?): Any? =
    get<Any?>(clazz, qualifier, parameters)

// --- Coil ---

/** The size that keeps an image's own size (Size.ORIGINAL). */
internal val Size.Companion.c: Size
    get() = Size.ORIGINAL
