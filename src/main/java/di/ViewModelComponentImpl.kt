/*
 * Holds one view model's state for Hilt: the application and activity-retained components, plus
 * the saved state handle and retained lifecycle handed over by
 * HiltViewModelComponentBuilder.build. Hilt's factory calls getHiltViewModelMap, looks up the
 * requested class and calls get on its Provider. Only then is the view model built, either by a
 * new SwitchingProvider with the class's id from HiltViewModelIds.byClass or by the matching
 * AddedViewModels builder. Both paths read bindings through component and savedStateHandle. The
 * map is rebuilt on every call, and in its + the right side wins, so an AddedViewModels entry
 * would replace a byClass entry of the same class.
 */
package di

import androidx.lifecycle.SavedStateHandle
import app.di.ApplicationComponentImpl
import app.di.SecondaryComponentImpl
import app.di.SwitchingProvider
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.internal.Provider
import androidx.lifecycle.ViewModel
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory

/**
 * The view-model component: one is built for each view model that is created, bound to that view
 * model's [savedStateHandle]. Each provider builds its view model through [SwitchingProvider]
 * with the id of its place in the view-model key list (the same order as the keys that
 * app.di.AppComponentImpl lists).
 */
class ViewModelComponentImpl(
    val singletonComponent: ApplicationComponentImpl,
    val activityRetainedComponent: SecondaryComponentImpl,
    val savedStateHandle: SavedStateHandle,
    /** The lifecycle of the view model being built; cleared together with the view model. */
    val viewModelLifecycle: RetainedLifecycleImpl = RetainedLifecycleImpl(),
) : ur.e_2, ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, xr.a_2 {

    /** The application component, for the bindings that the view models share. */
    val component: ApplicationComponentImpl
        get() = singletonComponent

    /** The view model's lifecycle, as the view models that observe it receive it. */
    fun scanQrObserver(): ViewModelLifecycle = viewModelLifecycle

    /**
     * Properties initialize in declaration order and each passes this. When z00fProvider (id 0) is
     * constructed, every later field is still null; only code that runs after construction sees
     * them all.
     */
    val z00fProvider: Provider<Any> = SwitchingProvider(singletonComponent, this, 0)
    /**
     * Id 1 is analyticsview.AnalyticsViewModel's branch in HiltViewModelIds.byClass. Each field's
     * id is its position in this list, counting from 0.
     */
    val c10eProvider: Provider<Any> = SwitchingProvider(singletonComponent, this, 1)
    val w20hProvider: Provider<Any> = SwitchingProvider(singletonComponent, this, 2)
    val a30i0Provider: Provider<Any> = SwitchingProvider(singletonComponent, this, 3)
    val w20nProvider: Provider<Any> = SwitchingProvider(singletonComponent, this, 4)
    val x20oProvider: Provider<Any> = SwitchingProvider(singletonComponent, this, 5)
    val x10cProvider: Provider<Any> = SwitchingProvider(singletonComponent, this, 6)
    val d10dProvider: Provider<Any> = SwitchingProvider(singletonComponent, this, 7)
    val e10fProvider: Provider<Any> = SwitchingProvider(singletonComponent, this, 8)
    val h50kProvider: Provider<Any> = SwitchingProvider(singletonComponent, this, 9)
    val g10gProvider: Provider<Any> = SwitchingProvider(singletonComponent, this, 10)
    /**
     * Every provider is built with this component, so any branch that reads the saved state handle
     * through it, such as id 11, sees the state of the one view model this component was built
     * for.
     */
    val h10qProvider: Provider<Any> = SwitchingProvider(singletonComponent, this, 11)
    val j10kProvider: Provider<Any> = SwitchingProvider(singletonComponent, this, 12)
    val i10nProvider: Provider<Any> = SwitchingProvider(singletonComponent, this, 13)
    val l10kProvider: Provider<Any> = SwitchingProvider(singletonComponent, this, 14)
    val m10nProvider: Provider<Any> = SwitchingProvider(singletonComponent, this, 15)
    val r10yProvider: Provider<Any> = SwitchingProvider(singletonComponent, this, 16)
    val t40dProvider: Provider<Any> = SwitchingProvider(singletonComponent, this, 17)
    val t10xProvider: Provider<Any> = SwitchingProvider(singletonComponent, this, 18)
    val s40hProvider: Provider<Any> = SwitchingProvider(singletonComponent, this, 19)
    val t20iProvider: Provider<Any> = SwitchingProvider(singletonComponent, this, 20)
    /**
     * getHiltViewModelMap does not read these fields; it makes a new SwitchingProvider inside each
     * Provider it returns. For a given id, both paths reach the same branch, but through separate
     * provider objects.
     */
    val u20gProvider: Provider<Any> = SwitchingProvider(singletonComponent, this, 21)
    val y10gProvider: Provider<Any> = SwitchingProvider(singletonComponent, this, 22)
    val z10gProvider: Provider<Any> = SwitchingProvider(singletonComponent, this, 23)
    val i50rProvider: Provider<Any> = SwitchingProvider(singletonComponent, this, 24)
    val d20xProvider: Provider<Any> = SwitchingProvider(singletonComponent, this, 25)
    /**
     * The fields are typed Provider<Any>, so a caller gets the branch's result untyped and must
     * cast it, as getHiltViewModelMap does with as ViewModel.
     */
    val e20hProvider: Provider<Any> = SwitchingProvider(singletonComponent, this, 26)
    val f20lProvider: Provider<Any> = SwitchingProvider(singletonComponent, this, 27)
    val j20iProvider: Provider<Any> = SwitchingProvider(singletonComponent, this, 28)
    val i20cProvider: Provider<Any> = SwitchingProvider(singletonComponent, this, 29)
    val k20hProvider: Provider<Any> = SwitchingProvider(singletonComponent, this, 30)
    val l20n0Provider: Provider<Any> = SwitchingProvider(singletonComponent, this, 31)
    val p40dProvider: Provider<Any> = SwitchingProvider(singletonComponent, this, 32)
    val n30eProvider: Provider<Any> = SwitchingProvider(singletonComponent, this, 33)
    val p30pProvider: Provider<Any> = SwitchingProvider(singletonComponent, this, 34)
    val p30a0Provider: Provider<Any> = SwitchingProvider(singletonComponent, this, 35)
    val p30l0Provider: Provider<Any> = SwitchingProvider(singletonComponent, this, 36)
    val p30s0Provider: Provider<Any> = SwitchingProvider(singletonComponent, this, 37)
    val p30z0Provider: Provider<Any> = SwitchingProvider(singletonComponent, this, 38)
    val p30e1Provider: Provider<Any> = SwitchingProvider(singletonComponent, this, 39)
    val p30k1Provider: Provider<Any> = SwitchingProvider(singletonComponent, this, 40)
    val q30qProvider: Provider<Any> = SwitchingProvider(singletonComponent, this, 41)
    val l30s0Provider: Provider<Any> = SwitchingProvider(singletonComponent, this, 42)
    val s30iProvider: Provider<Any> = SwitchingProvider(singletonComponent, this, 43)
    /**
     * Id 44 is livepassing.LivePassingViewModel. Field names do not follow class names, so find a
     * field's view model by looking up its id in HiltViewModelIds.byClass.
     */
    val j50jProvider: Provider<Any> = SwitchingProvider(singletonComponent, this, 44)
    val v30eProvider: Provider<Any> = SwitchingProvider(singletonComponent, this, 45)
    val w30kProvider: Provider<Any> = SwitchingProvider(singletonComponent, this, 46)
    val h30vProvider: Provider<Any> = SwitchingProvider(singletonComponent, this, 47)
    val i30gProvider: Provider<Any> = SwitchingProvider(singletonComponent, this, 48)
    val d30kProvider: Provider<Any> = SwitchingProvider(singletonComponent, this, 49)
    val b30x0Provider: Provider<Any> = SwitchingProvider(singletonComponent, this, 50)
    val y30jProvider: Provider<Any> = SwitchingProvider(singletonComponent, this, 51)
    val x30xProvider: Provider<Any> = SwitchingProvider(singletonComponent, this, 52)
    val b40wProvider: Provider<Any> = SwitchingProvider(singletonComponent, this, 53)
    val c40gProvider: Provider<Any> = SwitchingProvider(singletonComponent, this, 54)
    val u30eProvider: Provider<Any> = SwitchingProvider(singletonComponent, this, 55)
    val q10hProvider: Provider<Any> = SwitchingProvider(singletonComponent, this, 56)
    val t20b0Provider: Provider<Any> = SwitchingProvider(singletonComponent, this, 57)
    val x30i0Provider: Provider<Any> = SwitchingProvider(singletonComponent, this, 58)
    val e40hProvider: Provider<Any> = SwitchingProvider(singletonComponent, this, 59)
    val d40uProvider: Provider<Any> = SwitchingProvider(singletonComponent, this, 60)
    /**
     * Ids 59 to 62 follow the byClass entries for SelfieViewModel, ZenmeVexViewModel,
     * AppearanceViewModel and PinCodeViewModel. Reordering either list without the other makes a
     * field reach another class's branch.
     */
    val h40eProvider: Provider<Any> = SwitchingProvider(singletonComponent, this, 61)
    val i40kProvider: Provider<Any> = SwitchingProvider(singletonComponent, this, 62)
    val u40cProvider: Provider<Any> = SwitchingProvider(singletonComponent, this, 63)
    val v40hProvider: Provider<Any> = SwitchingProvider(singletonComponent, this, 64)
    val w40eProvider: Provider<Any> = SwitchingProvider(singletonComponent, this, 65)
    val g40lProvider: Provider<Any> = SwitchingProvider(singletonComponent, this, 66)
    val y40tProvider: Provider<Any> = SwitchingProvider(singletonComponent, this, 67)
    val z40iProvider: Provider<Any> = SwitchingProvider(singletonComponent, this, 68)
    val z40jProvider: Provider<Any> = SwitchingProvider(singletonComponent, this, 69)
    val b50iProvider: Provider<Any> = SwitchingProvider(singletonComponent, this, 70)
    val d50j0Provider: Provider<Any> = SwitchingProvider(singletonComponent, this, 71)
    val h50b0Provider: Provider<Any> = SwitchingProvider(singletonComponent, this, 72)
    val i50y1Provider: Provider<Any> = SwitchingProvider(singletonComponent, this, 73)
    val k30lProvider: Provider<Any> = SwitchingProvider(singletonComponent, this, 74)
    val j30uProvider: Provider<Any> = SwitchingProvider(singletonComponent, this, 75)
    val l50fProvider: Provider<Any> = SwitchingProvider(singletonComponent, this, 76)
    /**
     * Id 77, the last, pairs with screens.ScreensViewModel. A new branch needs the same number in
     * three places: a field with id 78 here, an entry in HiltViewModelIds.byClass, and the branch
     * in SwitchingProvider.
     */
    val k50uProvider: Provider<Any> = SwitchingProvider(singletonComponent, this, 77)

    /**
     * The view models that this component builds, by class, as Hilt's view-model factory asks for
     * them: each builds through [SwitchingProvider] with the id of its branch, and the view models
     * without a branch through [AddedViewModels].
     */
    override fun getHiltViewModelMap(): Map<Class<*>, javax.inject.Provider<ViewModel>> =
        HiltViewModelIds.byClass.mapValues { (_, id) ->
            javax.inject.Provider { SwitchingProvider(singletonComponent, this, id).get() as ViewModel }
        } + AddedViewModels.builders.mapValues { (_, build) ->
            javax.inject.Provider { build(this) }
        }

    /** No view model here takes assisted arguments. */
    override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = emptyMap()
}
