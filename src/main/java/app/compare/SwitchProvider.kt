/*
 * Computes one of many unrelated values from a single source object, choosing the computation by
 * the integer kind and casting source to the type that branch expects. The branches cover fragment
 * argument bundles, an app-bar color blended between two colors, annotation argument maps,
 * inflated view bindings, package member scopes, navigation back stack entries, grouped key infos,
 * property accessor wrappers, type handles and a content-based map hash. Nothing is cached: every
 * call to compute reruns the chosen branch against the same two fields. A source whose type does
 * not match the branch for its kind fails with ClassCastException at the first cast.
 */
package app.compare

import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.material3.z2
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentContainerView
import animation.Easings
import binary.BinaryClass
import builtins.BuiltinNames
import collect.CollectionSizeKt
import collect.EmptyMapHolder
import collect.MapUtilsKt
import colorspace.ColorSpaceSet
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import compact.CompactLists
import components.JavaComponents
import composition.CombinedKey
import composition.GroupKeyInfo
import composition.PendingGroups
import databinding.ActivityRegisterBinding
import databinding.ActivitySuccessModalBinding
import descriptors.ArgumentMapper
import descriptors.ArgumentNames
import descriptors.MappedArgumentsDescriptor
import descriptors.RetentionDescriptor
import functions.Supplier2
import graphics.ColorConstants
import graphics.ColorFactory
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.KotlinRetention
import kotlin.reflect.jvm.internal.impl.name.b_2
import kotlin.reflect.jvm.internal.impl.name.g_2
import kotlin.reflect.jvm.internal.impl.resolve.constants.i_2
import listutil.CollectionIndexKt
import multimap.KeyMultiMap
import navutil.NavLookup
import numeric.FloatRanges
import reflectimpl.BuildSplitsAccessor
import reflectimpl.BuildSplitsContinuation
import reflectimpl.CallableHolder
import reflectimpl.Property0
import reflectimpl.Property0Accessor
import reflectimpl.Property1
import reflectimpl.Property1Accessor
import reflectimpl.Property2
import reflectimpl.Property2Accessor
import reflectimpl.Property3
import reflectimpl.Property3Accessor
import reflectimpl.TimelineBinding
import reflectimpl.TypeHandle
import reflectimpl.TypeParameterHandle
import reflection.ArrayArgument
import reflection.EnumArgument
import resolve.Scope
import scatter.GrowableList
import scatter.OpenHashMap
import scopes.PackageFragment
import scopes.PackageScope
import app.images.GlideClearer
import util.MathUtils
import app.viewlookup.ViewLookup
import nu.veldezo.event_core.feature.email_validation.EmailValidationFragment
import nu.veldezo.event_core.feature.event_detail.EventDetailBottomSheetFragment
import nu.veldezo.event_core.feature.image_overlay.ImageOverlayFragment
import nu.veldezo.event_core.feature.newsletter.NewsletterBottomSheetFragment
import nu.veldezo.event_core.feature.onboarding.name.OnboardingAnonymousNameFragment
import nu.veldezo.event_core.feature.plus.compare.myfavourites.CompareToMyFavouritesFragment
import nu.veldezo.event_core.feature.plus.compare.replay.fullscreen.RaceReplayFullScreenFragment
import nu.veldezo.event_core.feature.plus.compare.tracx.CompareToTracxFragment
import nu.veldezo.event_core.feature.plus.race_recap.RaceRecapStatusFragment
import nu.veldezo.event_core.feature.plus.subscribe.TracxPlusSubscribeFragment
import nu.veldezo.event_core.feature.selfie_action.ZenmeVexBottomSheetFragment
import nu.veldezo.event_core.feature.settings.editprofile.SettingsEditProfileFragment
import nu.veldezo.event_core.feature.settings.editprofile.country.SettingsEditProfileCountryFragment
import nu.veldezo.event_core.feature.timetable.TimetableFragment
import nu.veldezo.event_core.feature.tracking.TrackingMapFragment
import nu.veldezo.sportid.register.RegisterActivity
import nu.veldezo.sportid.successmodal.SuccessModalActivity

/**
 * Pairs a branch selector with its input; kinds 0 through 28 each have their own branch, and any
 * other kind, negative ones included, falls to the last branch, which expects a
 * SettingsEditProfileCountryFragment.
 */
class SwitchProvider(@JvmField val kind: Int, @JvmField val source: Any) : Supplier2 {
    /**
     * Returns a freshly built value on every call, so callers that need a stable object must keep
     * the first result themselves.
     */
    override fun compute(): Any? {
        // Shared fallback for kinds 2 and 3, returned when the annotation argument cannot be
        // turned into a mapped value.
        val emptyResult = EmptyMapHolder.instance

        return when (kind) {
            // Returns the fragment's arguments bundle and fails fast with IllegalStateException
            // when none were set; kinds 4, 9, 10, 11, 13 to 16, 25, 27 and 28 repeat this pattern
            // for other fragment types.
            0 -> (source as CompareToMyFavouritesFragment).let { fragment ->
                fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
            }
            1 -> {
                val appBar = source as z2
                val state = appBar.j?.a
                // The nonzero check on state.a guards the division below; for example, with
                // state.a = 100 and a clamp result of 40 the fraction is 1 - 40/100 = 0.6, and a
                // missing state gives 0.
                val fraction = if (state != null && state.a != 0f) {
                    1 - FloatRanges.clamp(state.a - state.b.h(), state.a, 0f) / state.a
                } else {
                    0f
                }
                val colors = appBar.i
                val fromColor = colors.a
                val toColor = colors.b
                // The fraction is reduced to a hard step before easing, so the easing only ever
                // sees 0 or 1; for example, 0.005 maps to 0 and 0.02 maps to 1.
                val progress = Easings.standard.transform(if (fraction > 0.01f) 1f else 0f)

                // Interpolates both colors in the mixing color space, then converts back
                val space = ColorSpaceSet.mixing
                val from = ColorConstants.convert(fromColor, space)
                val to = ColorConstants.convert(toColor, space)

                val fromAlpha = ColorConstants.alpha(from)
                val fromRed = ColorConstants.red(from)
                val fromGreen = ColorConstants.green(from)
                val fromBlue = ColorConstants.blue(from)

                val toAlpha = ColorConstants.alpha(to)
                val toRed = ColorConstants.red(to)
                val toGreen = ColorConstants.green(to)
                val toBlue = ColorConstants.blue(to)

                // Clamping keeps the lerp weight within [0, 1] even if the easing curve
                // overshoots; t = 0 reproduces fromColor's components and t = 1 reproduces
                // toColor's.
                val t = progress.coerceIn(0f, 1f)
                // The blended color is converted into toColor's own color space, so the result
                // shares the target color's space rather than the mixing space.
                ColorConstants(
                    ColorConstants.convert(
                        ColorFactory.create(
                            MathUtils.lerp(fromRed, toRed, t),
                            MathUtils.lerp(fromGreen, toGreen, t),
                            MathUtils.lerp(fromBlue, toBlue, t),
                            MathUtils.lerp(fromAlpha, toAlpha, t),
                            space,
                        ),
                        ColorConstants.colorSpace(toColor),
                    ),
                )
            }
            2 -> {
                // Only an enum-valued argument is handled; its constant name is looked up in
                // retentionNames, and any other argument type, an unknown name or a failed lookup
                // yields emptyResult.
                val argument = (source as RetentionDescriptor).argument as? EnumArgument
                val retention = argument?.let {
                    (ArgumentMapper.retentionNames as Map<*, *>)[g_2.e(it.value.name).b()] as KotlinRetention?
                }
                // Builds an enum value whose class comes from BuiltinNames.retentionEnum and whose
                // entry name is the resolved KotlinRetention's name, then stores it under
                // retentionValueName.
                val enumValue = retention?.let {
                    val enumClassName = BuiltinNames.retentionEnum
                    i_2(
                        b_2(enumClassName.b(), enumClassName.a.g()),
                        g_2.e(it.name),
                    )
                }
                enumValue?.let {
                    MapUtilsKt.singletonMap(Pair(ArgumentNames.retentionValueName, it))
                } ?: emptyResult
            }
            3 -> {
                val argument = (source as MappedArgumentsDescriptor).argument
                // An array argument is mapped element by element, while a single enum argument is
                // wrapped in a one-element list, so both reach mapArguments as a collection; any
                // other argument type gives null and falls back to emptyResult.
                val value = if (argument is ArrayArgument) {
                    ArgumentMapper.mapArguments(argument.elements())
                } else if (argument is EnumArgument) {
                    ArgumentMapper.mapArguments(CollectionIndexKt.singletonList(argument))
                } else {
                    null
                }
                value?.let {
                    MapUtilsKt.singletonMap(Pair(ArgumentNames.mappedValueName, it))
                } ?: emptyResult
            }
            4 -> (source as ImageOverlayFragment).let { fragment ->
                fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
            }
            5 -> {
                // Inflates without a parent and without attaching, so the returned view is the
                // layout root itself, which must be a FragmentContainerView.
                val layoutInflater = (source as RegisterActivity).layoutInflater
                val view = layoutInflater.inflate(R.layout.activity_register, null, false)
                if (view == null) {
                    throw NullPointerException("rootView")
                }
                ActivityRegisterBinding(view as FragmentContainerView)
            }
            6 -> {
                val layoutInflater = (source as SuccessModalActivity).layoutInflater
                val view = layoutInflater.inflate(R.layout.activity_success_modal, null, false)
                // missingId always holds the ID currently being looked up, so the exception below
                // names the first child that was absent; for example, if the close button is found
                // but the description text view is not, the message names description_text_view.
                var missingId = R.id.close_image_button
                val closeImageButton = ViewLookup.findChildViewById(R.id.close_image_button, view) as ImageButton?
                if (closeImageButton != null) {
                    missingId = R.id.description_text_view
                    val descriptionTextView = ViewLookup.findChildViewById(R.id.description_text_view, view) as TextView?
                    if (descriptionTextView != null) {
                        missingId = R.id.icon_background_image_view
                        val iconBackgroundImageView =
                            ViewLookup.findChildViewById(R.id.icon_background_image_view, view) as ImageView?
                        if (iconBackgroundImageView != null) {
                            missingId = R.id.icon_foreground_image_view
                            val iconForegroundImageView =
                                ViewLookup.findChildViewById(R.id.icon_foreground_image_view, view) as ImageView?
                            if (iconForegroundImageView != null) {
                                missingId = R.id.title_text_view
                                val titleTextView = ViewLookup.findChildViewById(R.id.title_text_view, view) as TextView?
                                if (titleTextView != null) {
                                    // All five children are required; the binding is built only
                                    // when every lookup succeeded, and any null drops through to
                                    // the throw.
                                    return ActivitySuccessModalBinding(
                                        view as CoordinatorLayout,
                                        closeImageButton,
                                        descriptionTextView,
                                        iconBackgroundImageView,
                                        iconForegroundImageView,
                                        titleTextView,
                                    )
                                }
                            }
                        }
                    }
                }
                // Reached only when one of the nested lookups returned null.
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            7 -> {
                // Creates one member scope for each binary class of the package fragment, reading
                // the class map through the fragment's first property.
                val scope = source as PackageScope<*>
                val fragment = scope.packageFragment
                val binaryClasses =
                    (GlideClearer.getValue(fragment.binaryClassesValue, PackageFragment.properties[0]) as Map<*, *>).values
                val scopes = ArrayList<Scope>()
                for (binaryClass in binaryClasses) {
                    val memberScope = (scope.context.components as JavaComponents).packagePartResolver
                        .createScope(fragment, binaryClass as BinaryClass)
                    // Binary classes for which the resolver returns no scope are skipped, so the
                    // array can be shorter than the class map, and it is empty when the map is
                    // empty.
                    if (memberScope != null) {
                        scopes.add(memberScope)
                    }
                }
                CompactLists.compact(scopes).toTypedArray()
            }
            // Looks up the back stack entry of the tracx_plus_nav_graph destination through the
            // fragment's navigation controller.
            8 -> NavLookup.findNavController(source as RaceReplayFullScreenFragment).delegate
                .getBackStackEntry(R.id.tracx_plus_nav_graph)
            9 -> (source as NewsletterBottomSheetFragment).let { fragment ->
                fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
            }
            10 -> (source as ZenmeVexBottomSheetFragment).let { fragment ->
                fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
            }
            11 -> (source as EmailValidationFragment).let { fragment ->
                fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
            }
            12 -> {
                // Groups the key infos by their key; infos sharing a key are collected into a list
                val keyInfos = (source as PendingGroups).keyInfos
                // Sized to the number of key infos, since there is at most one distinct key per
                // info.
                val map = OpenHashMap(keyInfos.size)
                for (index in 0 until keyInfos.size) {
                    val info = keyInfos[index] as GroupKeyInfo
                    var entry: Any = info
                    val objectKey = info.objectKey
                    // An info with an object key is grouped under the pair of key and object key,
                    // so infos with the same key but different object keys land in separate
                    // groups.
                    val key: Any = if (objectKey != null) {
                        CombinedKey(info.key, objectKey)
                    } else {
                        info.key
                    }
                    // A negative slot means the key is absent and encodes where to insert it; a
                    // non-negative slot points at the existing value.
                    val slot = map.findInsertIndex(key)
                    val absent = slot < 0
                    val existing = if (absent) null else map.valueSlots[slot]
                    // A group's value is the lone info while it has one member and becomes a
                    // GrowableList from the second member on; for example, three infos with key K
                    // store info1, then the list [info1, info2], then that same list extended to
                    // [info1, info2, info3].
                    if (existing != null) {
                        if (existing is GrowableList) {
                            existing.add(entry)
                            entry = existing
                        } else {
                            val list = GrowableList(2)
                            list.add(existing)
                            list.add(entry)
                            entry = list
                        }
                    }
                    if (absent) {
                        // inv turns the encoded negative slot back into an index, for example -4
                        // becomes 3.
                        val insertAt = slot.inv()
                        map.keySlots[insertAt] = key
                        map.valueSlots[insertAt] = entry
                    } else {
                        map.valueSlots[slot] = entry
                    }
                }
                KeyMultiMap(map)
            }
            13 -> (source as CompareToTracxFragment).let { fragment ->
                fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
            }
            14 -> (source as EventDetailBottomSheetFragment).let { fragment ->
                fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
            }
            15 -> (source as RaceRecapStatusFragment).let { fragment ->
                fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
            }
            16 -> (source as TimetableFragment).let { fragment ->
                fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
            }
            // Kinds 17 to 22 wrap the source in the accessor or binding type that matches it, and
            // no other work is done.
            17 -> TimelineBinding.create((source as CallableHolder<*>).element())
            18 -> Property0Accessor(source as Property0)
            19 -> Property1Accessor(source as Property1)
            20 -> Property2Accessor(source as Property2)
            21 -> BuildSplitsAccessor(source as BuildSplitsContinuation)
            22 -> Property3Accessor(source as Property3)
            23 -> {
                // Produces one TypeHandle per upper bound of the type parameter, in declaration
                // order, each with a null second argument.
                val upperBounds = (source as TypeParameterHandle).descriptor.upperBounds
                // Presizes the list from the bounds collection, using 10 when its size cannot be
                // read.
                val handles = ArrayList<TypeHandle>(CollectionSizeKt.collectionSizeOrDefault(upperBounds, 10))
                for (type in upperBounds) {
                    handles.add(TypeHandle(type, null))
                }
                handles
            }
            // Looks up the editProfile back stack entry; the fallback branch for unknown kinds
            // does the same lookup from the country fragment.
            24 -> NavLookup.findNavController(source as SettingsEditProfileFragment).delegate
                .getBackStackEntry(R.id.editProfile)
            25 -> (source as TrackingMapFragment).let { fragment ->
                fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
            }
            26 ->
                // Sums the entry hashes, using content hashes for array values
                (source as Map<*, *>).entries.fold(0) { result, (key, value) ->
                    val keyHash = (key as String).hashCode()
                    // Arrays are hashed by content, so two maps holding equal arrays in separate
                    // instances hash alike; a non-String key throws ClassCastException and a null
                    // value throws NullPointerException.
                    val valueHash = when (value) {
                        is ByteArray -> value.contentHashCode()
                        is LongArray -> value.contentHashCode()
                        is FloatArray -> value.contentHashCode()
                        is DoubleArray -> value.contentHashCode()
                        is ShortArray -> value.contentHashCode()
                        is IntArray -> value.contentHashCode()
                        is CharArray -> value.contentHashCode()
                        is BooleanArray -> value.contentHashCode()
                        is Array<*> -> value.contentHashCode()
                        else -> value!!.hashCode()
                    }
                    // Multiplication binds before xor, so each entry adds valueHash xor (keyHash *
                    // 127); for example, key "a" (hash 97) with value 5 adds 12319 xor 5 = 12314.
                    result + (valueHash xor keyHash * 127)
                }
            27 -> (source as OnboardingAnonymousNameFragment).let { fragment ->
                fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
            }
            28 -> (source as TracxPlusSubscribeFragment).let { fragment ->
                fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
            }
            else -> NavLookup.findNavController(source as SettingsEditProfileCountryFragment).delegate
                .getBackStackEntry(R.id.editProfile)
        }
    }
}
