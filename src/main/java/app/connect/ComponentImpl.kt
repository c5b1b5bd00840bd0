/*
 * Runs one of several small bodies on each get() call, chosen by id, with component and
 * application as that body's two inputs. Most ids return a ViewModelProvider.Factory for a given
 * fragment: they prefer the factory of a lazily supplied owner and fall back to the fragment's
 * own. Other ids forward key or touch events to OwnerView, advance a StepPager, remove listeners,
 * and push scroll-range changes into the accessibility state of an AndroidViewOwner. Some obtain
 * view models through Injection. The id fixes the types of both inputs, so each id must be paired
 * with matching arguments or the casts throw ClassCastException.
 */
package app.connect

import android.view.KeyEvent
import android.view.MotionEvent
import androidx.compose.ui.node.k1_2
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.a0_2
import app.compose3.AndroidViewOwner
import app.compose3.InvalidationSet
import app.compose3.LifecycleView
import app.compose3.OwnerView
import app.ui.helpers.AttachListener
import auth.RegistrationViewModel
import com.google.android.gms.internal.measurement.y3_2
import mibenix.MibenixSourceSupplier
import functions.Supplier2
import geometry.Bounds
import nu.veldezo.sportid.image.ImageViewModel
import inject.Injection
import kotlin.jvm.internal.Lambda
import nu.veldezo.event_core.feature.explore.ExploreFragment
import nu.veldezo.event_core.feature.mibenix.MibenixFragment
import nu.veldezo.event_core.feature.mibenix.message.ComposeMessageFragment
import nu.veldezo.event_core.feature.participants.FindParticipantsFragment
import nu.veldezo.event_core.feature.participants.SearchParticipantsFragment
import nu.veldezo.event_core.feature.pincode.FollowPinCodeFragment
import nu.veldezo.event_core.feature.plus.compare.CompareFragment
import nu.veldezo.event_core.feature.plus.compare.add_participants.CompareWithFragment
import nu.veldezo.event_core.feature.profile.start_number.ProfileStartNumberBottomSheetFragment
import nu.veldezo.event_core.feature.program.ProgramBottomSheetFragment
import nu.veldezo.event_core.feature.qr.ScanQrFragment
import nu.veldezo.event_core.feature.race_finish.IxlaViaDialogFragment
import nu.veldezo.event_core.feature.race_list.RaceListBottomSheetFragment
import nu.veldezo.event_core.feature.ranking.RankingListFragment
import nu.veldezo.event_core.feature.ranking.SearchRankingFragment
import nu.veldezo.event_core.feature.settings.editprofile.startnumber.SettingsEditProfileStartNumberFragment
import nu.veldezo.event_core.feature.settings.mibenix.MibenixSettingsFragment
import nu.veldezo.event_core.feature.settings.feature.SettingsFeaturesFragment
import nu.veldezo.event_core.feature.settings.pincode.SettingsPinCodeFragment
import nu.veldezo.event_core.feature.settings.units.SettingsUnitsFragment
import nu.veldezo.sportid.image.MaterialImageFragment
import nu.veldezo.sportid.image.VeldezoImageFragment
import nu.veldezo.sportid.login.MaterialLoginFragment
import observer.LifecycleListener
import semantics.NodeEntry
import steps.Step
import steps.StepPager

// Several lambdas merged into one class; [id] selects which body runs.
class ComponentImpl(
    val id: Int,
    val component: Any?,
    val application: Any?
) : Lambda<Any?>(0), Supplier2 {
    /**
     * Takes no arguments and reads only the three constructor values, so repeated calls with the
     * same id repeat the same work. Only the StepPager and InvalidationSet bodies keep state, and
     * they keep it in those objects, not here.
     */
    override fun get(): Any? {
        // Any id above 28, or a negative one, falls into the else branch, which expects a
        // MaterialLoginFragment.
        when (id) {
            0 -> {
                // Reading Lazy.value here forces the owner to be created on the first factory
                // request, not when this object is built.
                val owner = (application as Lazy<*>).value as ViewModelStoreOwner?
                val provider = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                // The owner's factory wins when the owner implements
                // HasDefaultViewModelProviderFactory; a null owner or a plain ViewModelStoreOwner
                // falls back to the fragment's own default factory.
                return provider ?: (component as ProfileStartNumberBottomSheetFragment).defaultViewModelProviderFactory
            }
            1 -> {
                // Moves the pager one step forward, then calls the application callback only when
                // nothing is stored at the new position; for example, index 2 becomes 3 and a null
                // items[3] triggers the callback.
                val pager = component as StepPager
                val next = pager.index.get() + 1
                val index = pager.index
                // The index is written before the lookup, so the callback sees the pager already
                // advanced.
                index.set(next)
                if (pager.items.get(index.get()) as Step? == null) {
                    (application as Supplier2).get()
                }
                return Unit
            }
            2 -> {
                val owner = (application as Lazy<*>).value as ViewModelStoreOwner?
                val provider = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                return provider ?: (component as ExploreFragment).defaultViewModelProviderFactory
            }
            3 -> {
                val owner = (application as Lazy<*>).value as ViewModelStoreOwner?
                val provider = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                return provider ?: (component as SettingsEditProfileStartNumberFragment).defaultViewModelProviderFactory
            }
            4 -> {
                val owner = (application as Lazy<*>).value as ViewModelStoreOwner?
                val provider = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                return provider ?: (component as ProgramBottomSheetFragment).defaultViewModelProviderFactory
            }
            5 -> {
                // Key events go to OwnerView's static helper, with the view first and the event
                // second.
                return OwnerView.dispatchKey(component as OwnerView, application as KeyEvent)
            }
            6 -> {
                val view = component as OwnerView
                // The touch helper takes its arguments in the reverse order of the key helper: the
                // event first, then the view.
                return OwnerView.dispatchTouch(application as MotionEvent, view)
            }
            7 -> {
                // Compares each current scroll range value with the last one recorded in the
                // InvalidationSet. Only a real change refreshes accessibility bounds and reports
                // the changed subtree.
                val inst = application as AndroidViewOwner
                val morphIndex = component as InvalidationSet
                val morphTarget = morphIndex.rangeX
                val sourceIndex = morphIndex.rangeY
                val sourceValue = morphIndex.lastX
                val existing = morphIndex.lastY
                // A delta is non-zero only when both the range and its last recorded value exist;
                // for example, a range at 120 after a recorded 100 gives deltaX 20. A missing last
                // value gives 0, so the first call only records a baseline.
                var deltaX = if (morphTarget != null && sourceValue != null) (morphTarget.value.get() as Number).toFloat() - sourceValue else 0f
                var deltaY = if (sourceIndex != null && existing != null) (sourceIndex.value.get() as Number).toFloat() - existing else 0f

                // With both deltas at zero, the block is skipped and only the recorded values
                // below are updated.
                if (deltaX != 0f || deltaY != 0f) {
                    // The InvalidationSet id is mapped to the owner's virtual id, which then keys
                    // the node lookup and the range maps.
                    val targetIndex = inst.virtualIdOf(morphIndex.id)
                    // The bounds of the input-focused node may have moved with the scroll, so its
                    // cached node info is given fresh screen bounds.
                    val focusedEntry = inst.currentNodes().get(inst.focusedId) as NodeEntry?
                    if (focusedEntry != null) {
                        try {
                            val annotationNode = inst.focusedNodeInfo
                            if (annotationNode != null) {
                                val pathList = inst.boundsInScreen(focusedEntry)
                                annotationNode.info.setBoundsInScreen(pathList)
                            }
                        } catch (_: IllegalStateException) {}
                    }

                    // The accessibility-focused node is handled the same way, separately, because
                    // it can differ from the input-focused node.
                    val accessibilityEntry = inst.currentNodes().get(inst.accessibilityFocusedId) as NodeEntry?
                    if (accessibilityEntry != null) {
                        try {
                            val parameterNode = inst.accessibilityFocusedNodeInfo
                            if (parameterNode != null) {
                                val pathList = inst.boundsInScreen(accessibilityEntry)
                                parameterNode.info.setBoundsInScreen(pathList)
                            }
                        } catch (_: IllegalStateException) {}
                    }

                    // The view is invalidated before the subtree change is sent, and this happens
                    // even if the changed node can no longer be found.
                    inst.view.invalidate()
                    val changedEntry = inst.currentNodes().get(targetIndex) as NodeEntry?
                    if (changedEntry != null) {
                        val node = changedEntry.node
                        if (node != null) {
                            val resolvedTypes = node.layoutNode
                            if (resolvedTypes != null) {
                                if (morphTarget != null) {
                                    // The new range objects are stored under the virtual id, so
                                    // later lookups for that node find the current ranges.
                                    inst.rangesX.set(targetIndex, morphTarget)
                                }

                                if (sourceIndex != null) {
                                    inst.rangesY.set(targetIndex, sourceIndex)
                                }

                                // The change is reported only when the node still exists and has a
                                // layout node.
                                inst.sendSubtreeChange(resolvedTypes)
                            }
                        }
                    }
                }
                // The last values are recorded whether or not anything changed. The next call with
                // an unchanged range therefore gives a zero delta; for example, lastX becomes 120,
                // and 120 again yields 0.
                if (morphTarget != null) {
                    morphIndex.lastX = morphTarget.value.get() as Float?
                }

                if (sourceIndex != null) {
                    morphIndex.lastY = sourceIndex.value.get() as Float?
                }

                return Unit
            }
            8 -> {
                (component as LifecycleView).removeOnAttachStateChangeListener(application as AttachListener)
                return Unit
            }
            9 -> {
                (component as a0_2).b(application as LifecycleListener)
                return Unit
            }
            10 -> {
                val owner = (application as Lazy<*>).value as ViewModelStoreOwner?
                val provider = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                return provider ?: (component as MibenixSettingsFragment).defaultViewModelProviderFactory
            }
            11 -> {
                val owner = (application as Lazy<*>).value as ViewModelStoreOwner?
                val provider = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                return provider ?: (component as MibenixFragment).defaultViewModelProviderFactory
            }
            12 -> {
                val owner = (application as Lazy<*>).value as ViewModelStoreOwner?
                val provider = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                return provider ?: (component as FindParticipantsFragment).defaultViewModelProviderFactory
            }
            13 -> {
                val owner = (application as Lazy<*>).value as ViewModelStoreOwner?
                val provider = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                return provider ?: (component as SearchParticipantsFragment).defaultViewModelProviderFactory
            }
            14 -> {
                val owner = (application as Lazy<*>).value as ViewModelStoreOwner?
                val provider = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                return provider ?: (component as FollowPinCodeFragment).defaultViewModelProviderFactory
            }
            15 -> {
                val owner = (application as Lazy<*>).value as ViewModelStoreOwner?
                val provider = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                return provider ?: (component as ScanQrFragment).defaultViewModelProviderFactory
            }
            16 -> {
                val owner = (application as Lazy<*>).value as ViewModelStoreOwner?
                val provider = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                return provider ?: (component as SettingsFeaturesFragment).defaultViewModelProviderFactory
            }
            17 -> {
                val owner = (application as Lazy<*>).value as ViewModelStoreOwner?
                val provider = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                return provider ?: (component as IxlaViaDialogFragment).defaultViewModelProviderFactory
            }
            18 -> {
                val owner = (application as Lazy<*>).value as ViewModelStoreOwner?
                val provider = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                return provider ?: (component as SettingsPinCodeFragment).defaultViewModelProviderFactory
            }
            19 -> {
                val owner = (application as Lazy<*>).value as ViewModelStoreOwner?
                val provider = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                return provider ?: (component as CompareFragment).defaultViewModelProviderFactory
            }
            20 -> {
                val owner = (application as Lazy<*>).value as ViewModelStoreOwner?
                val provider = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                return provider ?: (component as RaceListBottomSheetFragment).defaultViewModelProviderFactory
            }
            21 -> {
                // Bounds from the component supplier come first; a null supplier or a null result
                // moves on to the fallback.
                val provider = component as Supplier2?
                if (provider != null) {
                    val bounds = provider.get() as Bounds?
                    if (bounds != null) {
                        return bounds
                    }
                }
                // The non-null assertion makes a null application throw, not fall through to a
                // null result.
                var node: k1_2? = application as k1_2
                // When the node's b1().n flag is false, the node is dropped and the body returns
                // null.
                if (!node!!.b1().n) {
                    node = null
                }
                val defaultExtras = if (node != null) {
                    // The result is built from the node's c value with a leading 0L argument, and
                    // is returned in place of Bounds.
                    y3_2.e(0L, com.bumptech.glide.d_2.u(node.c))
                } else null

                return defaultExtras
            }
            22 -> {
                val owner = (application as Lazy<*>).value as ViewModelStoreOwner?
                val provider = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                return provider ?: (component as SettingsUnitsFragment).defaultViewModelProviderFactory
            }
            23 -> {
                // The view model store comes from the supplier's owner, while the creation extras
                // and injection scope come from this fragment, so the store and the scope can
                // belong to different owners.
                val viewModel = component as MaterialImageFragment
                val androidViewModelStore = ((application as MibenixSourceSupplier).get() as ViewModelStoreOwner).viewModelStore
                val creationExtras = viewModel.defaultViewModelCreationExtras
                val scope = Injection.scopeOf(viewModel)
                // Returns an ImageViewModel; the two null arguments leave those slots unset in
                // this call.
                return Injection.resolveViewModel(ImageViewModel::class, androidViewModelStore, creationExtras, null, scope, null)
            }
            24 -> {
                // Same resolution as the MaterialImageFragment case, with the extras and scope
                // taken from a VeldezoImageFragment instead.
                val viewModel = component as VeldezoImageFragment
                val androidViewModelStore = ((application as MibenixSourceSupplier).get() as ViewModelStoreOwner).viewModelStore
                val creationExtras = viewModel.defaultViewModelCreationExtras
                val scope = Injection.scopeOf(viewModel)
                return Injection.resolveViewModel(ImageViewModel::class, androidViewModelStore, creationExtras, null, scope, null)
            }
            25 -> {
                val owner = (application as Lazy<*>).value as ViewModelStoreOwner?
                val provider = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                return provider ?: (component as ComposeMessageFragment).defaultViewModelProviderFactory
            }
            26 -> {
                val owner = (application as Lazy<*>).value as ViewModelStoreOwner?
                val provider = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                return provider ?: (component as CompareWithFragment).defaultViewModelProviderFactory
            }
            27 -> {
                val owner = (application as Lazy<*>).value as ViewModelStoreOwner?
                val provider = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                return provider ?: (component as RankingListFragment).defaultViewModelProviderFactory
            }
            28 -> {
                val owner = (application as Lazy<*>).value as ViewModelStoreOwner?
                val provider = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                return provider ?: (component as SearchRankingFragment).defaultViewModelProviderFactory
            }
            else -> {
                // The default branch resolves a RegistrationViewModel for a MaterialLoginFragment,
                // taking the store, extras and scope the same way as the image cases.
                val viewModel = component as MaterialLoginFragment
                val androidViewModelStore = ((application as MibenixSourceSupplier).get() as ViewModelStoreOwner).viewModelStore
                val creationExtras = viewModel.defaultViewModelCreationExtras
                val scope = Injection.scopeOf(viewModel)
                return Injection.resolveViewModel(RegistrationViewModel::class, androidViewModelStore, creationExtras, null, scope, null)
            }
        }
    }
}
