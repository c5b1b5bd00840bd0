/*
 * Holds one zero-argument function whose behaviour is picked by caseIndex when invoke runs, and
 * returns that case's result. The untyped owner and arg are cast inside each case, so whoever
 * builds an instance must pair the index with matching objects, or invoke throws
 * ClassCastException. Most cases return a ViewModelProvider.Factory, taking the lazily resolved
 * store owner's default factory and falling back to the fragment's own. The other cases build a
 * RegistrationViewModel, walk a flagged node chain, re-apply a layer block, report a permission
 * result to a callback, open SharedPreferences, build a datastore file path, or hand off to a_2.b.
 */
package app.compare

import android.content.Context
import androidx.compose.ui.node.a2_2
import androidx.compose.ui.node.c2_2
import androidx.compose.ui.node.g0_2
import androidx.compose.ui.node.k1_2
import androidx.compose.ui.node.k_2
import androidx.compose.ui.node.l_2
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import app.register.arguments.MaterialRegisterArguments
import app.register.arguments.VeldezoRegisterArguments
import auth.RegistrationViewModel
import b4.u0_2
import com.google.android.gms.internal.play_billing.r0_2
import ew.d_2
import i3.e_2
import i90.a_2
import java.io.File
import k.YesNoState
import js.UserPermissionState
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import mm.SnackbarFactory
import nu.veldezo.event_core.feature.circuit_breaker.CircuitBreakerDialogFragment
import nu.veldezo.event_core.feature.contact.ContactBottomSheetFragment
import nu.veldezo.event_core.feature.country_list.CountryListFragment
import nu.veldezo.event_core.feature.email_validation.EmailValidationFragment
import nu.veldezo.event_core.feature.event_detail.EventDetailBottomSheetFragment
import nu.veldezo.event_core.feature.events_filter_map.EventsFilterMapFragment
import nu.veldezo.event_core.feature.newsletter.NewsletterBottomSheetFragment
import nu.veldezo.event_core.feature.notifications.NotificationsFragment
import nu.veldezo.event_core.feature.onboarding.create_profile.OnboardingCreateProfileFragment
import nu.veldezo.event_core.feature.plus.compare.myfavourites.CompareToMyFavouritesFragment
import nu.veldezo.event_core.feature.plus.compare.replay.fullscreen.RaceReplayFullScreenFragment
import nu.veldezo.event_core.feature.plus.compare.tracx.CompareToTracxFragment
import nu.veldezo.event_core.feature.plus.race_recap.RaceRecapStatusFragment
import nu.veldezo.event_core.feature.plus.race_recap.full_screen_video.RaceRecapVideoFragment
import nu.veldezo.event_core.feature.route.RouteMapFragment
import nu.veldezo.event_core.feature.saved_events.SavedEventsFragment
import nu.veldezo.event_core.feature.selfie.SelfieFragment
import nu.veldezo.event_core.feature.selfie_action.ZenmeVexBottomSheetFragment
import nu.veldezo.event_core.feature.settings.SettingsFragment
import nu.veldezo.event_core.feature.settings.appearance.SettingsAppearanceFragment
import nu.veldezo.event_core.feature.sponsor.SponsorListBottomSheetFragment
import nu.veldezo.event_core.feature.timeline.TimelineFragment
import nu.veldezo.sportid.register.MaterialRegisterFragment
import nu.veldezo.sportid.register.VeldezoRegisterFragment
import v3.q_2
import z4.b0_2
import z4.n_2

/**
 * Nothing is read or cast at construction: caseIndex, owner and arg are only stored, and all work
 * waits for invoke. Lambda<Any?>(0) declares arity zero, which matches Function0.
 */
class FragmentFactoryLambda(
    val caseIndex: Int,
    val owner: Any?,
    val arg: Any?,
) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * Every branch returns straight away, and the side-effect-only cases return Unit. Any
     * caseIndex outside 0..28, negatives included, falls to the else branch.
     */
    override fun invoke(): Any? {
        when (caseIndex) {
            0 -> {
                // Reading ownerLazy.value forces the lazy store owner to initialise. The owner is
                // cast to the fragment first, so a wrong owner type fails before the lazy value is
                // touched. If the store owner does not implement
                // HasDefaultViewModelProviderFactory, the safe cast gives null and the fragment's
                // default factory is returned instead. Cases 3, 4, 8 to 16 and 18 to 28 repeat
                // this pattern with other fragment types.
                val ownerLazy = arg as Lazy<ViewModelStoreOwner>
                var fragment = owner as CompareToMyFavouritesFragment
                val storeOwner = ownerLazy.value
                val factoryOwner = storeOwner as? HasDefaultViewModelProviderFactory
                return factoryOwner?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
            }
            1 -> {
                // configRef is shared with the caller, which reads the final configuration from it
                // after invoke returns. When bit 8 is clear on nodes.g, no node is visited and
                // configRef is left untouched.
                val nodes = (owner as g0_2).G
                val configRef = arg as Ref.ObjectRef<n_2>
                // Walk the semantics nodes from tail to head, applying each one to the collected configuration
                if (((nodes.g as q_2).d and 8) != 0) {
                    // The outer loop moves through the chain via node.e until it reaches null, and
                    // only expands nodes whose own c field has bit 8 set.
                    var node: q_2? = nodes.f as c2_2
                    while (node != null) {
                        if ((node.c and 8) != 0) {
                            var current: q_2? = node
                            // The stack is created only when one k_2 node has two or more
                            // delegates carrying bit 8, so a linear chain never allocates it.
                            var stack: e_2<q_2>? = null
                            while (current != null) {
                                // When L() is true, a new n_2 with d set replaces
                                // configRef.element, so this node and every later W call write
                                // into the fresh configuration. B0 is checked after that, so its c
                                // flag lands on the configuration that is current at this point.
                                if (current is a2_2) {
                                    if (current.L()) {
                                        val config = n_2()
                                        configRef.element = config
                                        config.d = true
                                    }
                                    if (current.B0()) {
                                        configRef.element.c = true
                                    }
                                    // configRef.element is handed on as b0_2, so the n_2 stored
                                    // there must also be a b0_2, or this line throws.
                                    current.W(configRef.element as b0_2)
                                } else if ((current.c and 8) != 0 && current is k_2) {
                                    // Delegates are walked through p and then f. Only those with
                                    // bit 8 are counted, and only they can be visited next.
                                    var delegate: q_2? = current.p
                                    var count = 0
                                    while (delegate != null) {
                                        if ((delegate.c and 8) != 0) {
                                            // The first match becomes current directly. A second
                                            // match pushes the pending current, then the new
                                            // delegate. Example: delegates A (bit 8), B (clear), C
                                            // (bit 8). A sets count to 1 and current to A. At C, A
                                            // is pushed, current becomes null and C is pushed.
                                            // Count ends at 2, so the next node comes from the
                                            // stack.
                                            if (++count == 1) {
                                                current = delegate
                                            } else {
                                                if (stack == null) {
                                                    stack = e_2(arrayOfNulls<q_2>(16))
                                                }
                                                if (current != null) {
                                                    stack.b(current)
                                                    current = null
                                                }
                                                stack.b(delegate)
                                            }
                                        }
                                        delegate = delegate.f
                                    }
                                    // With exactly one match, the loop goes straight on into that
                                    // delegate. With zero matches, current is still the k_2 itself
                                    // and control falls through to take the next node from the
                                    // stack.
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                // The next node comes from l_2.e(stack), which is passed null when
                                // nothing was pushed. The inner walk for this outer node stops
                                // once it returns null.
                                current = l_2.e(stack)
                            }
                        }
                        node = node.e
                    }
                }
                return Unit
            }
            2 -> {
                // The layer block writes into the shared k1_2.M instance, and every read of it
                // below depends on invoke having run first on this line.
                val layerBlock = owner as (u0_2) -> Unit
                val registeredModifierLocals = k1_2.M
                layerBlock.invoke(registeredModifierLocals)
                val coordinator = arg as k1_2
                val shape = registeredModifierLocals.o
                var variableMounted0 = false
                // Shape is compared by identity (!==), so an equal but distinct shape object still
                // counts as a change.
                var textRange = coordinator.D !== shape;
                val variableMounted2 = registeredModifierLocals.p
                variableMounted0 = coordinator.E != variableMounted2;
                // D and E are stored only when the shape reference or the p flag differs from what
                // the coordinator holds.
                if ((true)==textRange||variableMounted0==true) {
                    coordinator.D = shape;
                    coordinator.E = variableMounted2;
                    // G() runs only after an earlier pass has set F, and only when p changed, or p
                    // is true and the shape changed. Example: F true, E and p both false, new
                    // shape gives no call. The same shape change with p true calls G().
                    if (((true)==coordinator.F)&&(variableMounted0==true||(variableMounted2==true)&&((true)==textRange))) {
                        coordinator.o.G();
                    }
                }
                // F is set after the comparison, so the first invoke on a coordinator never calls
                // o.G(), even when its values differ.
                coordinator.F =true;
                // The result of o.a(q, s, r) is stored back on the shared instance as v, which
                // replaces any value from an earlier pass.
                val typedValue = registeredModifierLocals.o.a(
                    registeredModifierLocals.q,
                    registeredModifierLocals.s,
                    registeredModifierLocals.r
                );
                registeredModifierLocals.v = typedValue
                return Unit
            }
            3 -> {
                val ownerLazy = arg as Lazy<ViewModelStoreOwner>
                var fragment = owner as RouteMapFragment
                val storeOwner = ownerLazy.value
                val factoryOwner = storeOwner as? HasDefaultViewModelProviderFactory
                return factoryOwner?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
            }
            4 -> {
                val ownerLazy = arg as Lazy<ViewModelStoreOwner>
                var fragment = owner as SponsorListBottomSheetFragment
                val storeOwner = ownerLazy.value
                val factoryOwner = storeOwner as? HasDefaultViewModelProviderFactory
                return factoryOwner?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
            }
            5 -> {
                var fragment = owner as MaterialRegisterFragment
                // The view model store comes from the arguments' storeOwner(), not from the
                // fragment, so the RegistrationViewModel is kept wherever that owner's store
                // lives. Creation extras and the ew.g0_2.w scope still come from the fragment. The
                // result of ew.g0_2.V is returned unchanged.
                val ownerProducer = arg as MaterialRegisterArguments
                val viewModelStore = (ownerProducer.storeOwner() as ViewModelStoreOwner).viewModelStore
                val creationExtras = fragment.defaultViewModelCreationExtras
                var scope = ew.g0_2.w(fragment)
                return ew.g0_2.V(
                    RegistrationViewModel::class,
                    viewModelStore,
                    creationExtras,
                    null,
                    scope,
                    null
                )
            }
            6 -> {
                var fragment = owner as VeldezoRegisterFragment
                // Same construction as case 5 for VeldezoRegisterFragment, with the store owner
                // taken from VeldezoRegisterArguments.
                val ownerProducer = arg as VeldezoRegisterArguments
                val viewModelStore = (ownerProducer.storeOwner() as ViewModelStoreOwner).viewModelStore
                val creationExtras = fragment.defaultViewModelCreationExtras
                var scope = ew.g0_2.w(fragment)
                return ew.g0_2.V(
                    RegistrationViewModel::class,
                    viewModelStore,
                    creationExtras,
                    null,
                    scope,
                    null
                )
            }
            7 -> {
                var permissionState = owner as UserPermissionState
                val callback = arg as (Boolean) -> Unit
                // The callback always runs exactly once. It gets true only when
                // SnackbarFactory.b(permissionState.l) holds and q is YesNoState.YES. When the
                // first check fails, q is not read and false is passed.
                var boolean = if (SnackbarFactory.b(permissionState.l)) {
                    permissionState.q == YesNoState.YES
                } else false
                callback.invoke(boolean)
                return Unit
            }
            8 -> {
                val ownerLazy = arg as Lazy<ViewModelStoreOwner>
                var fragment = owner as CircuitBreakerDialogFragment
                val storeOwner = ownerLazy.value
                val factoryOwner = storeOwner as? HasDefaultViewModelProviderFactory
                return factoryOwner?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
            }
            9 -> {
                val ownerLazy = arg as Lazy<ViewModelStoreOwner>
                var fragment = owner as SavedEventsFragment
                val storeOwner = ownerLazy.value
                val factoryOwner = storeOwner as? HasDefaultViewModelProviderFactory
                return factoryOwner?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
            }
            10 -> {
                val ownerLazy = arg as Lazy<ViewModelStoreOwner>
                var fragment = owner as ContactBottomSheetFragment
                val storeOwner = ownerLazy.value
                val factoryOwner = storeOwner as? HasDefaultViewModelProviderFactory
                return factoryOwner?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
            }
            11 -> {
                val ownerLazy = arg as Lazy<ViewModelStoreOwner>
                var fragment = owner as RaceReplayFullScreenFragment
                val storeOwner = ownerLazy.value
                val factoryOwner = storeOwner as? HasDefaultViewModelProviderFactory
                return factoryOwner?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
            }
            12 -> {
                val ownerLazy = arg as Lazy<ViewModelStoreOwner>
                var fragment = owner as SelfieFragment
                val storeOwner = ownerLazy.value
                val factoryOwner = storeOwner as? HasDefaultViewModelProviderFactory
                return factoryOwner?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
            }
            13 -> {
                val ownerLazy = arg as Lazy<ViewModelStoreOwner>
                var fragment = owner as TimelineFragment
                val storeOwner = ownerLazy.value
                val factoryOwner = storeOwner as? HasDefaultViewModelProviderFactory
                return factoryOwner?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
            }
            14 -> {
                val ownerLazy = arg as Lazy<ViewModelStoreOwner>
                var fragment = owner as CountryListFragment
                val storeOwner = ownerLazy.value
                val factoryOwner = storeOwner as? HasDefaultViewModelProviderFactory
                return factoryOwner?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
            }
            15 -> {
                val ownerLazy = arg as Lazy<ViewModelStoreOwner>
                var fragment = owner as NewsletterBottomSheetFragment
                val storeOwner = ownerLazy.value
                val factoryOwner = storeOwner as? HasDefaultViewModelProviderFactory
                return factoryOwner?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
            }
            16 -> {
                val ownerLazy = arg as Lazy<ViewModelStoreOwner>
                var fragment = owner as ZenmeVexBottomSheetFragment
                val storeOwner = ownerLazy.value
                val factoryOwner = storeOwner as? HasDefaultViewModelProviderFactory
                return factoryOwner?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
            }
            17 -> {
                var context = owner as Context
                val name = arg as String
                // Mode 0 is Context.MODE_PRIVATE. The same name always returns the same
                // SharedPreferences file for this app.
                return context.getSharedPreferences(name, 0)
            }
            18 -> {
                val ownerLazy = arg as Lazy<ViewModelStoreOwner>
                var fragment = owner as NotificationsFragment
                val storeOwner = ownerLazy.value
                val factoryOwner = storeOwner as? HasDefaultViewModelProviderFactory
                return factoryOwner?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
            }
            19 -> {
                var context = owner as Context
                // The path is built under the application context's filesDir, so it does not
                // depend on which Context was passed in. Example: if delegate.a is "settings", the
                // result is filesDir/datastore/settings.preferences_pb. The File is only described
                // here; it is neither created nor checked for existence.
                val delegate = arg as r0_2
                var stringBuilder = StringBuilder()
                stringBuilder.append(delegate.a)
                stringBuilder.append(".preferences_pb")
                return File(
                    context.applicationContext.filesDir,
                    "datastore/" + stringBuilder.toString()
                )
            }
            20 -> {
                val ownerLazy = arg as Lazy<ViewModelStoreOwner>
                var fragment = owner as EmailValidationFragment
                val storeOwner = ownerLazy.value
                val factoryOwner = storeOwner as? HasDefaultViewModelProviderFactory
                return factoryOwner?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
            }
            21 -> {
                val ownerLazy = arg as Lazy<ViewModelStoreOwner>
                var fragment = owner as CompareToTracxFragment
                val storeOwner = ownerLazy.value
                val factoryOwner = storeOwner as? HasDefaultViewModelProviderFactory
                return factoryOwner?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
            }
            22 -> {
                val ownerLazy = arg as Lazy<ViewModelStoreOwner>
                var fragment = owner as SettingsFragment
                val storeOwner = ownerLazy.value
                val factoryOwner = storeOwner as? HasDefaultViewModelProviderFactory
                return factoryOwner?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
            }
            23 -> {
                val ownerLazy = arg as Lazy<ViewModelStoreOwner>
                var fragment = owner as EventDetailBottomSheetFragment
                val storeOwner = ownerLazy.value
                val factoryOwner = storeOwner as? HasDefaultViewModelProviderFactory
                return factoryOwner?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
            }
            24 -> {
                val ownerLazy = arg as Lazy<ViewModelStoreOwner>
                var fragment = owner as RaceRecapStatusFragment
                val storeOwner = ownerLazy.value
                val factoryOwner = storeOwner as? HasDefaultViewModelProviderFactory
                return factoryOwner?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
            }
            25 -> {
                val ownerLazy = arg as Lazy<ViewModelStoreOwner>
                var fragment = owner as SettingsAppearanceFragment
                val storeOwner = ownerLazy.value
                val factoryOwner = storeOwner as? HasDefaultViewModelProviderFactory
                return factoryOwner?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
            }
            26 -> {
                val ownerLazy = arg as Lazy<ViewModelStoreOwner>
                var fragment = owner as EventsFilterMapFragment
                val storeOwner = ownerLazy.value
                val factoryOwner = storeOwner as? HasDefaultViewModelProviderFactory
                return factoryOwner?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
            }
            27 -> {
                val ownerLazy = arg as Lazy<ViewModelStoreOwner>
                var fragment = owner as OnboardingCreateProfileFragment
                val storeOwner = ownerLazy.value
                val factoryOwner = storeOwner as? HasDefaultViewModelProviderFactory
                return factoryOwner?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
            }
            28 -> {
                val ownerLazy = arg as Lazy<ViewModelStoreOwner>
                var fragment = owner as RaceRecapVideoFragment
                val storeOwner = ownerLazy.value
                val factoryOwner = storeOwner as? HasDefaultViewModelProviderFactory
                return factoryOwner?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
            }
            else -> {
                // This branch catches every unlisted caseIndex, so a wrong index ends up here and
                // fails on the a_2 or d_2 cast, not with a missing-case error. Otherwise it
                // returns whatever a_2.b gives for the holder and input.
                var holder = owner as a_2
                val input = arg as d_2
                return a_2.b(holder, input)
            }
        }
    }
}
