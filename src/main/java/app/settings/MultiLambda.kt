/*
 * Turns an integer kind, fixed at construction, into a one-argument function: each invoke casts
 * the argument to the type its branch expects and returns a field, a constant, Unit or a built
 * value, so an argument of the wrong type throws. The largest branch, kind 16, builds the settings
 * screen's item list from a profile and event settings pair by joining local section builders in a
 * fixed order. Kinds outside 0 to 28, negatives included, fall through to the last branch, which
 * treats the argument as a KClass.
 */
package app.settings

import android.view.View
import androidx.compose.ui.node.j0_2
import b4.h0_2
import app.tracking.location.a0_2
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import config.AppMode
import databinding.NotificationsBinding
import e3.t_2
import f2.r2_2
import app.dao.z0_2
import h2.m_2
import h2.u_2
import i2.a1_2
import kotlin.reflect.KClass
import lz.c1_2
import lz.q1_2
import mz.z_2
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.data.model.Profile
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.data.model.SettingsButtonAction
import nu.veldezo.event_core.data.model.SettingsSwitchAction
import nu.veldezo.event_core.global.Feature
import settings.EventSettingsState
import settings.SettingsButtonItem
import settings.SettingsHeaderItem
import settings.SettingsIconSwitchItem
import settings.SettingsItem
import settings.SettingsScreenState
import settings.SettingsSwitchItem
import v3.r_2
import w1.d0_2
import xt.g_2
import y3.h_2

// Runs one of several small lambda bodies, chosen by [kind].
class MultiLambda(val kind: Int) : (Any?) -> Any? {
    /**
     * Both arguments are ignored and the instance always runs kind 23, whatever kind is passed.
     */
    @Suppress("UNUSED_PARAMETER") constructor(kind: Int, dummy: m_2) : this(23)

    /**
     * Only kind is kept; the second argument does nothing.
     */
    @Suppress("UNUSED_PARAMETER") constructor(kind: Int, dummy: Any?) : this(kind)

    /**
     * Non-nullable casts such as it as View throw for null as well as for a wrong type; only
     * branches 13, 16, 20, 27 and 28 cast to nullable types.
     */
    override fun invoke(it: Any?): Any? = when (kind) {
        // Kinds 0 and 1 make the same call, so either number gives the same result.
        0 -> SharedLambdas.map(
            it,
        )
        1 -> SharedLambdas.map(
            it,
        )
        // Returns the whole matched text, not any capture group.
        2 -> (it as MatchResult).value
        3 -> {
            val scope = it as j0_2
            val context = scope.j0()
            val size = context.y()
            // The value read by context.y() before this call is what the finally block hands back
            // to d0_2.s.
            context.u().g()
            try {
                (context.b as a0_2).f(-Float.MAX_VALUE, 0f, Float.MAX_VALUE, Float.MAX_VALUE, 1)
                scope.b()
            } finally {
                d0_2.s(context, size)
            }
            Unit
        }
        4 -> t_2(
            x1.c_2(
                it as Float,
                x1.d_2.j,
                null,
                12,
            ),
        )
        // Never returns; every call with this kind ends in an exception.
        5 -> throw d0_2.g(it)
        6 -> (it as CharSequence).length
        7 -> (it as cu.t_2).a.length
        8 -> (it as r2_2).g
        9 -> (it as r2_2).e
        10 -> (it as r2_2).f
        11 -> (it as r2_2).c
        12 -> {
            val binding = it as NotificationsBinding
            binding.recycler.setAdapter(null)
            Unit
        }
        // A null state gives an empty list rather than null.
        13 -> (it as SettingsScreenState?)?.items ?: emptyList()
        // Negation wraps at the edge: Int.MIN_VALUE negates to itself, while 5 gives -5.
        14 -> -(it as Int)
        15 -> {
            val adapter = (it as z0_2).a
            // When the adapter field is null, nothing is called and the branch still returns Unit.
            adapter?.e()
            Unit
        }
        16 -> {
            val i = it as Pair<*, *>
            val profile = i.first as Profile?
            val member = i.second as EventSettingsState?

            if (profile == null && member == null && !AppMode.isEventMode()) {
                emptyList<SettingsItem>()
            } else {
                // The profile's eventSettings win; a profile whose eventSettings is null falls
                // back to the member's settings.
                val settings = profile?.eventSettings ?: member?.settings
                val eventMode = AppMode.isEventMode()

                // Empty when the profile feature is off; register and log-in buttons without a
                // profile; edit and log-out buttons with one.
                fun profileButton() =
                    if (!Feature.PROFILE.isEnabled()) {
                        emptyList<SettingsItem>()
                    } else if (profile == null) {
                        listOf<SettingsItem>(
                            SettingsButtonItem(R.drawable.ic_profile, SettingsButtonAction.REGISTER, null),
                            SettingsButtonItem(R.drawable.ic_login, SettingsButtonAction.LOG_IN, null),
                        )
                    } else {
                        listOf<SettingsItem>(
                            SettingsButtonItem(R.drawable.ic_profile, SettingsButtonAction.EDIT_PROFILE, null),
                            SettingsButtonItem(R.drawable.ic_logout, SettingsButtonAction.LOG_OUT, null),
                        )
                    }

                fun appBaseConfigPart() =
                    buildList<SettingsItem> {
                        add(SettingsHeaderItem(R.string.settings_preferences))
                        add(SettingsButtonItem(R.drawable.ic_phone, SettingsButtonAction.APPEARANCE, null))
                        add(SettingsButtonItem(R.drawable.ic_units, SettingsButtonAction.UNITS, null))

                        if (profile != null) {
                            // In event mode a missing eventSettings counts as false; otherwise the
                            // profile's own newsletter value is used.
                            val newsletterEnabled =
                                if (AppMode.isEventMode()) {
                                    profile.eventSettings?.newsletter ?: false
                                } else {
                                    profile.newsletter
                                }
                            add(SettingsIconSwitchItem(R.drawable.ic_newsletter, newsletterEnabled, SettingsSwitchAction.NEWSLETTER))
                        }
                    }

                fun notificationsPart() =
                    if (!eventMode) {
                        emptyList<SettingsItem>()
                    } else {
                        buildList<SettingsItem> {
                            add(SettingsHeaderItem(R.string.settings_notifications))
                            add(
                                SettingsSwitchItem("general", settings?.generalUpdates ?: false, SettingsSwitchAction.GENERAL_UPDATES),
                            )
                            Feature.LIVE_TRACKING.applyIfEnabled {
                                // Like the general switch, its value is false when no settings
                                // were found.
                                add(SettingsSwitchItem("livetracking", settings?.liveTracking ?: false, SettingsSwitchAction.LIVE_TRACKING))
                            }
                        }
                    }

                fun privacyPart() =
                    buildList<SettingsItem> {
                        add(SettingsHeaderItem(R.string.settings_privacy))
                        // The private-account switch only appears for a signed-in profile; the
                        // privacy policy button is always added.
                        if (profile != null) {
                            val privateAccountEnabled = profile.privateAccount
                            add(SettingsIconSwitchItem(R.drawable.ic_private_eye, privateAccountEnabled, SettingsSwitchAction.PRIVATE_ACCOUNT))
                        }
                        add(SettingsButtonItem(R.drawable.ic_information, SettingsButtonAction.PRIVACY_POLICY, null))
                    }

                // Always present; its three buttons pass null, so they carry no icon.
                fun aboutThisAppPart() =
                    listOf<SettingsItem>(
                        SettingsHeaderItem(R.string.settings_about_this_app),
                        SettingsButtonItem(null, SettingsButtonAction.FEEDBACK, null),
                        SettingsButtonItem(null, SettingsButtonAction.TERMS_OF_USE, null),
                        SettingsButtonItem(null, SettingsButtonAction.ABOUT, null),
                    )

                fun mibenixPart() =
                    buildList<SettingsItem> {
                        if (Feature.MIBENIX.isEnabled()) {
                            // This section needs both the feature flag and a profile whose mibenix
                            // is set.
                            if (profile?.mibenix != null) {
                                add(SettingsHeaderItem(R.string.mibenix))
                                add(SettingsButtonItem(R.drawable.ic_celebration, SettingsButtonAction.MIBENIX_SETTINGS, null))
                            }
                        }
                    }

                // The order of sections here is the order shown on screen: profile buttons,
                // preferences, notifications, privacy, about, then mibenix.
                val buttons = buildList<SettingsItem> {
                    addAll(profileButton())
                    addAll(appBaseConfigPart())
                    addAll(notificationsPart())
                    addAll(privacyPart())
                    // Adds nothing; the list is unchanged.
                    addAll(emptyList())

                    addAll(aboutThisAppPart())
                    addAll(mibenixPart())
                }

                buttons
            }
        }
        17 -> (it as View).let { Unit }
        // Writes two named entries, phx_ref and state, through jz.a_2.a on the same object, then
        // returns Unit.
        18 -> (it as jz.a_2).let {
            jz.a_2.a(it, "phx_ref", q1_2.b)
            jz.a_2.a(it, "state", z_2.Companion.serializer().d())
            Unit
        }
        19 -> (it as g_2).let { Unit }
        20 -> (it as Event?)?.items ?: emptyList()
        // The cast still runs, so a non-Int throws, but the result is always null.
        21 -> (it as Int).let { null }
        // Needs at least two elements or indexing throws; toInt truncates, so [3.7, 2] becomes
        // u_2(3, 2).
        22 -> (it as List<*>).let {
            u_2(
                (it[0] as Number).toInt(),
                (it[1] as Number).toInt(),
            )
        }
        23 -> (it as a1_2).let { Unit }
        24 -> (it as r_2).let {
            h_2.b(it, 7, h0_2.b)
        }
        // Returns 7 for any argument that passes the cast.
        25 -> (it as aq.g_2).let { 7 }
        26 -> (it as Boolean).let { Unit }
        // A null race gives a null id.
        27 -> (it as Race?)?.id
        // A null race gives a pair of two empty lists; a race whose extraItems is null gets an
        // empty second list.
        28 -> (it as Race?).let { r -> Pair(r?.primaryItems() ?: emptyList(), r?.extraItems ?: emptyList()) }
        else -> (it as KClass<*>).let {
            // The second lookup runs only when the first gives null, and yields null when c1_2.g
            // rejects the class.
            androidx.camera.core.impl.utils.executor.h_2.X(it) ?: if (c1_2.g(it)) hz.c_2(it) else null
        }
    }
}
