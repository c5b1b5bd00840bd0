/*
 * Dispatches get() on the integer i. Each case casts f to the type that case expects and then
 * delegates to its get(), returns f itself, or runs a side effect and returns Unit. Pairing the
 * wrong i with f fails with ClassCastException. Several cases take another StoreProvider as f, so
 * one instance can wrap another.
 */
package app.ui.views

import androidx.lifecycle.x1_2
import app.chat.action.ActionViewBinder
import app.compare.DispatchFunction
import app.compare.FragmentFactoryLambda
import app.compare2.CompareStoreProvider
import app.elevation.ElevationSupplier
import app.eventdetail.RecyclerViewPositionTracker
import app.modules.ModuleHolder
import app.payment.PaymentViewModel
import app.screens.ScreenOwner
import app.settings2.SettingsStoreProvider
import app.state.SignalHolder
import app.text.StringSplitter
import app.tracking.FragmentLambda
import java.io.File
import kotlin.jvm.internal.m_2
import nu.veldezo.event_core.feature.events_filter_map.filter.EventFilterBottomSheetFragment
import nu.veldezo.event_core.feature.onboarding.create_profile.OnboardingCreateProfileFragment
import nu.veldezo.event_core.feature.onboarding.name.OnboardingAnonymousNameFragment
import nu.veldezo.event_core.feature.plus.race_recap.RaceRecapStatusFragment
import nu.veldezo.event_core.feature.plus.race_recap.full_screen_video.RaceRecapVideoFragment
import nu.veldezo.event_core.feature.plus.subscribe.TracxPlusSubscribeFragment
import nu.veldezo.event_core.feature.settings.appearance.SettingsAppearanceFragment
import nu.veldezo.event_core.feature.tracking.bottomsheet.race_detail.JalnoRexBottomSheetFragment
import xv.Supplier2

class StoreProvider(val i: Int, val f: Any) : m_2(0), Supplier2 {
    override fun get(): Any? {
        return when(i) {
            // Delegating cases cast the inner result to x1_2, so a supplier that returns anything
            // else throws here.
            0 -> (f as DispatchFunction).get() as x1_2
            1 -> (f as CompareStoreProvider).get() as x1_2
            2 -> (f as SettingsStoreProvider).get() as x1_2
            // This is the only case that returns a File rather than a store or a fragment.
            3 -> {
                ((f as FragmentFactoryLambda).get() as File)
                    .run {
                        // Preferences data stores must use the preferences_pb extension
                        check(StringSplitter.substringAfterLast('.', name, "") == "preferences_pb") {
                            "File extension for file: $this does not match required extension for Preferences file: preferences_pb"
                        }
                        // The absolute File is returned only after the extension check succeeds.
                        absoluteFile
                    }
            }
            4 -> {
                val value = (f as PaymentViewModel).source.d()
                // The second component is always null; the first is whatever source.d() returns.
                Pair(value, null)
            }
            5 -> (f as RecyclerViewPositionTracker).get() as x1_2
            // Identity cases return f unchanged, only narrowed to the named fragment type.
            6 -> f as RaceRecapStatusFragment
            7 -> (f as StoreProvider).get() as x1_2
            8 -> {
                (f as SignalHolder).signal.setValue(Unit)
                Unit
            }
            9 -> f as SettingsAppearanceFragment
            10 -> (f as StoreProvider).get() as x1_2
            11 -> (f as ElevationSupplier).get() as x1_2
            12 -> (f as ElevationSupplier).get() as x1_2
            13 -> f as ScreenOwner
            14 -> (f as ModuleHolder).get() as x1_2
            15 -> f as OnboardingCreateProfileFragment
            16 -> (f as StoreProvider).get() as x1_2
            17 -> f as RaceRecapVideoFragment
            18 -> (f as StoreProvider).get() as x1_2
            19 -> (f as FragmentLambda).get() as x1_2
            20 -> (f as FragmentLambda).get() as x1_2
            21 -> {
                (f as ActionViewBinder).viewModel.actionRequested.k(true)
                Unit
            }
            22 -> f as EventFilterBottomSheetFragment
            23 -> (f as StoreProvider).get() as x1_2
            24 -> f as OnboardingAnonymousNameFragment
            25 -> (f as StoreProvider).get() as x1_2
            26 -> f as TracxPlusSubscribeFragment
            27 -> (f as StoreProvider).get() as x1_2
            28 -> f as JalnoRexBottomSheetFragment
            else -> (f as StoreProvider).get() as x1_2
        }
    }
}
