/*
 * Holds a single one-argument callback whose constructor integer picks one of many unrelated
 * actions and applies it to the captured target. invoke casts the target and the argument to the
 * types its branch expects, so a kind paired with the wrong target or argument type fails with
 * ClassCastException. The branches swap adapter contents, forward row clicks to listeners, start
 * share and success activities, navigate to articles, run lookups keyed by participant, event or
 * filter ids, and build border drawing commands for a scope. Some branches return Unit and others
 * a computed value or the target itself. Any kind outside 0 to 21 falls to the last branch.
 */
package app.ui.dispatch

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.compose.foundation.text.selection.s0_2
import androidx.compose.ui.node.e2_2
import androidx.lifecycle.viewModelScope
import app.imageloader.CallbackAdapter
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import auth.IdsParcel
import databinding.FilterBinding
import entries.KeyedItem
import filter.FilterViewModel
import followers.FollowerAdapter
import java.io.Serializable
import kotlin.jvm.internal.Ref
import navigation.Navigator
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.data.model.Follower
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.feature.article.FeaturedArticleFragment
import nu.veldezo.event_core.feature.article.GeneralArticleFragment
import nu.veldezo.event_core.feature.settings.units.SettingsUnitsFragment
import nu.veldezo.event_core.feature.share_result.ScreenSlideShareResultEventFragment
import nu.veldezo.event_core.feature.share_result.ShareResultFragment
import nu.veldezo.sportid.password.forgot.ForgotPasswordActivity
import nu.veldezo.sportid.successmodal.SuccessModalActivity
import persistence.RankingFilterCallable
import app.ranking.RankingAdapter
import app.ranking.RankingParticipantsAdapter
import screens.ArticleRoute
import screens.RankingItem
import search.FilterViewHolder
import selection.SelectableAdapter
import sessions.SessionStore
import app.results.share.ShareResultViewModel
import app.gps.LocalStore
import app.filter.binding.FilterItemDiffCallback

/** Runs the one-argument callback selected by [kind] against [target]. */
class CallbackDispatcher(
    val kind: Int,
    val target: Any
) : xv.k_2 {
    /**
     * Each branch first casts target as a bare statement, so the smart cast covers its later uses,
     * and the branch's last expression becomes the result.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            target as SettingsUnitsFragment
            @Suppress("UNCHECKED_CAST")
            val items = p1 as List<Nothing>
            val adapter = target.adapter
            // The diff is computed against the old items before they are replaced.
            val diffResult = ya.b_2.e(FilterItemDiffCallback(adapter, items, 3))
            adapter.items.clear()
            adapter.items.addAll(items)
            // The result is applied only after the adapter already holds the new items, so a
            // callback that reads the adapter sees the new content.
            diffResult.a(CallbackAdapter(11, adapter))
            Unit
        }
        1 -> {
            target as x0.n_2
            // The argument goes to k without a cast, and whatever k returns is dropped.
            target.k(p1)
            Unit
        }
        2 -> {
            target as xv.n_2
            val converter = x1.d_2.j
            val state = p1 as x1.h_2
            // The state's e value is passed as it is, while its f field first goes through the
            // converter's b function, and both are given to target in one call.
            target.invoke(state.e.value, converter.b.invoke(state.f))
            Unit
        }
        3 -> {
            target as RankingAdapter
            // The argument is an adapter position, and the row there must be a RankingItem; only
            // its id reaches the listener.
            val stageId = (target.getItem(p1 as Int) as RankingItem).id
            target.itemListener.invoke(stageId)
            Unit
        }
        4 -> {
            target as RankingParticipantsAdapter
            val item = target.getItem(p1 as Int) as Participant
            target.onParticipantClick.invoke(item)
            Unit
        }
        5 -> {
            // Returns the target itself and uses the argument only to check that it is an xc.g_2,
            // so any other type throws.
            val result = target as hc.k_2
            p1 as xc.g_2
            result
        }
        6 -> {
            target as Ref.IntRef
            // Builds a key from a running counter and the item's id, and post-increments the
            // counter: with element 3 and id 42 it returns "3:42" and leaves element at 4, so a
            // repeated id still gets a distinct key.
            val item = p1 as KeyedItem
            "${target.element++}:${item.id}"
        }
        7 -> {
            target as FollowerAdapter
            val follower = target.getItem(p1 as Int) as Follower
            target.owner.invoke(follower)
            Unit
        }
        8 -> {
            target as FilterViewModel
            val id = p1 as Long
            val dao = target.store.dao
            // Passes the ranking_filter table name and a RankingFilterCallable built from the id
            // and dao to b on the database's k(). Whatever b returns is this branch's result.
            dao.database.k().b(arrayOf("ranking_filter"), RankingFilterCallable(id, dao, 1))
        }
        9 -> {
            target as ScreenSlideShareResultEventFragment
            val uri = p1 as Uri
            val activity = target.requireActivity()
            val builder = ut.c_2(activity)
            builder.o(uri)
            builder.c = activity.getText(R.string.general_select_app)
            (builder.b as Intent).setType("image/*")
            val shareIntent = builder.j()
            // Grants read access on the content uri so the receiving app can open the image.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            target.startActivity(shareIntent)
            Unit
        }
        10 -> {
            target as ShareResultFragment
            // The Boolean is checked only by the cast; whatever its value, e() is called on the
            // coroutineScope's value.
            p1 as Boolean
            (target.coroutineScope.value as ja.e0_2).e()
            Unit
        }
        11 -> {
            target as ShareResultViewModel
            val participant = p1 as Participant?
            if (participant != null) {
                val participantId = participant.id
                ty.a0_2.C(target.viewModelScope, null, null, s0_2(target, participantId, null, 18), 3)
            }
            target.raceRepository.byParticipantId(participant?.id ?: (-1L))
        }
        12 -> {
            target as LocalStore
            // A null event maps to id -1 rather than skipping the lookup.
            target.forEventId((p1 as Event?)?.eventId ?: (-1L))
        }
        13 -> {
            target as FeaturedArticleFragment
            val id = p1 as Long
            val show = ArticleRoute(id, 0)
            val activity = target.requireActivity()
            // requireActivity throws IllegalStateException if the fragment is not attached, so the
            // route is only followed while it is attached.
            Navigator.navigate(activity, show)
            Unit
        }
        14 -> {
            target as GeneralArticleFragment
            val id = p1 as Long
            val route = ArticleRoute(id, 0)
            val activity = target.requireActivity()
            // Does the same as kind 13, but for the general article fragment.
            Navigator.navigate(activity, route)
            Unit
        }
        15 -> {
            target as z1.s_2
            val scope = p1 as y3.d_2
            val edgeTreatment = target.r
            // Border commands are built only when r times scope.a() is non-negative and d of the
            // size is positive; otherwise the fallback command is emitted.
            if (scope.a() * edgeTreatment >= 0f && a4.e_2.d(scope.a.g()) > 0f) {
                // A zero r gives a width of 1. Otherwise r times scope.a() is rounded up, so r 0.5
                // with a() 3 gives ceil(1.5) = 2.
                val outset = if (l5.f_2.b(target.r, 0f)) {
                    1f
                } else {
                    Math.ceil((scope.a() * target.r).toDouble()).toFloat()
                }
                val minDimension = a4.e_2.d(scope.a.g())
                // The width is capped at half of d, rounded up: an outset of 3 with d 4 gives
                // min(3, 2) = 2.
                val strokeWidth = Math.min(outset, Math.ceil((minDimension / 2f).toDouble()).toFloat())
                val halfStroke = strokeWidth / 2f
                // Two Float bit patterns are packed into one Long, with the first in the high 32
                // bits and the second in the low 32. Here both halves are halfStroke, giving an
                // offset of (s/2, s/2).
                val topLeft = (halfStroke.toRawBits().toLong() shl 32) or
                    (halfStroke.toRawBits().toLong() and 0xffffffffL)
                // The packed size is unpacked the same way: the high bits hold the width and the
                // low bits the height, and each is reduced by the full stroke.
                val innerWidth = Float.fromBits((scope.a.g() shr 32).toInt()) - strokeWidth
                val innerHeight = Float.fromBits((scope.a.g() and 0xffffffffL).toInt()) - strokeWidth
                val borderSize = (innerWidth.toRawBits().toLong() shl 32) or
                    (innerHeight.toRawBits().toLong() and 0xffffffffL)
                val doubleStroke = strokeWidth * 2f
                // The stroke covers the whole shape, so it is drawn filled.
                val fillArea = doubleStroke > a4.e_2.d(scope.a.g())
                // target.t turns the size, layout direction and scope into an outline, and each of
                // the three outline kinds is drawn differently.
                val outline = target.t.a(scope.a.g(), scope.a.getLayoutDirection(), scope)
                when (outline) {
                    is b4.o0_2 -> {
                        // For a path outline, a filled border is one path command. Otherwise the
                        // stroke is rendered once into a cached offscreen bitmap, and the command
                        // draws that bitmap.
                        val brush = target.s
                        val path = outline.f
                        if (fillArea) {
                            scope.b(n2.g1_2(19, outline, brush))
                        } else {
                            val colorFilter: b4.o_2?
                            val bitmapConfig: Int
                            // A z0_2 brush gets a colour filter built from its colour and bitmap
                            // config 1; every other brush uses config 0 and no filter.
                            if (brush is b4.z0_2) {
                                val opaqueColor = b4.x_2.b(brush.a, 1f, 14)
                                colorFilter = b4.o_2(opaqueColor, 5)
                                bitmapConfig = 1
                            } else {
                                bitmapConfig = 0
                                colorFilter = null
                            }
                            val bounds = path.d()
                            val top = bounds.b
                            val left = bounds.a
                            // The holder q is created on first use and kept on the target, so its
                            // path, bitmap, canvas and draw scope are reused across calls.
                            if (target.q == null) {
                                target.q = z1.q_2()
                            }
                            val pathCache = target.q!!
                            var maskPath = pathCache.d
                            if (maskPath == null) {
                                maskPath = b4.n_2.a()
                                pathCache.d = maskPath
                            }
                            // The cached path is reset, set to the bounds rectangle, and then
                            // combined with the outline path by g using operation 0.
                            maskPath.h()
                            b4.k_2.b(maskPath, bounds)
                            maskPath.g(maskPath, path, 0)
                            val bitmapRef = Ref.ObjectRef<b4.g_2>()
                            // The bounds' width and height are rounded up to whole pixels and
                            // packed as two ints in one Long, so bounds of 10.2 by 4.0 give 11 and
                            // 4.
                            val pixelSize =
                                (Math.ceil((bounds.c - left).toDouble()).toFloat().toInt().toLong() shl 32) or
                                    (Math.ceil((bounds.d - top).toDouble()).toFloat().toInt().toLong() and 0xffffffffL)
                            val bitmapCache = target.q!!
                            var imageBitmap = bitmapCache.a
                            var canvas = bitmapCache.b
                            val currentConfig = if (imageBitmap != null) {
                                b4.k0_2(b4.h_2.e(imageBitmap.a.config!!))
                            } else {
                                null
                            }
                            // A cached bitmap is reused if it is ARGB_8888 or has the wanted config.
                            val compatible = if (currentConfig == null || currentConfig.a != 0) {
                                val sameConfig = if (imageBitmap != null) {
                                    b4.k0_2(b4.h_2.e(imageBitmap.a.config!!))
                                } else {
                                    null
                                }
                                !(sameConfig == null || bitmapConfig != sameConfig.a)
                            } else {
                                true
                            }
                            // A new bitmap and canvas are made when none is cached, when the scope
                            // size's width or height exceeds the cached bitmap, or when the config
                            // check fails; otherwise the cached pair is reused.
                            if (imageBitmap == null || canvas == null ||
                                Float.fromBits((scope.a.g() shr 32).toInt()) > imageBitmap.a.width ||
                                Float.fromBits((scope.a.g() and 0xffffffffL).toInt()) > imageBitmap.a.height ||
                                !compatible
                            ) {
                                imageBitmap = b4.h0_2.g(
                                    (pixelSize shr 32).toInt(),
                                    (pixelSize and 0xffffffffL).toInt(),
                                    bitmapConfig
                                )
                                bitmapCache.a = imageBitmap
                                canvas = b4.h0_2.a(imageBitmap)
                                bitmapCache.b = canvas
                            }
                            var drawScope = bitmapCache.c
                            if (drawScope == null) {
                                drawScope = d4.b_2()
                                bitmapCache.c = drawScope
                            }
                            val drawContext = drawScope.b
                            val drawParams = drawScope.a
                            val drawSize = com.bumptech.glide.d_2.u(pixelSize)
                            val layoutDirection = scope.a.getLayoutDirection()
                            // The four draw parameters are saved here and restored once drawing is
                            // done, which leaves the shared draw scope as it was for other users.
                            val previousDensity = drawParams.a
                            val canvasScope: d4.d_2 = drawScope
                            val previousLayoutDirection = drawParams.b
                            val previousCanvas = drawParams.c
                            val previousSize = drawParams.d
                            drawParams.a = scope
                            drawParams.b = layoutDirection
                            drawParams.c = canvas
                            drawParams.d = drawSize
                            canvas.g()
                            d4.d_2.o0(canvasScope, b4.x_2.b, drawSize, 0f, null, 58)
                            // Drawing is shifted by minus the bounds' top-left so the path starts
                            // at the bitmap origin. The outer finally shifts back even if drawing
                            // throws.
                            val translateX = -left
                            val translateY = -top
                            (drawContext.b as ca0.a0_2).y(translateX, translateY)
                            try {
                                // The path is stroked at twice the stroke width. The mask path is
                                // then drawn scaled by (w+1)/w and (h+1)/h about the pivot from
                                // r0(), so a width of 100 scales by 1.01.
                                d4.d_2.H(canvasScope, outline.f, brush, 0f, d4.g_2(doubleStroke, 0f, 0, 0, 30), 52)
                                val scopeWidth = Float.fromBits((canvasScope.g() shr 32).toInt())
                                val scaleX = (scopeWidth + 1f) / Float.fromBits((canvasScope.g() shr 32).toInt())
                                val scaleY = (Float.fromBits((canvasScope.g() and 0xffffffffL).toInt()) + 1f) /
                                    Float.fromBits((canvasScope.g() and 0xffffffffL).toInt())
                                val pivot = canvasScope.r0()
                                val previousContextSize = drawContext.y()
                                drawContext.u().g()
                                try {
                                    (drawContext.b as ca0.a0_2).x(scaleX, scaleY, pivot)
                                    d4.d_2.H(canvasScope, maskPath, brush, 0f, null, 28)
                                } finally {
                                    // Restores the context's own saved state and size even when
                                    // the masked draw throws.
                                    drawContext.u().o()
                                    drawContext.M(previousContextSize)
                                }
                            } finally {
                                (drawContext.b as ca0.a0_2).y(-translateX, -translateY)
                            }
                            canvas.o()
                            drawParams.a = previousDensity
                            drawParams.b = previousLayoutDirection
                            drawParams.c = previousCanvas
                            drawParams.d = previousSize
                            imageBitmap.a.prepareToDraw()
                            bitmapRef.element = imageBitmap
                            // The command carries the packed pixel size, the bounds, the bitmap
                            // holder and the optional colour filter.
                            scope.b(androidx.compose.ui.text.n_2(4, pixelSize, bounds, bitmapRef, colorFilter))
                        }
                    }
                    is b4.q0_2 -> {
                        val brush = target.s
                        val roundRect = outline.f
                        // When s accepts the rounded rectangle, only its e corner radius is passed
                        // on, together with the offset, the reduced size and a stroke of
                        // strokeWidth.
                        if (com.google.android.gms.internal.measurement.f4_2.s(roundRect)) {
                            val cornerRadius = roundRect.e
                            val stroke = d4.g_2(strokeWidth, 0f, 0, 0, 30)
                            scope.b(
                                z1.r_2(fillArea, brush, cornerRadius, halfStroke, strokeWidth, topLeft, borderSize, stroke)
                            )
                        } else {
                            // Otherwise the cached path is filled from the rounded rectangle.
                            // Unless the stroke covers the shape, an inner rounded rectangle
                            // running from (strokeWidth, strokeWidth) to b() and a() minus
                            // strokeWidth is combined with it by operation 0.
                            if (target.q == null) {
                                target.q = z1.q_2()
                            }
                            val pathCache = target.q!!
                            var borderPath = pathCache.d
                            if (borderPath == null) {
                                borderPath = b4.n_2.a()
                                pathCache.d = borderPath
                            }
                            borderPath.h()
                            b4.k_2.c(borderPath, roundRect)
                            if (!fillArea) {
                                val innerPath = b4.n_2.a()
                                val insetWidth = roundRect.b() - strokeWidth
                                val insetHeight = roundRect.a() - strokeWidth
                                // Each corner radius is passed through x together with strokeWidth
                                // before it is used on the inner rectangle.
                                val topLeftRadius = z1.o_2.x(strokeWidth, roundRect.e)
                                val topRightRadius = z1.o_2.x(strokeWidth, roundRect.f)
                                val bottomLeftRadius = z1.o_2.x(strokeWidth, roundRect.h)
                                val bottomRightRadius = z1.o_2.x(strokeWidth, roundRect.g)
                                b4.k_2.c(
                                    innerPath,
                                    a4.d_2(
                                        strokeWidth,
                                        strokeWidth,
                                        insetWidth,
                                        insetHeight,
                                        topLeftRadius,
                                        topRightRadius,
                                        bottomRightRadius,
                                        bottomLeftRadius
                                    )
                                )
                                borderPath.g(borderPath, innerPath, 0)
                            }
                            scope.b(n2.g1_2(18, borderPath, brush))
                        }
                    }
                    is b4.p0_2 -> {
                        val brush = target.s
                        // A filled rectangle starts at offset 0 with the full size and style
                        // f_2.b. A stroked one starts at the half-stroke offset with the size
                        // reduced by the stroke, so the stroke's outer edge lies on the bounds.
                        val offset = if (fillArea) 0L else topLeft
                        val drawSize = if (fillArea) scope.a.g() else borderSize
                        val style: d4.c_2 = if (fillArea) d4.f_2.b else d4.g_2(strokeWidth, 0f, 0, 0, 30)
                        scope.b(c00.n_2(brush, offset, drawSize, style, 1))
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            } else {
                // Emits the fallback command when the width is negative or d of the size is not
                // positive.
                scope.b(x1.h1_2(18))
            }
        }
        16 -> {
            target as Ref.BooleanRef
            val node = p1 as e2_2
            // Once a node whose o is true has been seen, the flag stays set, so later nodes are
            // neither cast nor read. The branch returns true until that first node, and false from
            // then on.
            if (!target.element) {
                target.element = (node as b2.v1_2).o
            }
            !target.element
        }
        17 -> {
            target as z1.t1_2
            val delta = (p1 as Float)
            val scrollValue = target.a
            // The leftover fraction f is added to the current position and the delta. T gets this
            // sum with 0 and e.h() as its other arguments.
            val overScrollDelta = scrollValue.h() + delta + target.f
            val consumedDelta = ye.i_2.T(overScrollDelta, 0f, target.e.h().toFloat())
            val returnValue = overScrollDelta == consumedDelta
            val capDelta = consumedDelta - scrollValue.h()
            // Only the whole part is applied and the fraction is kept in f. For example, position
            // 10 with f 0.3 and delta 2.4 gives 12.7; if T leaves it unchanged, the position
            // becomes 13, f becomes -0.3 and 2.4 is returned. If T changes the sum, the difference
            // actually applied is returned instead.
            val rounded = Math.round(capDelta)
            scrollValue.i(scrollValue.h() + rounded)
            target.f = (capDelta - rounded)
            if (!returnValue) capDelta else delta
        }
        18 -> {
            target as FilterViewHolder
            // A non-empty query shows the clear icon and hides the search icon, and an empty query
            // does the reverse.
            val input = p1 as String
            (target.binding as FilterBinding).clearIconImageView.visibility =
                if (input.isNotEmpty()) View.VISIBLE else View.GONE
            (target.binding as FilterBinding).iconImageView.visibility =
                if (input.isNotEmpty()) View.GONE else View.VISIBLE
            Unit
        }
        19 -> {
            target as SelectableAdapter
            // The item at the given adapter position is handed to onItemSelected.
            val item = target.getItem(p1 as Int)
            target.onItemSelected.invoke(item)
            Unit
        }
        20 -> {
            target as ForgotPasswordActivity
            p1 as Boolean
            // Resolves the lazily created session store.
            target.contextLazy.value as SessionStore
            // The string resource ids are Ints, so they are boxed and stored as Serializable
            // extras.
            val title: Serializable = R.string.forgot_password_confirmation_title
            val description: Serializable = R.string.forgot_password_confirmation_description
            val customization = target.customizationLazy.value as IdsParcel
            val intent = Intent(target, SuccessModalActivity::class.java)
            intent.putExtra("icon", null as Serializable?)
            intent.putExtra("title", title)
            intent.putExtra("description", description)
            intent.putExtra("close_automatically", true)
            intent.putExtra("extra_customization", customization)
            target.startActivity(intent)
            // Finishing right after starting the modal removes this activity from the back stack.
            target.finish()
            Unit
        }
        21 -> {
            target as androidx.constraintlayout.core.widgets.analyzer.f_2
            // Stores the argument in field i and returns Unit.
            target.i = p1 as lb.a_2
            Unit
        }
        else -> {
            // Every kind outside 0 to 21 lands here, and g's result is returned.
            target as za.x_2
            target.g(p1 as za.b_2)
        }
    }
}
