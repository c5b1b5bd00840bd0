/*
 * Supplies view models through t1_2.a, and the value of kind decides how source is cast and used.
 * Kind 0 scans an initializer array for the requested KClass. Kind 1 builds a fresh
 * ViewModelComponentImpl from the component builder's singleton and activity-retained components
 * plus a saved-state handle taken from the extras. It then creates the view model either from a
 * provider keyed by class name or through an assisted factory and a creation callback, and hangs a
 * closeable on the result. Any other kind builds an activity-retained component from the
 * application context and returns vr.d_2.
 */
package app.viewmodel

import ag.n0_2
import ag.x0_2
import androidx.camera.camera2.internal.y1_2
import androidx.lifecycle.j1_2
import androidx.lifecycle.m1_2
import androidx.lifecycle.r1_2
import androidx.lifecycle.t1_2
import builders.ViewModelComponentBuilderImpl
import com.google.common.collect.l2_2
import com.google.common.collect.s_2
import di.ActivityRetainedComponentImpl
import di.SingletonComponentImpl
import di.ViewModelComponentImpl
import java.io.Closeable
import app.viewmodel.e_2
import app.viewmodel.f_2
import u.i_2
import ur.h_2
import util.ErrorFormatter

/**
 * Creates view models in one of three ways, chosen by [kind]:
 * 0 from an array of initializers, 1 from the view-model component builder,
 * any other value from the activity the factory was made for.
 */
class ViewModelFactory(val kind: Int, val source: Any) : t1_2 {

    /**
     * Fixing kind at 0 keeps source an Array<f_2>, which is the type the kind-0 branch casts it
     * to.
     */
    constructor(initializers: Array<f_2>) : this(0, initializers)

    @Suppress("UNCHECKED_CAST")
    override fun <T : r1_2?> a(modelClass: Class<T>, extras: e_2): T {
        // Each branch casts source to a different type, so a kind that does not match the source
        // passed in fails with ClassCastException at that cast.
        when (kind) {
            0 -> {
                val kClass = modelClass.kotlin
                var viewModel: r1_2? = null
                // The scan stops at the first initializer whose a equals the requested KClass, so
                // any later duplicate entry for the same class is never used.
                for (initializer in source as Array<f_2>) {
                    if (initializer.a == kClass) {
                        viewModel = initializer.b.invoke(extras) as r1_2?
                        break
                    }
                }
                // Both a missing initializer and one whose b returned null end here with
                // IllegalArgumentException naming the class.
                requireNotNull(viewModel) { "No initializer set for given class ${kClass.qualifiedName}" }
                return viewModel as T
            }
            1 -> {
                // A new h_2 is made on every call, and its a is wrapped into the closeable further
                // down, so each created view model gets its own instance.
                val lifecycle = h_2()
                val componentBuilder = source as ViewModelComponentBuilderImpl
                val savedStateHandle: j1_2 = m1_2.d(extras)
                // Every call builds a separate component around this request's saved-state handle,
                // while the singleton and activity-retained components come from the shared
                // builder.
                val component = ViewModelComponentImpl(
                    componentBuilder.singletonComponent as SingletonComponentImpl,
                    componentBuilder.activityRetainedComponent as ActivityRetainedComponentImpl,
                    savedStateHandle
                )
                val viewModels = n0_2.q(ur.e_2::class.java, component) as ViewModelComponentImpl
                // View-model providers keyed by class name
                s_2.c(78, "expectedSize")
                // The size 78 given here and to s_2.c equals the number of r calls that follow.
                val builder = a5.a_2(78)
                // Keys must equal modelClass.name exactly, because that is the only lookup made on
                // the built map. A key that differs leaves its provider unreachable.
                builder.r("z00.f", viewModels.z00fProvider)
                builder.r("c10.e", viewModels.c10eProvider)
                builder.r("w20.h", viewModels.w20hProvider)
                builder.r("a30.i0", viewModels.a30i0Provider)
                builder.r("w20.n", viewModels.w20nProvider)
                builder.r("x20.o", viewModels.x20oProvider)
                builder.r("x10.c", viewModels.x10cProvider)
                builder.r("d10.d", viewModels.d10dProvider)
                builder.r("e10.f", viewModels.e10fProvider)
                builder.r("h50.k", viewModels.h50kProvider)
                builder.r("g10.g", viewModels.g10gProvider)
                builder.r("h10.q", viewModels.h10qProvider)
                builder.r("j10.k", viewModels.j10kProvider)
                builder.r("i10.n", viewModels.i10nProvider)
                builder.r("l10.k", viewModels.l10kProvider)
                builder.r("m10.n", viewModels.m10nProvider)
                builder.r("r10.y", viewModels.r10yProvider)
                builder.r("t40.d", viewModels.t40dProvider)
                builder.r("t10.x", viewModels.t10xProvider)
                builder.r("s40.h", viewModels.s40hProvider)
                builder.r("t20.i", viewModels.t20iProvider)
                builder.r("u20.g", viewModels.u20gProvider)
                builder.r("y10.g", viewModels.y10gProvider)
                builder.r("z10.g", viewModels.z10gProvider)
                builder.r("i50.r", viewModels.i50rProvider)
                builder.r("d20.x", viewModels.d20xProvider)
                builder.r("e20.h", viewModels.e20hProvider)
                builder.r("f20.l", viewModels.f20lProvider)
                builder.r("j20.i", viewModels.j20iProvider)
                builder.r("i20.c", viewModels.i20cProvider)
                builder.r("k20.h", viewModels.k20hProvider)
                builder.r("l20.n0", viewModels.l20n0Provider)
                builder.r("p40.d", viewModels.p40dProvider)
                builder.r("n30.e", viewModels.n30eProvider)
                builder.r("p30.p", viewModels.p30pProvider)
                builder.r("p30.a0", viewModels.p30a0Provider)
                builder.r("p30.l0", viewModels.p30l0Provider)
                builder.r("p30.s0", viewModels.p30s0Provider)
                builder.r("p30.z0", viewModels.p30z0Provider)
                builder.r("p30.e1", viewModels.p30e1Provider)
                builder.r("p30.k1", viewModels.p30k1Provider)
                builder.r("q30.q", viewModels.q30qProvider)
                builder.r("l30.s0", viewModels.l30s0Provider)
                builder.r("s30.i", viewModels.s30iProvider)
                builder.r("j50.j", viewModels.j50jProvider)
                builder.r("v30.e", viewModels.v30eProvider)
                builder.r("w30.k", viewModels.w30kProvider)
                builder.r("h30.v", viewModels.h30vProvider)
                builder.r("i30.g", viewModels.i30gProvider)
                builder.r("d30.k", viewModels.d30kProvider)
                builder.r("b30.x0", viewModels.b30x0Provider)
                builder.r("y30.j", viewModels.y30jProvider)
                builder.r("x30.x", viewModels.x30xProvider)
                builder.r("b40.w", viewModels.b40wProvider)
                builder.r("c40.g", viewModels.c40gProvider)
                builder.r("u30.e", viewModels.u30eProvider)
                builder.r("q10.h", viewModels.q10hProvider)
                builder.r("t20.b0", viewModels.t20b0Provider)
                builder.r("x30.i0", viewModels.x30i0Provider)
                builder.r("e40.h", viewModels.e40hProvider)
                builder.r("d40.u", viewModels.d40uProvider)
                builder.r("h40.e", viewModels.h40eProvider)
                builder.r("i40.k", viewModels.i40kProvider)
                builder.r("u40.c", viewModels.u40cProvider)
                builder.r("v40.h", viewModels.v40hProvider)
                builder.r("w40.e", viewModels.w40eProvider)
                builder.r("g40.l", viewModels.g40lProvider)
                builder.r("y40.t", viewModels.y40tProvider)
                builder.r("z40.i", viewModels.z40iProvider)
                builder.r("z40.j", viewModels.z40jProvider)
                builder.r("b50.i", viewModels.b50iProvider)
                builder.r("d50.j0", viewModels.d50j0Provider)
                builder.r("h50.b0", viewModels.h50b0Provider)
                builder.r("i50.y1", viewModels.i50y1Provider)
                builder.r("k30.l", viewModels.k30lProvider)
                builder.r("j30.u", viewModels.j30uProvider)
                builder.r("l50.f", viewModels.l50fProvider)
                builder.r("k50.u", viewModels.k50uProvider)
                // A class name absent from the map yields a null provider, which is fatal only
                // when no assisted factory is found either.
                val provider = builder.d().get(modelClass.name) as gv.a_2?
                val callbackKey: oj.g_2 = ur.f_2.d
                // The creation callback is optional and is read from the extras under ur.f_2.d. If
                // it is absent, the value is null.
                val creationCallback = extras.a[callbackKey] as ((Any?) -> Any?)?
                n0_2.q(ur.e_2::class.java, component)
                // Whether modelClass has an entry in l2_2.g selects the creation path. Without one
                // the provider map is used; with one the creation callback is used.
                val assistedFactory = l2_2.g.get(modelClass)
                val viewModel: r1_2
                // Of the four combinations, only two succeed: no assisted factory with a provider
                // and no callback, or an assisted factory with a callback and no provider. For
                // example, a class found in the provider map that also arrives with a callback
                // throws at the first check.
                if (assistedFactory == null) {
                    if (creationCallback != null) {
                        throw IllegalStateException(
                            ErrorFormatter.format(
                                modelClass,
                                StringBuilder("Found creation callback but class "),
                                " does not have an assisted factory specified in @HiltViewModel."
                            )
                        )
                    }
                    if (provider == null) {
                        throw IllegalStateException(
                            ErrorFormatter.format(
                                modelClass,
                                StringBuilder("Expected the @HiltViewModel-annotated class "),
                                " to be available in the multi-binding of @HiltViewModelMap but none was found."
                            )
                        )
                    }
                    // In this path the view model comes from the injected provider alone, and the
                    // extras play no further part.
                    viewModel = provider.get() as r1_2
                } else {
                    if (provider != null) {
                        // This combination is raised as an AssertionError rather than an
                        // IllegalStateException like the other failures.
                        throw AssertionError(
                            ErrorFormatter.format(
                                modelClass,
                                StringBuilder("Found the @HiltViewModel-annotated class "),
                                " in both the multi-bindings of @HiltViewModelMap and @HiltViewModelAssistedMap."
                            )
                        )
                    }
                    if (creationCallback == null) {
                        throw IllegalStateException(
                            ErrorFormatter.format(
                                modelClass,
                                StringBuilder("Found @HiltViewModel-annotated class "),
                                " using @AssistedInject but no creation callback was provided in CreationExtras."
                            )
                        )
                    }
                    // The callback receives the assisted factory and must return the view model.
                    // Its result is cast without a check, so a wrong type fails here or at the
                    // caller.
                    viewModel = creationCallback.invoke(assistedFactory) as r1_2
                }
                // Clear the retained lifecycle together with the view model
                val closeable = Closeable(lifecycle::a)
                // If a_3 is null, the closeable is never registered, and h_2.a is not tied to this
                // view model.
                val impl: u7.b_2? = viewModel.a_3
                if (impl != null) {
                    // When impl.d is true, the closeable is passed straight to u7.b_2.a instead of
                    // being queued. Otherwise it is appended to impl.c while holding impl.a, which
                    // serializes concurrent additions.
                    if (impl.d) {
                        u7.b_2.a(closeable)
                    } else {
                        synchronized(impl.a) {
                            impl.c.add(closeable)
                        }
                    }
                }
                return viewModel as T
            }
            else -> {
                // In this branch the extras are used only to build the y1_2 holder, and modelClass
                // is not consulted at all.
                val savedStateHandleHolder = y1_2(extras)
                // The singleton component is reached through the application context of source, so
                // source must be an i_2 here.
                val singletonComponent = (n0_2.q(
                    vr.c_2::class.java,
                    x0_2.r((source as i_2).applicationContext)
                ) as SingletonComponentImpl).singletonComponent
                // A fresh activity-retained component is created on each call and is not shared
                // with earlier calls.
                val activityRetainedComponent = ActivityRetainedComponentImpl(singletonComponent)
                // vr.d_2 is returned cast to T whatever class was requested, so a caller asking
                // for another type fails only when it uses the result.
                return vr.d_2(activityRetainedComponent, savedStateHandleHolder) as T
            }
        }
    }
}
