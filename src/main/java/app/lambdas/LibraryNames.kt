@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.lambdas

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import app.dao.t_2
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement
import kotlin.reflect.KClass
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import okhttp3.Authenticator
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import platform.LocalKey

// Members that the compiled-form code of this package calls on library classes under the short
// names it was written with; each hands the work to the library member named in its comment.

// --- Compose's composer (ComposerImpl) ---

/** Whether the group's body must run: [parametersChanged] or a forced run in [flags] (shouldExecute). */
internal fun t_2.Q(flags: Int, parametersChanged: Boolean): Boolean = shouldExecute(parametersChanged, flags)

/** Skips to the end of the current group (skipToGroupEnd). */
internal fun t_2.T() = skipToGroupEnd()

/** The hash of the current group's key path, for the node being emitted (compoundKeyHash). */
internal val t_2.T: Int
    get() = compoundKeyHash

/** The composition locals in effect at the current position (currentCompositionLocalMap). */
internal fun t_2.m(): CompositionLocalMap = currentCompositionLocalMap

/** Starts a layout node that may be reused (startReusableNode). */
internal fun t_2.d0() = startReusableNode()

/** Whether the composer is inserting new content rather than updating it (inserting). */
internal val t_2.S: Boolean
    get() = inserting

/** Creates the node being emitted with [factory] (createNode). */
internal fun <T> t_2.l(factory: () -> T) = createNode(factory)

/** Reuses the node already at the current position (useNode). */
internal fun t_2.n0() = useNode()

/** Ends the current group; [isNode] ends a node group instead of a replaceable one. */
@Suppress("DEPRECATION")
internal fun t_2.q(isNode: Boolean) {
    if (isNode) endNode() else endReplaceableGroup()
}

/** The current value of the composition local [key] stands for (consume). */
internal fun <T> t_2.k(key: LocalKey<T>): T = key.read(this)

/** The current value of the composition local [local] (consume). */
internal fun <T> t_2.k(local: CompositionLocal<T>): T = consume(local)

/** The value remembered in the next slot, or Composer.Empty (rememberedValue). */
internal fun t_2.N(): Any? = rememberedValue()

/** Remembers [value] in the current slot (updateRememberedValue). */
internal fun t_2.k0(value: Any?) = updateRememberedValue(value)

// --- Koin ---

/** The instance of [clazz] the scope resolves (get). */
internal fun Scope.a(clazz: KClass<*>, qualifier: Qualifier?, parameters: (() -> ParametersHolder)?): Any? =
    get<Any?>(clazz, qualifier, parameters)

// --- Compose UI text: AnnotatedString.Builder ---

/** Appends [text] (append). */
internal fun AnnotatedString.Builder.b(text: String) = append(text)

/** Starts [style] at the current end; returns the index that [d] closes (pushStyle). */
internal fun AnnotatedString.Builder.e(style: SpanStyle): Int = pushStyle(style)

/** Ends the style pushed at [index] and every style pushed after it (pop). */
internal fun AnnotatedString.Builder.d(index: Int) = pop(index)

/** The annotated string built so far (toAnnotatedString). */
internal fun AnnotatedString.Builder.f(): AnnotatedString = toAnnotatedString()

// --- Compose's scroll state ---

/** The scroll position (ScrollState.value), read through [h]. */
internal val ScrollState.a: ScrollState
    get() = this

/** The scroll position in pixels (value). */
internal fun ScrollState.h(): Int = value

// --- kotlinx.coroutines' thread context elements ---

/** Installs the element's value on the current thread; returns the value it replaced (updateThreadContext). */
@Suppress("UNCHECKED_CAST")
internal fun ThreadContextElement<*>.b(context: CoroutineContext): Any? = updateThreadContext(context)

// --- OkHttp ---

/** A builder that starts from this client's settings (newBuilder). */
internal fun OkHttpClient.a(): OkHttpClient.Builder = newBuilder()

/** The application interceptors, in the order they run (interceptors). */
internal val OkHttpClient.Builder.c: MutableList<Interceptor>
    get() = interceptors()

/** What answers the server's authentication challenges (authenticator). */
internal var OkHttpClient.Builder.h: Authenticator
    get() = build().authenticator
    set(value) {
        authenticator(value)
    }
