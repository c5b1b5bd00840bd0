package ew

import android.content.ComponentCallbacks
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import com.patrykandpatrick.vico.compose.cartesian.marker.rememberDefaultCartesianMarker
import com.patrykandpatrick.vico.core.cartesian.marker.DefaultCartesianMarker
import com.patrykandpatrick.vico.core.common.component.Component
import com.patrykandpatrick.vico.core.common.component.TextComponent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import org.koin.viewmodel.resolveViewModel
import kotlin.reflect.KClass

/**
 * Helpers that the code reaches by short names: lists, compose state and resources, and Koin
 * lookups. Each hands its work to the library that does it.
 */
@OptIn(KoinInternalApi::class)
object g0_2 {

    // ---- lists ----

    /** A list of the one [element]. */
    @JvmStatic
    fun <T> E(element: T): List<T> = listOf(element)

    /** A list of [elements]. */
    @JvmStatic
    fun <T> F(vararg elements: T): List<T> = elements.asList()

    /** A list of the array's elements. */
    @JvmStatic
    @JvmName("FArray")
    fun <T> F(elements: Array<out T>): List<T> = elements.asList()

    /** A new list to build. */
    @JvmStatic
    fun <T> o(): kv.b_2<T> = kv.b_2()

    /** The built list. */
    @JvmStatic
    fun <T> e(builder: kv.b_2<T>): kv.b_2<T> = builder

    /** The index of the list's last element (-1 when empty). */
    @JvmStatic
    fun x(list: List<*>): Int = list.lastIndex

    // ---- sizes ----

    /** Checks that a size in pixels (a constraint's bound) is not negative. */
    @JvmStatic
    fun a(size: Int) {
        require(size >= 0) { "Size must not be negative: $size" }
    }

    // ---- compose ----

    /**
     * The current value of [source] as compose state: a state flow, or a flow (null until its
     * first value).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun k(source: Any?, composer: Composer): State<Any?> {
        val content: @Composable () -> State<Any?> = {
            when (source) {
                is StateFlow<*> -> (source as StateFlow<Any?>).collectAsState()
                is Flow<*> -> (source as Flow<Any?>).collectAsState(null)
                else -> throw IllegalArgumentException("Cannot follow ${source?.javaClass?.name} as state")
            }
        }
        return (content as Function2<Composer, Int, State<Any?>>).invoke(composer, 0)
    }

    /** The painter of the drawable resource [id]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b0(composer: Composer, id: Int): Painter {
        val content: @Composable () -> Painter = { painterResource(id) }
        return (content as Function2<Composer, Int, Painter>).invoke(composer, 0)
    }

    /**
     * A chart marker showing [label] at [labelPosition]; without a [valueFormatter] the values
     * are shown as the chart library formats them by default.
     */
    @JvmStatic
    @Composable
    fun R(
        label: TextComponent,
        valueFormatter: DefaultCartesianMarker.ValueFormatter?,
        labelPosition: DefaultCartesianMarker.LabelPosition,
        indicator: ((Color) -> Component)?,
    ): DefaultCartesianMarker = rememberDefaultCartesianMarker(
        label = label,
        valueFormatter = valueFormatter ?: DefaultCartesianMarker.ValueFormatter.default(),
        labelPosition = labelPosition,
        indicator = indicator,
    )

    // ---- Koin ----

    /** The Koin scope of an Android component (activity or fragment). */
    @JvmStatic
    fun w(component: ComponentCallbacks): KoinScope = KoinScope(component.getKoinScope())

    /** The view model of [clazz] in [store], made by Koin from [scope] when the store lacks it. */
    @JvmStatic
    fun <T : ViewModel> V(
        clazz: KClass<T>,
        store: ViewModelStore,
        extras: CreationExtras,
        qualifier: Qualifier?,
        scope: KoinScope,
        parameters: ParametersDefinition?,
    ): T = resolveViewModel(clazz, store, null, extras, qualifier, scope.scope, parameters)

    /** A Koin scope; [a] gets an instance from it. */
    class KoinScope(@JvmField val scope: Scope) {
        fun <T : Any> a(clazz: KClass<T>, qualifier: Qualifier?, parameters: ParametersDefinition?): T =
            scope.get(clazz, qualifier, parameters)
    }
}
