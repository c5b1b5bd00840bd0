/*
 * Packs many small, unrelated callbacks into one function class. Each instance carries a case
 * number and two captured values, and invoke casts those values and its single argument to the
 * types that case needs, runs that case's body and returns its result, which is Unit for most
 * cases. The cases cover styling and hit shapes for text links, placing lists of placeables,
 * starting Koin with the Android context and app modules, inserting a user through a DAO adapter,
 * forwarding clicks from list view holders, and toggling icons on filter and search rows. Callers
 * must pair each case number with values of the matching types, or the casts throw
 * ClassCastException.
 */
package app.ui.support

import android.app.Application
import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import bindings.RowBinding
import bindings.SectionBinding
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import config.EventConfig
import di.AppModules
import features.FeatureItemViewHolder
import features.OptionItemViewHolder
import filters.FilterViewHolder
import images.ImageLoading
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.min
import kotlinx.coroutines.CoroutineStart
import modules.ModuleBuilder
import nu.veldezo.event_core.data.model.FilterOption
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.feature.plus.compare.CompareFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupNotificationsFragment
import nu.veldezo.event_core.global.Feature
import nu.veldezo.eventapp.EventApplication
import nu.veldezo.sportid.data.model.User
import options.OptionItem
import org.koin.core.logger.Level
import search.SearchBarBinding
import userdata.UserDaoImpl

/**
 * One-argument function whose body is chosen by [caseIndex]; [firstArg] and
 * [secondArg] hold the values the chosen body works with.
 */
class MultiCaseLambda(
    @JvmField val caseIndex: Int,
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?,
) : (Any?) -> Any? {

    // The first argument is not stored.
    constructor(ignored: Any?, firstArg: Any?, secondArg: Any?, caseIndex: Int) : this(caseIndex, firstArg, secondArg)

    /**
     * Builds case 1, storing the range as firstArg and the scope as secondArg, which is the order
     * case 1 casts them back in.
     */
    constructor(linkScope: LinkScope, range: androidx.compose.ui.text.f_2<*>) : this(1, range, linkScope)

    /**
     * Reads the fields into locals once, then dispatches on caseIndex; each branch casts arg
     * itself, so an instance can only be invoked with the argument type its own case expects.
     */
    override fun invoke(arg: Any?): Any? {
        val visibleGone = View.GONE
        val unit = Unit
        val secondary = secondArg
        val first = firstArg
        return when (caseIndex) {
            0 -> {
                val f = first as androidx.compose.ui.text.f_2<*>
                // linkState.h() is read as a bit set: bit 1 selects link.a()?.b, bit 2 selects .c
                // and bit 4 selects .d.
                val b1 = (secondary as LinkStyleSource).linkState
                val o0 = arg as AnnotatedTextScope
                val link = f.a as androidx.compose.ui.text.m_2
                val style = link.a()?.a
                var focusedStyle: androidx.compose.ui.text.j0_2? =
                    if ((b1.h() and 1) != 0) link.a()?.b else null
                // Each selected style is merged onto the result so far through c(). With a base
                // style and h() equal to 5, focused becomes base.c(b), hovered becomes
                // focused.c(null), and the final style is hovered.c(d). With no base and no bits
                // set, the result is null.
                if (style != null) {
                    focusedStyle = style.c(focusedStyle)
                }
                var hoveredStyle: androidx.compose.ui.text.j0_2? =
                    if ((2 and b1.h()) != 0) link.a()?.c else null
                if (focusedStyle != null) {
                    hoveredStyle = focusedStyle.c(hoveredStyle)
                }
                val pressedStyle: androidx.compose.ui.text.j0_2? =
                    if ((b1.h() and 4) != 0) link.a()?.d else null
                val styleAtPosition = if (hoveredStyle != null) hoveredStyle.c(pressedStyle) else pressedStyle

                val u = kotlin.jvm.internal.u_2()
                // styledText is replaced by applying an e0_2 built from a fresh u_2, the link
                // range and the merged style to initialText.
                o0.styledText = o0.initialText.b(
                    androidx.compose.foundation.text.selection.e0_2(
                        u,
                        f,
                        styleAtPosition,
                    )
                )

                unit
            }

            1 -> {
                val i1 = secondary as LinkScope
                val f = first as androidx.compose.ui.text.f_2<*>
                val u0 = arg as b4.u0_2
                val b1 = i1.text
                val a5 = i1.layoutResultState
                var path: b4.k_2? = null
                // A shape is built only when the stored layout result was made for the current
                // text, because a layout for other text would give offsets that do not match the
                // link range.
                if (b1 == (a5.getValue() as androidx.compose.ui.text.p0_2?)?.a?.a) {
                    val p0 = a5.getValue() as androidx.compose.ui.text.p0_2?
                    if (p0 != null) {
                        val p0Text = p0.b
                        // When visibleRange returns null, no path is made and u0 is left
                        // untouched.
                        val i2 = LinkScope.visibleRange(f, p0)
                        if (i2 != null) {
                            val end = i2.c
                            val start = i2.b
                            path = p0.i(start, end)
                            val position: b4.k_2 = path
                            // r2 and r1 are the boxes of the first and last characters of the
                            // range. If both are on the same line, left is the smaller of their x
                            // values; otherwise left is 0.
                            val r2 = p0.b(start)
                            val r1 = p0.b(end - 1)
                            val sameLine = p0Text.d(start) == p0Text.d(end - 1)
                            val left = if (sameLine) min(r1.a, r2.a) else 0.0f
                            val top = r2.b
                            // left goes in the high 32 bits and top in the low 32 bits. Flipping
                            // both sign bits negates each float, so left 12f and top 40f give the
                            // pair (-12f, -40f).
                            val leftBits = java.lang.Float.floatToRawIntBits(left).toLong()
                            // Packs (left, top) into one offset and flips the sign of both halves.
                            position.j(
                                ((java.lang.Float.floatToRawIntBits(top).toLong() and 0xffffffffL) or (leftBits shl 32))
                                    xor -0x7fffffff80000000L
                            )
                        }
                    }
                }
                val shape: PathShape? = path?.let { PathShape(it) }
                // The shape is passed to u0 through o(), and only then is e(true) called.
                if (shape != null) {
                    u0.o(shape)
                    u0.e(true)
                }
                unit
            }

            2 -> {
                val list = first as List<*>?
                val list1 = secondary as List<*>?
                val f1 = arg as androidx.compose.ui.layout.f1_2

                // Pairs in the first list carry a fixed packed offset that is read directly. Pairs
                // in the second list carry an optional provider that is called at placement time;
                // a null provider places at packed offset 0L.
                list?.forEach {
                    val i = it as Pair<*, *>
                    androidx.compose.ui.layout.f1_2.h(
                        f1,
                        i.first as androidx.compose.ui.layout.g1_2,
                        (i.second as l5.j_2).a,
                    )
                }
                list1?.forEach {
                    val i = it as Pair<*, *>
                    val placeable = i.first as androidx.compose.ui.layout.g1_2
                    val offsetProvider = i.second as (() -> Any?)?
                    androidx.compose.ui.layout.f1_2.h(
                        f1,
                        placeable,
                        if (offsetProvider != null) (offsetProvider() as l5.j_2).a else 0L,
                    )
                }
                unit
            }

            3 -> {
                val c = first as zs.c_2
                val d = arg as ns.d_2

                // Returns c.g's result directly, with secondArg passed through uncast.
                c.g(
                    d, secondary
                )
            }

            4 -> {
                val d = first as SectionBinding
                val map = secondary as Map<*, *>

                // The toggle defaults to true when the map has no live_tracking entry or maps it
                // to null; a non-Boolean value fails the cast.
                ProfileSetupNotificationsFragment.bindToggleRow(
                    d.row as RowBinding,
                    R.string.settings_live_tracking_updates,
                    false,
                    (map["live_tracking"] as Boolean?) ?: true,
                )
                unit
            }

            5 -> {
                val a = first as UserDaoImpl
                val user = secondary as User
                val connection = arg as kb.a_2

                // Inserts the captured user through the DAO's insert adapter, using the connection
                // that arrives as the argument.
                a.userInsertAdapter.z(connection, user)
                unit
            }

            6 -> {
                val context: Context = first as EventApplication
                val a = secondary as EventConfig
                val koinApplication = arg as j90.a_2

                // Uses the application context rather than the EventApplication itself. The two
                // branches below differ only in the int given to b_2, chosen by whether that
                // context is an Application.
                val applicationContext = context.applicationContext
                val koin = koinApplication.a
                val logger = koin.d as kotlin.reflect.jvm.internal.impl.load.kotlin.n_2
                val level = Level.INFO
                if (logger.l(level)) {
                    logger.m(level, "[init] declare Android Context")
                }
                if (applicationContext is Application) {
                    val declaration = f90.b_2(applicationContext, 0)
                    val contextModule = o90.a_2()
                    declaration.invoke(contextModule)
                    // The context module is loaded with override set to true before the app
                    // modules, so it is already registered when they load.
                    koin.C(ew.g0_2.E(contextModule), true)
                } else {
                    val declaration = f90.b_2(applicationContext, 1)
                    val contextModule = o90.a_2()
                    declaration.invoke(contextModule)
                    koin.C(ew.g0_2.E(contextModule), true)
                }
                // Builds the app module from the event config and puts it ahead of every module
                // from AppModules.all in the list passed to koin.
                val moduleBuilder = ModuleBuilder(26, a)
                val appModule = o90.a_2()
                moduleBuilder.invoke(appModule)
                val modules = arrayOf(
                    appModule,
                    *(AppModules.all as Collection<o90.a_2>).toTypedArray(),
                ).toList()
                val allowOverride = koinApplication.b
                // Loading is timed only when the logger accepts INFO. The duration is nanoseconds
                // divided by 1E6, which gives milliseconds as a Double, and the count logged is
                // the size of the definition map after loading.
                if (logger.l(level)) {
                    val nanoTime = System.nanoTime()
                    koin.C(modules, allowOverride)
                    val duration = (System.nanoTime() - nanoTime) / 1E6
                    kotlin.reflect.jvm.internal.impl.load.kotlin.n_2.h(
                        level,
                        "Started " + ((koin.c as kq.c_2).c as ConcurrentHashMap<*, *>).size +
                            " definitions in " + duration + " ms",
                    )
                } else {
                    koin.C(modules, allowOverride)
                }
                unit
            }

            7 -> {
                val d = first as uy.d_2
                val l = secondary as un.l_2

                // Removes any pending posts of l from d.c.
                d.c.removeCallbacks(l)
                unit
            }

            8 -> {
                val w = first as kotlin.jvm.internal.w_2
                val w1 = secondary as kotlin.jvm.internal.w_2
                val l = arg as ly.l_2

                // w is set only while it still holds -1, so it keeps the first value seen, while
                // w1 is overwritten on every call. Calls whose l.b() gives a=3 and then b=9 leave
                // w at 3 and w1 at 10. The case returns an empty string.
                if (w.a == -1) w.a = l.b().a
                w1.a = l.b().b + 1
                ""
            }

            9 -> {
                val fragment = first as CompareFragment
                val h = secondary as uk.h_2
                val race = arg as Race?

                if (race != null) {
                    val context = fragment.requireContext()
                    // The image is loaded only for a non-null race; a null race still reaches the
                    // line below, which hides the layout with GONE.
                    ImageLoading.load(
                        context,
                        h,
                        race.imageUrl,
                        race.imagePlaceholder(),
                        fragment.binding.raceImageView,
                        null,
                        1488,
                    )
                }
                fragment.binding.raceLayout.visibility =
                    if (race != null) View.VISIBLE else visibleGone
                unit
            }

            10 -> {
                val d0 = first as x1.d0_2
                val b0 = secondary as x1.b0_2

                // Adds b0 to d0.a, sets d0.b to true and returns a new q2_2 tagged 8 that holds
                // both. Cases 12 to 14 return the same holder type tagged 9, 10 and 11.
                d0.a.b(b0)
                d0.b.setValue(java.lang.Boolean.TRUE)
                f2.q2_2(
                    8,
                    d0,
                    b0,
                )
            }

            11 -> {
                val y = first as ty.y_2
                val b1 = secondary as x1.b1_2

                // Starts b1's work in scope y with UNDISPATCHED as the start mode, then returns a
                // fresh a1_2 instead of Unit.
                ty.a0_2.C(
                    y,
                    null,
                    CoroutineStart.UNDISPATCHED,
                    d3.g_2(b1, null),
                    1,
                )
                x1.a1_2()
            }

            12 -> {
                val b1 = first as x1.b1_2
                val b11 = secondary as x1.b1_2

                // Cases 12 and 14 add the second value to a list on b1 (j or i) before returning
                // the tagged holder; case 13 adds nothing.
                b1.j.add(b11)
                f2.q2_2(
                    9,
                    b1,
                    b11,
                )
            }

            13 -> {
                val b1 = first as x1.b1_2
                val x0 = secondary as x1.x0_2

                f2.q2_2(
                    10,
                    b1,
                    x0,
                )
            }

            14 -> {
                val b1 = first as x1.b1_2
                val z0 = secondary as x1.z0_2

                b1.i.add(z0)
                f2.q2_2(
                    11,
                    b1,
                    z0,
                )
            }

            15 -> {
                val b = first as FeatureItemViewHolder
                val feature = secondary as Feature
                val i = arg as Int

                // Forwards the int argument with the captured feature to the holder's onClick;
                // case 16 does the same with the option's value.
                b.onClick.invoke(
                    i,
                    feature,
                )
                unit
            }

            16 -> {
                val g = first as OptionItemViewHolder
                val v1 = secondary as OptionItem

                val i = arg as Int

                g.onClick.invoke(i, v1.value)
                unit
            }

            17 -> {
                val i = first as d2.i_2
                val j = secondary as d2.j_2

                i.b(j)
                unit
            }

            18 -> {
                val k = first as b4.k_2
                val t = secondary as b4.t_2

                val j0 = arg as androidx.compose.ui.node.j0_2

                // Both case 18 and case 19 call j0.b() before H. Case 18 passes k itself, while
                // case 19 passes o.f.
                j0.b()
                d4.d_2.H(
                    j0,
                    k,
                    t,
                    0.0f,
                    null,
                    60,
                )
                unit
            }

            19 -> {
                val o = first as b4.o0_2
                val t = secondary as b4.t_2

                val j0 = arg as androidx.compose.ui.node.j0_2

                j0.b()
                d4.d_2.H(
                    j0,
                    o.f,
                    t,
                    0.0f,
                    null,
                    60,
                )
                unit
            }

            20 -> {
                val i = first as d2.i_2
                val h = secondary as d2.h_2

                i.b(h)
                unit
            }

            21 -> {
                val b = first as FilterViewHolder
                val option = secondary as FilterOption

                val s = arg as String

                ((b.binding as RowBinding).clearIconImageView as ImageView).apply {
                    // The clear icon shows only while the text is non-empty, and each change is
                    // then reported with the option id.
                    visibility = if (s.isNotEmpty()) View.VISIBLE else visibleGone
                }

                b.onTextChange.invoke(
                    option.id,
                    s,
                )
                unit
            }

            else -> {
                // Any caseIndex not matched above lands here, including negative values. The
                // search icon's visibility follows the EditText's current text, while the clear
                // icon's follows the argument string.
                val b = first as FilterViewHolder
                val text = secondary as EditText

                val s = arg as String

                (b.binding as SearchBarBinding).iconImageView.apply {
                    visibility = if (text.text.isEmpty()) View.VISIBLE else View.GONE
                }

                (b.binding as SearchBarBinding).clearIconImageView.apply {
                    visibility = if (s.isNotEmpty()) View.VISIBLE else visibleGone
                }

                unit
            }
        }
    }
}
