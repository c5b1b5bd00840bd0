/*
 * Returns an object chosen by kind from the single source it was built with, mostly fragments or
 * ViewModelStoreOwners. Each kind follows one of a few patterns: returning source cast to a
 * fragment type, or asking another supplier or owner lambda for its value and casting that to
 * ViewModelStoreOwner. Other kinds resolve an ImageViewModel, hand back a fragment's activity or,
 * for kind 13, report an exit-animation state as a Boolean. Suppliers can wrap each other, so kind
 * and source must match; a mismatch throws at the cast.
 */
package mibenix

import androidx.compose.animation.EnterExitState
import androidx.lifecycle.ViewModelStoreOwner
import app.animation.ExitStateHolder
import app.di.MibenixKt
import app.functions.Supplier2
import nu.veldezo.sportid.image.ImageViewModel
import app.owner.StoreOwnerLambda
import app.participants.ActivityViewModelSource
import app.participants.ParticipantOwnerLambda
import app.ranking.RankingOwnerLambda
import app.ranking.SearchRankingOwnerLambda
import nu.veldezo.event_core.feature.mibenix.MibenixFragment
import nu.veldezo.event_core.feature.mibenix.message.ComposeMessageFragment
import nu.veldezo.event_core.feature.pincode.FollowPinCodeFragment
import nu.veldezo.event_core.feature.plus.compare.CompareFragment
import nu.veldezo.event_core.feature.plus.compare.add_participants.CompareWithFragment
import nu.veldezo.event_core.feature.qr.ScanQrFragment
import nu.veldezo.event_core.feature.race_finish.IxlaViaDialogFragment
import nu.veldezo.event_core.feature.race_list.RaceListBottomSheetFragment
import nu.veldezo.event_core.feature.settings.feature.SettingsFeaturesFragment
import nu.veldezo.event_core.feature.settings.units.SettingsUnitsFragment
import nu.veldezo.sportid.image.ImageActivity
import nu.veldezo.sportid.image.MaterialImageFragment
import nu.veldezo.sportid.image.VeldezoImageFragment
import nu.veldezo.sportid.login.MaterialLoginFragment

class MibenixSourceSupplier(
    val kind: Int,
    val source: Any?
) : Supplier2 {
    override fun get(): Any? = when (kind) {
        // Kinds 0, 4, 6, 8, 10, 14, 16, 18, 23 and 25 return source as its fragment type; kinds 1,
        // 5, 7, 9, 11, 15, 17, 19, 24 and 26 unwrap another MibenixSourceSupplier.
        0 -> source as MibenixFragment
        // This kind wraps another MibenixSourceSupplier and casts its result to
        // ViewModelStoreOwner. For example, kind 1 wrapping a kind-0 supplier yields the
        // MibenixFragment as the store owner.
        1 -> (source as MibenixSourceSupplier).get() as ViewModelStoreOwner
        // Kinds 2, 3, 12, 27 and 28 ask an owner lambda or source for its value and require a
        // ViewModelStoreOwner back.
        2 -> (source as ActivityViewModelSource).get() as ViewModelStoreOwner
        3 -> (source as ParticipantOwnerLambda).get() as ViewModelStoreOwner
        4 -> source as FollowPinCodeFragment
        5 -> (source as MibenixSourceSupplier).get() as ViewModelStoreOwner
        6 -> source as ScanQrFragment
        7 -> (source as MibenixSourceSupplier).get() as ViewModelStoreOwner
        8 -> source as SettingsFeaturesFragment
        9 -> (source as MibenixSourceSupplier).get() as ViewModelStoreOwner
        10 -> source as IxlaViaDialogFragment
        11 -> (source as MibenixSourceSupplier).get() as ViewModelStoreOwner
        12 -> (source as StoreOwnerLambda).get() as ViewModelStoreOwner
        13 -> {
            // True once the exit animation has fully finished
            val holder = source as ExitStateHolder<*>
            val state = EnterExitState.PostExit
            // Both the current and the target state must be PostExit, so an exit whose target has
            // been changed back does not count as finished.
            holder.currentState == state && holder.targetState.value == state
        }
        14 -> source as CompareFragment
        15 -> (source as MibenixSourceSupplier).get() as ViewModelStoreOwner
        16 -> source as RaceListBottomSheetFragment
        17 -> (source as MibenixSourceSupplier).get() as ViewModelStoreOwner
        18 -> source as SettingsUnitsFragment
        19 -> (source as MibenixSourceSupplier).get() as ViewModelStoreOwner
        20 -> {
            val activity = source as ImageActivity
            val viewModelStore = activity.viewModelStore
            val defaultViewModelCreationExtras = activity.defaultViewModelCreationExtras
            val scope = MibenixKt.getScope(activity)
            // Resolves ImageViewModel against the activity's own view model store, its default
            // creation extras and the scope MibenixKt.getScope returns for it, so kind 20 yields a
            // view model rather than an owner.
            MibenixKt.resolveViewModel(
                ImageViewModel::class, viewModelStore,
                defaultViewModelCreationExtras, null, scope, null
            )
        }
        // Kinds 21, 22 and any unlisted kind return the hosting activity through requireActivity,
        // which throws IllegalStateException when the fragment is not attached; an unlisted kind
        // needs a MaterialLoginFragment source.
        21 -> (source as MaterialImageFragment).requireActivity()
        22 -> (source as VeldezoImageFragment).requireActivity()
        23 -> source as ComposeMessageFragment
        24 -> (source as MibenixSourceSupplier).get() as ViewModelStoreOwner
        25 -> source as CompareWithFragment
        26 -> (source as MibenixSourceSupplier).get() as ViewModelStoreOwner
        27 -> (source as RankingOwnerLambda).get() as ViewModelStoreOwner
        28 -> (source as SearchRankingOwnerLambda).get() as ViewModelStoreOwner
        else -> (source as MaterialLoginFragment).requireActivity()
    }
}
