/*
 * Runs one of twenty-one behaviours picked by a case number, using two captured values cast to the
 * types that case expects. Most cases return a view-model factory: they force a lazily supplied
 * ViewModelStoreOwner and use its default factory, or else the receiver fragment's own. The
 * password and login cases resolve a RegistrationViewModel through Injection, taking the
 * ViewModelStore from a nested MultiCaseLambda and the creation extras and scope from the receiver
 * fragment. The remaining cases run a side effect and return Unit. A case number paired with
 * values of the wrong type fails at the cast when invoke runs, not at construction.
 */
package app.login

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import di.Injection
import kotlin.Lazy
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.y_2
import listeners.ListenerEvent
import listeners.ListenerHolder
import nu.veldezo.event_core.feature.article.ArticleBottomSheetFragment
import nu.veldezo.event_core.feature.article.FeaturedArticleFragment
import nu.veldezo.event_core.feature.article.GeneralArticleFragment
import nu.veldezo.event_core.feature.followers.FollowersFragment
import nu.veldezo.event_core.feature.following.FollowingFragment
import nu.veldezo.event_core.feature.plus.compare.category.CompareToCategoryFragment
import nu.veldezo.event_core.feature.plus.compare.event.CompareToEventFragment
import nu.veldezo.event_core.feature.ranking.filter.RankingFilterFragment
import nu.veldezo.event_core.feature.share_result.ScreenSlideShareResultEventFragment
import nu.veldezo.event_core.feature.share_result.ScreenSlideShareResultSelfieFragment
import nu.veldezo.event_core.feature.share_result.ShareResultFragment
import nu.veldezo.event_core.feature.shortcut.ShortcutDetailBottomSheetFragment
import nu.veldezo.event_core.feature.shortcut.ShortcutListFragment
import nu.veldezo.sportid.login.VeldezoLoginFragment
import nu.veldezo.sportid.password.change.MaterialChangePasswordFragment
import nu.veldezo.sportid.password.change.VeldezoChangePasswordFragment
import nu.veldezo.sportid.password.forgot.MaterialForgotPasswordFragment
import nu.veldezo.sportid.password.forgot.VeldezoForgotPasswordFragment
import selection.SelectionController
import app.imageloader.AppUserService
import auth.RegistrationViewModel
import functions.Supplier2

/** Zero-argument lambda with two captured values whose behaviour is selected by [caseId]. */
public class MultiCaseCapturingLambda : Lambda<Any?>, Supplier2 {
    /**
     * Picks the branch in invoke; 0 to 19 have their own branches, and every other value,
     * negatives included, runs the else branch.
     */
    @JvmField
    public val caseId: Int
    /**
     * Stored untyped and only cast inside invoke, so each case decides what type it must be.
     */
    @JvmField
    public val receiver: Any
    /**
     * Only case 1 accepts null here, through its safe call; every other case casts to a non-null
     * type and throws on null.
     */
    @JvmField
    public val extra: Any?

    public constructor(caseId: Int, receiver: Any, extra: Any?) : super(0) {
        this.caseId = caseId
        this.receiver = receiver
        this.extra = extra
    }

    /**
     * Returns Any? because the branches yield a factory, a RegistrationViewModel or Unit; callers
     * must know which case they built to use the result.
     */
    public override fun invoke(): Any? {
        when (caseId) {
            0 -> {
                // The store comes from a different object than the extras and scope: for example,
                // with extra set to MultiCaseLambda(0, fragment), the inner invoke returns
                // fragment.requireActivity(), so the view model is looked up in the activity's
                // store.
                val component = receiver as VeldezoLoginFragment
                // If the nested lambda returns something that is not a ViewModelStoreOwner, such
                // as Unit from its side-effect cases, this cast throws.
                val viewModelStore = ((extra as MultiCaseLambda).invoke() as ViewModelStoreOwner).viewModelStore
                val defaultViewModelCreationExtras = component.defaultViewModelCreationExtras
                val scope = Injection.getScope(component)
                return Injection.resolveViewModel(RegistrationViewModel::class, viewModelStore, defaultViewModelCreationExtras, null, scope, null)
            }
            1 -> {
                val component = receiver as AppUserService
                // The state is read once; when it is null no update happens, but the extra
                // callback below still runs.
                val previousState = component.permissionState
                if (previousState != null) {
                    // The flag is changed on the existing state object before it is handed to
                    // updateState, so updateState receives the same instance with loading cleared.
                    previousState.isLoading = false
                    component.updateState(previousState, null)
                }
                (extra as Supplier2?)?.invoke()
                return Unit
            }
            2 -> {
                // Reading value forces the Lazy, so the owner is created on the first invoke, not
                // when this lambda is built.
                val lazyOwner = extra as Lazy<ViewModelStoreOwner>
                // A safe cast: an owner without a default factory falls through to the receiver
                // fragment's factory instead of failing.
                val factoryOwner = lazyOwner.value as? HasDefaultViewModelProviderFactory
                return factoryOwner?.defaultViewModelProviderFactory
                    ?: (receiver as FollowersFragment).defaultViewModelProviderFactory
            }
            3 -> {
                // Same lazy-owner-then-fragment fallback as case 2, with a
                // CompareToCategoryFragment receiver.
                val lazyOwner = extra as Lazy<ViewModelStoreOwner>
                val factoryOwner = lazyOwner.value as? HasDefaultViewModelProviderFactory
                return factoryOwner?.defaultViewModelProviderFactory
                    ?: (receiver as CompareToCategoryFragment).defaultViewModelProviderFactory
            }
            4 -> {
                (receiver as ListenerHolder).listener(extra as ListenerEvent)
                return Unit
            }
            5 -> {
                // Same factory fallback pattern as case 2; cases 6 to 8, 11 to 15, 17 and 18
                // repeat it with their own fragment types.
                val lazyOwner = extra as Lazy<ViewModelStoreOwner>
                val factoryOwner = lazyOwner.value as? HasDefaultViewModelProviderFactory
                return factoryOwner?.defaultViewModelProviderFactory
                    ?: (receiver as RankingFilterFragment).defaultViewModelProviderFactory
            }
            6 -> {
                val lazyOwner = extra as Lazy<ViewModelStoreOwner>
                val factoryOwner = lazyOwner.value as? HasDefaultViewModelProviderFactory
                return factoryOwner?.defaultViewModelProviderFactory
                    ?: (receiver as ScreenSlideShareResultEventFragment).defaultViewModelProviderFactory
            }
            7 -> {
                val lazyOwner = extra as Lazy<ViewModelStoreOwner>
                val factoryOwner = lazyOwner.value as? HasDefaultViewModelProviderFactory
                return factoryOwner?.defaultViewModelProviderFactory
                    ?: (receiver as ScreenSlideShareResultSelfieFragment).defaultViewModelProviderFactory
            }
            8 -> {
                val lazyOwner = extra as Lazy<ViewModelStoreOwner>
                val factoryOwner = lazyOwner.value as? HasDefaultViewModelProviderFactory
                return factoryOwner?.defaultViewModelProviderFactory
                    ?: (receiver as ShareResultFragment).defaultViewModelProviderFactory
            }
            9 -> {
                // Same resolution as case 0; the paired MultiCaseLambda case 13 returns this
                // fragment's activity as the owner.
                val component = receiver as MaterialChangePasswordFragment
                val viewModelStore = ((extra as MultiCaseLambda).invoke() as ViewModelStoreOwner).viewModelStore
                val defaultViewModelCreationExtras = component.defaultViewModelCreationExtras
                val scope = Injection.getScope(component)
                return Injection.resolveViewModel(RegistrationViewModel::class, viewModelStore, defaultViewModelCreationExtras, null, scope, null)
            }
            10 -> {
                // Same resolution as case 0; MultiCaseLambda case 14 returns this fragment's
                // activity.
                val component = receiver as VeldezoChangePasswordFragment
                val viewModelStore = ((extra as MultiCaseLambda).invoke() as ViewModelStoreOwner).viewModelStore
                val defaultViewModelCreationExtras = component.defaultViewModelCreationExtras
                val scope = Injection.getScope(component)
                return Injection.resolveViewModel(RegistrationViewModel::class, viewModelStore, defaultViewModelCreationExtras, null, scope, null)
            }
            11 -> {
                val lazyOwner = extra as Lazy<ViewModelStoreOwner>
                val factoryOwner = lazyOwner.value as? HasDefaultViewModelProviderFactory
                return factoryOwner?.defaultViewModelProviderFactory
                    ?: (receiver as ArticleBottomSheetFragment).defaultViewModelProviderFactory
            }
            12 -> {
                val lazyOwner = extra as Lazy<ViewModelStoreOwner>
                val factoryOwner = lazyOwner.value as? HasDefaultViewModelProviderFactory
                return factoryOwner?.defaultViewModelProviderFactory
                    ?: (receiver as FeaturedArticleFragment).defaultViewModelProviderFactory
            }
            13 -> {
                val lazyOwner = extra as Lazy<ViewModelStoreOwner>
                val factoryOwner = lazyOwner.value as? HasDefaultViewModelProviderFactory
                return factoryOwner?.defaultViewModelProviderFactory
                    ?: (receiver as GeneralArticleFragment).defaultViewModelProviderFactory
            }
            14 -> {
                val lazyOwner = extra as Lazy<ViewModelStoreOwner>
                val factoryOwner = lazyOwner.value as? HasDefaultViewModelProviderFactory
                return factoryOwner?.defaultViewModelProviderFactory
                    ?: (receiver as FollowingFragment).defaultViewModelProviderFactory
            }
            15 -> {
                val lazyOwner = extra as Lazy<ViewModelStoreOwner>
                val factoryOwner = lazyOwner.value as? HasDefaultViewModelProviderFactory
                return factoryOwner?.defaultViewModelProviderFactory
                    ?: (receiver as CompareToEventFragment).defaultViewModelProviderFactory
            }
            16 -> {
                (receiver as y_2).a = (extra as SelectionController).loadSelection()
                return Unit
            }
            17 -> {
                val lazyOwner = extra as Lazy<ViewModelStoreOwner>
                val factoryOwner = lazyOwner.value as? HasDefaultViewModelProviderFactory
                return factoryOwner?.defaultViewModelProviderFactory
                    ?: (receiver as ShortcutDetailBottomSheetFragment).defaultViewModelProviderFactory
            }
            18 -> {
                val lazyOwner = extra as Lazy<ViewModelStoreOwner>
                val factoryOwner = lazyOwner.value as? HasDefaultViewModelProviderFactory
                return factoryOwner?.defaultViewModelProviderFactory
                    ?: (receiver as ShortcutListFragment).defaultViewModelProviderFactory
            }
            19 -> {
                // Same resolution as case 0; MultiCaseLambda case 26 returns this fragment's
                // activity.
                val component = receiver as MaterialForgotPasswordFragment
                val viewModelStore = ((extra as MultiCaseLambda).invoke() as ViewModelStoreOwner).viewModelStore
                val defaultViewModelCreationExtras = component.defaultViewModelCreationExtras
                val scope = Injection.getScope(component)
                return Injection.resolveViewModel(RegistrationViewModel::class, viewModelStore, defaultViewModelCreationExtras, null, scope, null)
            }
            else -> {
                // Case 20 and every id without its own branch land here, so any such id needs a
                // VeldezoForgotPasswordFragment receiver.
                val component = receiver as VeldezoForgotPasswordFragment
                // MultiCaseLambda case 27 returns this fragment's activity and so yields a
                // suitable store here.
                val viewModelStore = ((extra as MultiCaseLambda).invoke() as ViewModelStoreOwner).viewModelStore
                val defaultViewModelCreationExtras = component.defaultViewModelCreationExtras
                val scope = Injection.getScope(component)
                return Injection.resolveViewModel(RegistrationViewModel::class, viewModelStore, defaultViewModelCreationExtras, null, scope, null)
            }
        }
    }
}
