/*
 * Runs one of thirty behaviours picked by a case number, using a single captured receiver. Many
 * cases hand back a ViewModelStoreOwner: the receiver fragment itself, a fragment's hosting
 * activity, or whatever a nested function object returns. MultiCaseCapturingLambda invokes these
 * to supply the store for its view-model cases. Case 12 resolves a RegistrationViewModel in an
 * activity's own store. The other cases perform a side effect and return Unit, or, in the
 * fallback, pack two values into a ValueBundle.
 */
package app.login

import androidx.core.content.edit
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.u0_2 as v0_2
import di.Injection
import events.Signal
import kotlin.jvm.internal.Lambda
import nu.veldezo.event_core.feature.article.ArticleBottomSheetFragment
import nu.veldezo.event_core.feature.followers.FollowersFragment
import nu.veldezo.event_core.feature.ranking.filter.RankingFilterFragment
import nu.veldezo.event_core.feature.share_result.ShareResultFragment
import nu.veldezo.event_core.feature.shortcut.ShortcutDetailBottomSheetFragment
import nu.veldezo.event_core.feature.shortcut.ShortcutListFragment
import nu.veldezo.sportid.login.VeldezoLoginFragment
import nu.veldezo.sportid.password.change.ChangePasswordActivity
import nu.veldezo.sportid.password.change.MaterialChangePasswordFragment
import nu.veldezo.sportid.password.change.VeldezoChangePasswordFragment
import nu.veldezo.sportid.password.forgot.MaterialForgotPasswordFragment
import nu.veldezo.sportid.password.forgot.VeldezoForgotPasswordFragment
import owner.OwnerLambda
import prefs.PreferenceUtils
import producer.ProducerLambda
import provider.ProviderLambda
import selection.SelectionController
import app.imageloader.ChatService
import store.StoreOwnerLambda
import auth.RegistrationViewModel
import components.ActionComponent
import components.ValueBundle
import components.ValueComponent
import functions.Supplier2

/** Zero-argument lambda whose behaviour is selected by [caseId]. */
public class MultiCaseLambda : Lambda<Any?>, Supplier2 {
    /**
     * Cases 0 to 28 have their own branches; any other value, negatives included, takes the
     * ValueComponent branch.
     */
    @JvmField
    public val caseId: Int
    @JvmField
    public val receiver: Any

    /**
     * The 0 passed to Lambda is the arity of the parameterless invoke.
     */
    public constructor(caseId: Int, receiver: Any) : super(0) {
        this.caseId = caseId
        this.receiver = receiver
    }

    public override fun invoke(): Any? {
        when (caseId) {
            // requireActivity throws IllegalStateException when the fragment is not attached, so
            // this must only be invoked while it is.
            0 -> return (receiver as VeldezoLoginFragment).requireActivity()
            1 -> {
                val context = (receiver as ChatService).context
                // The core-ktx edit block applies its changes asynchronously by default; only the
                // one key is removed, and a missing key leaves the preferences unchanged.
                PreferenceUtils.getSharedPreferences(context).edit {
                    remove("com.starlightideas.close.DEEPLINK_QUERY")
                }
                return Unit
            }
            2 -> {
                (receiver as v0_2<Any>).i(Signal)
                return Unit
            }
            3 -> return receiver as FollowersFragment
            4 -> {
                // Delegates to another MultiCaseLambda; that inner case must return an owner, for
                // example case 3, 6 or 10, or this cast throws.
                val owner = (receiver as MultiCaseLambda).invoke() as ViewModelStoreOwner
                return owner
            }
            5 -> {
                // Same delegation, to a different function type; the result must again be a
                // ViewModelStoreOwner.
                val owner = (receiver as OwnerLambda).invoke() as ViewModelStoreOwner
                return owner
            }
            6 -> return receiver as RankingFilterFragment
            7 -> {
                val owner = (receiver as MultiCaseLambda).invoke() as ViewModelStoreOwner
                return owner
            }
            8 -> {
                val owner = (receiver as StoreOwnerLambda).invoke() as ViewModelStoreOwner
                return owner
            }
            9 -> {
                val owner = (receiver as StoreOwnerLambda).invoke() as ViewModelStoreOwner
                return owner
            }
            10 -> return receiver as ShareResultFragment
            11 -> {
                val owner = (receiver as MultiCaseLambda).invoke() as ViewModelStoreOwner
                return owner
            }
            12 -> {
                val component = receiver as ChangePasswordActivity
                // Unlike the fragment-driven cases in MultiCaseCapturingLambda, the store, extras
                // and scope here all come from the same activity.
                val viewModelStore = component.viewModelStore
                val defaultViewModelCreationExtras = component.defaultViewModelCreationExtras
                val scope = Injection.getScope(component)
                return Injection.resolveViewModel(RegistrationViewModel::class, viewModelStore, defaultViewModelCreationExtras, null, scope, null)
            }
            13 -> return (receiver as MaterialChangePasswordFragment).requireActivity()
            14 -> return (receiver as VeldezoChangePasswordFragment).requireActivity()
            15 -> return receiver as ArticleBottomSheetFragment
            16 -> {
                val owner = (receiver as MultiCaseLambda).invoke() as ViewModelStoreOwner
                return owner
            }
            17 -> {
                val owner = (receiver as StoreOwnerLambda).invoke() as ViewModelStoreOwner
                return owner
            }
            18 -> {
                val owner = (receiver as StoreOwnerLambda).invoke() as ViewModelStoreOwner
                return owner
            }
            19 -> {
                val owner = (receiver as ProducerLambda).invoke() as ViewModelStoreOwner
                return owner
            }
            20 -> {
                val owner = (receiver as ProviderLambda).invoke() as ViewModelStoreOwner
                return owner
            }
            21 -> {
                (receiver as SelectionController).loadSelection()
                return Unit
            }
            22 -> return receiver as ShortcutDetailBottomSheetFragment
            23 -> {
                val owner = (receiver as MultiCaseLambda).invoke() as ViewModelStoreOwner
                return owner
            }
            24 -> return receiver as ShortcutListFragment
            25 -> {
                val owner = (receiver as MultiCaseLambda).invoke() as ViewModelStoreOwner
                return owner
            }
            26 -> return (receiver as MaterialForgotPasswordFragment).requireActivity()
            27 -> return (receiver as VeldezoForgotPasswordFragment).requireActivity()
            28 -> {
                (receiver as ActionComponent).runAction()
                return Unit
            }
            else -> {
                // Every unlisted id lands here, so the receiver must be a ValueComponent; its two
                // values are copied into a new ValueBundle on each call.
                val component = receiver as ValueComponent
                return ValueBundle(component.firstValue, component.secondValue)
            }
        }
    }
}
