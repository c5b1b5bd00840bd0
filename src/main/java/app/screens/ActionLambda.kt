/*
 * Routes one-argument callbacks from many screens through a single class: each instance stores a
 * kind code and a captured receiver, and invoke casts the receiver and the argument to the types
 * that kind expects before running that branch. The branches cover navigation, view binding,
 * serialization descriptors, HTTP client plugin setup, preference pruning and scroll clamping.
 * Callers must pair each kind with a matching receiver and argument, because every branch uses
 * hard casts and a mismatch throws ClassCastException. Many branches return Unit, while others
 * return a computed value such as a string, a boolean, a resource id, a new object or a consumed
 * delta.
 */
package app.screens

import android.app.Activity
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.camera.core.u_2
import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.selection.SelectionHandleAnchor
import androidx.compose.foundation.text.selection.l_2
import androidx.compose.foundation.text.selection.p0_2
import androidx.compose.foundation.text.selection.q0_2
import androidx.lifecycle.b0_2
import androidx.lifecycle.m1_2
import apiclient.ApiModule
import brightness.BrightnessDisposable
import callbacks.OneArgFunction
import com.bumptech.glide.d_2
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import common.IndexedFactory
import common.JsonNode
import coroutines.CoroutineLauncher
import descriptors.Descriptor
import descriptors.DescriptorBuilder
import extensions.UiExtensions
import httpattributes.AttributeMap
import httpclient.ClientScope
import httpengine.ClientEngine
import httpplugins.Plugin
import httpplugins.PluginKeys
import httpplugins.TimeoutOptions
import httpplugins.TimeoutPlugin
import httprequest.RequestBuilder
import java.time.ZonedDateTime
import java.util.Calendar
import java.util.Collections
import java.util.Objects
import jsontree.TreeEncoder
import kotlin.jvm.internal.h0_2
import kotlin.reflect.KVariance
import listeners.ClickAction
import listutils.ListUtils
import lookup.IndexedSource
import models.SelectionItem
import navigation.BackStackEntry
import navstate.EntryHost
import nu.veldezo.event_core.data.model.Sport
import nu.veldezo.event_core.data.model.SportCount
import nu.veldezo.event_core.feature.profile.qr.ProfileQrBottomSheetFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupGpsFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupNotificationsFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupRoleFragment
import nu.veldezo.event_core.feature.weather.WeatherForecastBottomSheet
import nu.veldezo.event_core.feature.weather.weather_alert.WeatherAlertDetailBottomSheet
import nu.veldezo.event_core.global.Feature
import nu.veldezo.shared.data.model.NetworkError
import prefs.MutablePrefs
import prefs.PrefKey
import profilesetup.AvatarSetupViewModel
import profilesetup.GpsSetupComplete
import profilesetup.GpsSetupState
import profilesetup.GpsSetupStates
import profilesetup.GpsSetupViewModel
import registration.RegistrationFragment
import selection.SelectionUpdate
import selection.SelectionViewModel
import semantics.PropertyReceiver
import serializers.TripleCodec
import settingsviews.NotificationSectionBinding
import settingsviews.SwitchRowBinding
import sportpicker.SportChipViewHolder
import sportpicker.SportViewHolder
import sports.SportCountAdapter
import storage.FileStore
import timeunits.DurationUtils
import typeinfo.TypeProjection
import uiactions.MultiArgAction
import uiactions.ScrollOffsets

/** Single-argument callback whose behaviour is selected by [kind]; [receiver] is the captured object. */
class ActionLambda(val kind: Int, val receiver: Any?) : OneArgFunction {
    /**
     * Any kind outside 0 to 28 falls through to the final branch, which expects a
     * ProfileSetupRoleFragment receiver and a Boolean argument.
     */
    override operator fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val sheet = receiver as WeatherForecastBottomSheet
                val time = p1 as ZonedDateTime
                // The selected time is formatted with a fixed pattern ending in a literal Z and is
                // passed to the weather alert detail action under the "date" key of the navigation
                // bundle.
                val date = UiExtensions.formatDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", time)
                val navController = sheet.navController.value
                val bundle = Bundle()
                bundle.putString("date", date)
                navController.navigate(R.id.action_to_weatherAlertDetail, bundle, null)
                Unit
            }
            1 -> {
                val projection = p1 as TypeProjection
                val variance = projection.variance
                val type = projection.type
                // A null variance is rendered as "*". Otherwise the type text comes from
                // h0_2.d(true) when the type is an h0_2, and from toString otherwise. That text is
                // then prefixed according to variance, so an IN projection whose text is T yields
                // "in T" and an INVARIANT one yields plain "T".
                if (variance == null) {
                    "*"
                } else {
                    val reference = type as? h0_2
                    val text = reference?.d(true) ?: type.toString()
                    when (variance) {
                        KVariance.INVARIANT -> text
                        KVariance.IN -> "in " + text
                        KVariance.OUT -> "out " + text
                    }
                }
            }
            2 -> {
                val viewModel = receiver as SelectionViewModel
                val item = p1 as SelectionItem
                // The view model and the item are handed to a SelectionUpdate block started
                // through CoroutineLauncher.launch in the scope returned by m1_2.k for this view
                // model.
                CoroutineLauncher.launch(m1_2.k(viewModel), null, null, SelectionUpdate(viewModel, item, null, 0), 3)
                Unit
            }
            3 -> {
                val sheet = receiver as WeatherAlertDetailBottomSheet
                val link = p1 as String
                UiExtensions.openLink(sheet, link)
                Unit
            }
            4 -> {
                val host = receiver as EntryHost
                val entry = p1 as BackStackEntry
                // Unlike most branches, this one returns a new b0_2 built from the host and the
                // entry rather than Unit.
                b0_2(2, host, entry)
            }
            5 -> {
                val store = receiver as FileStore
                // The argument is ignored, so any call simply flags the store as having errors.
                store.hasErrors = true
                Unit
            }
            6 -> (receiver as IndexedSource).valueAt(p1 as Int)
            7 -> {
                val index = p1 as Int
                val descriptor = receiver as Descriptor
                // Produces "name: serialName" for one element. For example, if element 0 is named
                // id and its descriptor's serial name is kotlin.Int, the result is "id:
                // kotlin.Int".
                descriptor.elementName(index) + ": " + descriptor.elementDescriptor(index).serialName()
            }
            8 -> {
                val codec = receiver as TripleCodec
                val builder = p1 as DescriptorBuilder
                // Declares the three components in the order first, second, third, each with the
                // descriptor of its own component codec.
                DescriptorBuilder.element(builder, "first", codec.first.descriptor())
                DescriptorBuilder.element(builder, "second", codec.second.descriptor())
                DescriptorBuilder.element(builder, "third", codec.third.descriptor())
                Unit
            }
            9 -> {
                val view = receiver as View
                val activity = view.context as? Activity
                // The current brightness is read before it is overridden. When there is no
                // activity, window or attributes, it falls back to -1.0f, the WindowManager value
                // meaning no override.
                val screenBrightness = activity?.window?.attributes?.screenBrightness ?: -1.0f
                if (activity != null) {
                    val window = activity.window
                    if (window != null) {
                        var params: WindowManager.LayoutParams? = null
                        val attributes = activity.window?.attributes
                        if (attributes != null) {
                            attributes.screenBrightness = 1.0f
                            params = attributes
                        }
                        // The changed fields only take effect once the attributes are written back
                        // to the window.
                        window.setAttributes(params)
                    }
                }
                // The returned BrightnessDisposable keeps the activity and the earlier brightness,
                // and it is built even when the activity is null.
                BrightnessDisposable(activity, screenBrightness)
            }
            10 -> {
                val fragment = receiver as RegistrationFragment
                val error = p1 as NetworkError
                val message = error.localizedMessage(fragment)
                // When there is no localized message, the banner is left untouched and is not
                // shown.
                if (message != null) {
                    val banner = fragment.messageBanner.value
                    banner.setMessage(message)
                    banner.show()
                }
                Unit
            }
            11 -> {
                // true when the parsed date lies within the last 13 years
                val date = d_2.t(p1 as String)
                var isUnderAge = true
                // An unparseable string gives false. Because the check uses <=, a date exactly
                // thirteen years before now also gives false.
                if (date != null) {
                    val time = date.time
                    val instance = Calendar.getInstance()
                    instance.add(Calendar.YEAR, -13)
                    if (time <= instance.time.time) {
                        isUnderAge = false
                    }
                } else {
                    isUnderAge = false
                }
                isUnderAge
            }
            12 -> {
                // keeps only today's entry in every set-valued preference and stores how many were kept
                val tracker = receiver as DailyUsageTrackerAlias
                val prefs = p1 as MutablePrefs
                val countKey = DailyUsageTrackerAlias.COUNT_KEY
                var count = 0L
                // Entries whose value is not a set are left untouched. For example, with three set
                // entries of which two contain today's key, the result is two single-element sets
                // and one removed key, with 2 stored under COUNT_KEY.
                for (entry in prefs.asMap().entries) {
                    if (entry.value is Set<*>) {
                        val key = entry.key as PrefKey
                        val value = entry.value as Set<*>
                        val today = tracker.dayKey(System.currentTimeMillis())
                        if (value.contains(today)) {
                            val elements = arrayOf<Any?>(today)
                            val set = HashSet<Any>(1)
                            val element = elements[0]
                            Objects.requireNonNull(element)
                            if (!set.add(element!!)) {
                                throw IllegalArgumentException("duplicate element: " + element)
                            }
                            prefs.set(key, Collections.unmodifiableSet(set))
                            count += 1L
                            continue
                        }
                        // A set that lacks today's key is removed entirely rather than left empty.
                        prefs.remove(key)
                    }
                }
                // When no set survives, the count key is deleted instead of storing zero.
                if (count == 0L) {
                    prefs.remove(countKey)
                } else {
                    prefs.set(countKey, count)
                }
                null
            }
            13 -> {
                val module = receiver as ApiModule
                val request = p1 as RequestBuilder
                val options = TimeoutOptions()
                // Applies the module-wide request timeout to this single request by attaching
                // fresh options under TimeoutPlugin.KEY.
                val timeout = DurationUtils.toMillis(module.settings.requestTimeout)
                TimeoutOptions.validate(timeout)
                options.requestTimeoutMillis = timeout
                request.setCapability(TimeoutPlugin.KEY, options)
                Unit
            }
            14 -> (receiver as u_2).m
            15 -> {
                // Kinds 15 and 16 behave identically. The SportCount at the clicked position is
                // looked up and its sport is passed to the adapter's onClick, which must itself be
                // an ActionLambda; that instance's kind then decides what happens.
                val adapter = receiver as SportCountAdapter
                val position = p1 as Int
                (adapter.onClick as ActionLambda).invoke((adapter.itemAt(position) as SportCount).sport)
                Unit
            }
            16 -> {
                val adapter = receiver as SportCountAdapter
                val position = p1 as Int
                (adapter.onClick as ActionLambda).invoke((adapter.itemAt(position) as SportCount).sport)
                Unit
            }
            17 -> {
                // Sets the q0_2.c semantics property to a p0_2 built with Handle.Cursor, the value
                // of state.a() and a middle anchor.
                val state = receiver as l_2
                (p1 as PropertyReceiver).set(
                    q0_2.c,
                    p0_2(Handle.Cursor, state.a(), SelectionHandleAnchor.Middle, true)
                )
                Unit
            }
            18 -> {
                val offsets = receiver as ScrollOffsets
                var delta = p1 as Float
                val offset = offsets.offset
                // The delta is clamped so the offset stays between 0 and maxOffset. For example,
                // offset 90, max 100 and delta 25 give a target of 115, so delta becomes 10 and
                // the offset becomes 100. Offset 5 with delta -8 gives a target of -3, so delta
                // becomes -5 and the offset becomes 0.
                val target = offset.floatValue() + delta
                val maxOffset = offsets.maxOffset
                if (target > maxOffset.floatValue()) {
                    delta = maxOffset.floatValue() - offset.floatValue()
                } else if (target < 0.0f) {
                    delta = -offset.floatValue()
                }
                offset.setFloatValue(offset.floatValue() + delta)
                // Returns the delta actually consumed, which is smaller in size than the requested
                // one whenever a bound is hit.
                delta
            }
            19 -> {
                val fragment = receiver as ProfileQrBottomSheetFragment
                // A null bitmap changes nothing, so the loader and content keep their current
                // visibility.
                val bitmap = p1 as Bitmap?
                if (bitmap != null) {
                    fragment.binding().qrImage.setImageBitmap(bitmap)
                    val loader = fragment.binding().loader
                    loader.visibility = View.GONE
                    val content = fragment.binding().content
                    content.visibility = View.VISIBLE
                }
                Unit
            }
            20 -> {
                val encoder = receiver as TreeEncoder
                val node = p1 as JsonNode
                // The node is stored under the tag at the end of encoder.tags.
                encoder.putElement(ListUtils.lastOf(encoder.tags) as String, node)
                Unit
            }
            21 -> {
                val plugin = receiver as Plugin
                val scope = p1 as ClientScope
                // The registry attribute is fetched, or created with IndexedFactory(10), so the
                // first plugin installed in a scope creates it and later ones reuse it.
                val registry = scope.attributes.computeIfAbsent(PluginKeys.REGISTRY, IndexedFactory(10)) as AttributeMap
                // The non-null assertion requires a config entry for this plugin's key. A plugin
                // without one throws NullPointerException here, before anything is prepared or
                // installed.
                val configure = scope.config.pluginConfigs[plugin.key]!!
                val instance = plugin.prepare(configure as OneArgFunction)
                // The instance is installed into the scope before it is recorded in the registry
                // under the plugin key.
                plugin.install(instance, scope)
                registry.put(plugin.key, instance)
                Unit
            }
            22 -> {
                (receiver as ClientEngine).close()
                Unit
            }
            23 -> {
                val holder = receiver as SportViewHolder
                val sport = p1 as Sport
                holder.onSportClick.invoke(sport)
                Unit
            }
            24 -> {
                val holder = receiver as SportChipViewHolder
                val sport = p1 as Sport
                holder.onSportClick.invoke(sport)
                Unit
            }
            25 -> {
                val fragment = receiver as ProfileSetupGpsFragment
                val state = p1 as GpsSetupState
                val binding = fragment.binding()
                binding.status.setText(state.statusText)
                // One tint, built from the state's color resource, is shared by the status icon
                // and the status indicator.
                val tint = ColorStateList.valueOf(fragment.requireContext().getColor(state.color))
                binding.statusIcon.imageTintList = tint
                binding.statusIndicator.imageTintList = tint
                binding.description.setText(state.description)
                val actionButton = binding.actionButton
                actionButton.setText(state.buttonText)
                actionButton.setOnClickListener(ClickAction(15, state, fragment))
                // The skip button is visible for every state except GpsSetupComplete.
                binding.skipButton.visibility = if (state !is GpsSetupComplete) View.VISIBLE else View.GONE
                Unit
            }
            26 -> {
                val viewModel = receiver as GpsSetupViewModel
                val (permissionGranted, locationEnabled) = p1 as Pair<*, *>
                // Permission is checked before location, so when both are missing the result is
                // permissionMissing. Any value other than true, including null, counts as missing.
                if (permissionGranted != true) {
                    GpsSetupStates.permissionMissing
                } else if (locationEnabled != true) {
                    GpsSetupStates.locationDisabled
                } else {
                    // The button text is the go-to-profile string when leadsToProfile is true and
                    // the general next string otherwise.
                    GpsSetupComplete(
                        R.string.profile_setup_gps_status_enabled,
                        R.string.profile_setup_gps_all_set_up_description,
                        R.color.gps_enabled,
                        if (viewModel.leadsToProfile) R.string.profile_setup_gps_go_to_profile else R.string.general_next
                    )
                }
            }
            27 -> {
                val viewModel = receiver as AvatarSetupViewModel
                // Returns a string resource id: the select prompt while the argument is null, the
                // finish text on the last step, and the next text otherwise.
                when {
                    (p1 as String?) == null -> R.string.profile_setup_avatar_select
                    viewModel.isLastStep -> R.string.general_finish
                    else -> R.string.general_next
                }
            }
            28 -> {
                val fragment = receiver as ProfileSetupNotificationsFragment
                val map = p1 as Map<*, *>
                val section = fragment.binding().notifications
                val generalRow = section.generalRow as SwitchRowBinding
                val feature = Feature.LIVE_TRACKING
                val enabled = feature.isEnabled()
                // When the map has no "general" key, the general switch value defaults to true.
                val general = map["general"] as Boolean?
                ProfileSetupNotificationsFragment.bindSwitchRow(
                    generalRow, R.string.settings_general_updates, enabled,
                    general ?: true
                )
                // The live-tracking row is bound to LIVE_TRACKING through bindFeatureRow with a
                // MultiArgAction over the fragment, section and map. The whole section is then
                // shown only when the map has entries.
                UiExtensions.bindFeatureRow(
                    (section.liveTrackingRow as SwitchRowBinding).root as RelativeLayout, arrayOf(feature), true,
                    MultiArgAction(fragment, section, map, 4)
                )
                (section.root as LinearLayout).visibility = if (!map.isEmpty()) View.VISIBLE else View.GONE
                Unit
            }
            else -> {
                val fragment = receiver as ProfileSetupRoleFragment
                val enabled = p1 as Boolean?
                val continueButton = fragment.binding().continueButton
                // A null argument throws NullPointerException here; otherwise the button's enabled
                // state follows the value.
                continueButton.isEnabled = enabled!!
                Unit
            }
        }
    }
}

/**
 * Private alias, used only by kind 12 to reach dayKey and COUNT_KEY.
 */
private typealias DailyUsageTrackerAlias = usage.DailyUsageTracker
