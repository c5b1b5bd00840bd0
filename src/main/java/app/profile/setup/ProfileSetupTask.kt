/*
 * Packs many unrelated deferred jobs into one callable: the type given at construction picks the
 * branch, and target is cast to whatever that branch needs, so a target of the wrong class fails
 * with a ClassCastException when the job runs. Callers may run it as a Kotlin function through
 * invoke or as a Supplier2 through get. Branches either read a fragment argument, build a helper,
 * stop or close an object, or walk change sets, and those with no result return Unit.
 */
package app.profile.setup

import android.app.RemoteAction
import android.os.Bundle
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.camera.core.featuregroup.impl.feature.FeatureTypeInternal
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import app.events.search.FragmentCallback
import app.profile.AvatarPicker
import app.settings.mibenix.MibenixSettingsAdapter
import app.sportid.SportIdClient
import app.sportid.SportIdDao_Impl
import app.tracking.TrackingManager
import com.google.android.gms.internal.measurement.y3_2
import java.io.Closeable
import java.io.File
import java.io.InputStream
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import nu.veldezo.event_core.feature.events_search.SearchEventsFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupGpsFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupLiveTrackingFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupPrivacyFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupRoleFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupStartNumberFragment
import nu.veldezo.event_core.feature.settings.mibenix.MibenixSettingsFragment
import nu.veldezo.sportid.data.db.SportIdDatabase_Impl

/** Deferred action on [target]; [type] selects what is done. */
class ProfileSetupTask(
    private val type: Int,
    private val target: Any?,
) : () -> Any?, app.function.Supplier2 {

    /** The same work as [invoke], for callers that take a [app.function.Supplier2] (a feature's enabled-only block). */
    override fun get(): Any? = invoke()

    override fun invoke(): Any? {
        return when (type) {
            // Types 0, 2, 3 and 4 read the same extra_is_last_page argument from different setup
            // pages; null arguments and a missing key both give false.
            0 -> (target as ProfileSetupLiveTrackingFragment).arguments
                ?.getBoolean("extra_is_last_page", false) ?: false

            1 -> {
                @Suppress("UNCHECKED_CAST")
                val pages = target as MutableList<Any>
                // The live tracking page factory is added before the GPS one, so it comes first in
                // the page list.
                pages.add(ProfileSetupLiveTrackingFragment.Companion::newInstance)
                pages.add(ProfileSetupGpsFragment.Companion::newInstance)
                Unit
            }

            2 -> (target as ProfileSetupPrivacyFragment).arguments
                ?.getBoolean("extra_is_last_page", false) ?: false

            3 -> (target as ProfileSetupRoleFragment).arguments
                ?.getBoolean("extra_is_last_page", false) ?: false

            4 -> (target as ProfileSetupStartNumberFragment).arguments
                ?.getBoolean("extra_is_last_page", false) ?: false

            5 -> SportIdDao_Impl(target as SportIdDatabase_Impl)

            6 -> {
                // Load the next page of events, if there is one
                val viewModel = (target as SearchEventsFragment).viewModel
                val pagination = viewModel.pagination
                // With no pagination yet or no next link this is a no-op; otherwise the load runs
                // in the view model's scope, not the caller's.
                if (pagination != null) {
                    val next = pagination.links.next
                    if (next != null) {
                        viewModel.viewModelScope.launch {
                            viewModel.loadEvents(next)
                        }
                    }
                }
                Unit
            }

            // Each of the four feature types maps to a fixed index, from DYNAMIC_RANGE at 0 up to
            // IMAGE_FORMAT at 3.
            7 -> when ((target as r0.b_2).a()) {
                FeatureTypeInternal.DYNAMIC_RANGE -> 0
                FeatureTypeInternal.FPS_RANGE -> 1
                FeatureTypeInternal.VIDEO_STABILIZATION -> 2
                FeatureTypeInternal.IMAGE_FORMAT -> 3
            }

            8 -> {
                (target as SportIdClient).config.value
                "run_ottawa_2"
            }

            9 -> (target as u2.d_2).S()

            10 -> {
                (target as q2.g_2).close()
                Unit
            }

            11 -> {
                s2.p_2.b(target as RemoteAction)
                Unit
            }

            12 -> {
                val holder = target as s3.b_2
                val handler = holder.a
                // An unset d is rejected with IllegalArgumentException before the handler is
                // called, so b only ever receives a non-null value.
                val value = holder.d ?: throw IllegalArgumentException("Value should be initialized")
                handler.b(holder, value)
            }

            13 -> {
                // Only hand back the saved state when the provider wrote something
                var bundle: Bundle? = null
                val provider = (target as s3.j_2).c
                if (provider != null) {
                    // A missing provider gives null as well, so callers cannot tell that case from
                    // one where nothing was written.
                    val saved = vk.e_2.i()
                    provider.b(saved)
                    if (!saved.isEmpty) {
                        bundle = saved
                    }
                }
                bundle
            }

            14 -> MibenixSettingsAdapter(FragmentCallback(5, target as MibenixSettingsFragment), null)

            15 -> kh.b_2(1, target as sq.b_2)

            16 -> {
                val content = target as tt.i_2
                // An a of 0 means d is already the channel type and is returned as is; any other a
                // treats d as an InputStream and passes it through ez.b_2 and su.c_2 together with
                // az.d_2.c.
                when (content.a) {
                    0 -> content.d as io.ktor.utils.io.t_2
                    else -> su.c_2(ez.b_2(content.d as InputStream), az.d_2.c)
                }
            }

            17 -> {
                val node = target as t2.j_2
                if (node.n) t2.h_2.b(node) else q2.c_2.b
            }

            18 -> {
                (target as TrackingManager).tracker.stop()
                Unit
            }

            19 -> {
                // Deliver the invalidated scopes of every scope map, repeating while changes keep coming in
                val observer = target as t3.t_2
                do {
                    // The lock on g plus the c flag allow one delivery pass at a time: a
                    // re-entrant call that finds c set skips the pass, and the finally block
                    // clears c even when a callback throws.
                    synchronized(observer.g) {
                        if (!observer.c) {
                            observer.c = true
                            try {
                                val scopeMaps = observer.f
                                val content = scopeMaps.a
                                val size = scopeMaps.c
                                for (index in 0 until size) {
                                    val scopeMap = content[index] as t3.s_2
                                    val invalidated = scopeMap.g
                                    val onChanged = scopeMap.a
                                    val elements = invalidated.b
                                    val metadata = invalidated.a
                                    // The code reads each metadata Long as eight one-byte slots,
                                    // and lastIndex is the array size minus 2; an array of size 1
                                    // or less gives a negative lastIndex and no scan.
                                    val lastIndex = metadata.size - 2
                                    if (lastIndex >= 0) {
                                        var groupIndex = 0
                                        while (true) {
                                            var slot = metadata[groupIndex]
                                            // Groups that match this mask test are skipped whole;
                                            // in the others, each slot byte below 128 passes the
                                            // element at groupIndex times 8 plus slotIndex to
                                            // onChanged.
                                            if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                                // Before lastIndex the difference is negative, its
                                                // inverse is non-negative and ushr 31 gives 0, so
                                                // count is 8; at lastIndex the inverse is -1, ushr
                                                // 31 gives 1 and count is 7, which ends the scan.
                                                // With metadata of size 3, lastIndex is 1, so group
                                                // 0 checks 8 slots and group 1 checks 7.
                                                val count = 8 - ((groupIndex - lastIndex).inv() ushr 31)
                                                for (slotIndex in 0 until count) {
                                                    if ((slot and 0xffL) < 128L) {
                                                        onChanged.invoke(elements[(groupIndex shl 3) + slotIndex])
                                                    }
                                                    slot = slot shr 8
                                                }
                                                if (count != 8) {
                                                    break
                                                }
                                            }
                                            if (groupIndex == lastIndex) {
                                                break
                                            }
                                            groupIndex++
                                        }
                                    }
                                    // b is called on each invalidated set after its scan, whether
                                    // or not any slot matched.
                                    invalidated.b()
                                }
                            } finally {
                                observer.c = false
                            }
                        }
                    }
                } while (observer.b())
                Unit
            }

            20 -> (target as hc.t_2).a.e.value

            21 -> target

            22 -> ((target as w2.m_2).a as View).context
                .getSystemService("input_method") as InputMethodManager

            23 -> BaseInputConnection((target as w2.t_2).a, false)

            24 -> {
                val picker = target as AvatarPicker
                // The file sits in the picker's cache directory under the fixed name avatar_temp,
                // so each call points at the same file.
                val file = File(picker.context.cacheDir, "avatar_temp")
                val context = y3_2.g
                    ?: throw UninitializedPropertyAccessException("lateinit property context has not been initialized")
                // FileProvider needs an authority matching a provider declared in the manifest,
                // here the package name plus .fileprovider, and throws IllegalArgumentException
                // for files outside its configured paths; the context comes from y3_2.g, and an
                // unset one fails first with UninitializedPropertyAccessException.
                FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
            }

            25 -> {
                h70.c_2.b(target as w70.j_2)
                Unit
            }

            26 -> {
                h70.c_2.b((target as Ref.ObjectRef<*>).element as Closeable)
                Unit
            }

            27 -> {
                (target as w70.f_2).h!!.cancel()
                Unit
            }

            28 -> ff.s_2.u(target as Fragment)

            else -> x1.d_2.n((target as ty.y_2).j())
        }
    }
}
