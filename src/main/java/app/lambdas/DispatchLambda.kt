/*
 * Implements one two-argument function object whose integer id picks which of many unrelated
 * bodies runs on each call. Ids 0 to 5 treat the first argument as a scope and build objects: a
 * JSON setup, a network client and the view models, repository and analytics tracker, each
 * resolving its own inputs from that scope by class. Ids 6 to 18 and 20 receive a composer and an
 * integer of change flags and emit UI. Ids 15, 19 and 21 to 24 are comparison, key and fold steps
 * that carry a value or state object from call to call. Only `$id` is held, so the same instance
 * always runs the same branch.
 */
package app.lambdas

import androidx.compose.foundation.text.selection.r1_2
import androidx.compose.material.d7
import androidx.compose.material.e7_2
import androidx.compose.material.f7_2
import androidx.compose.material.n2_2
import androidx.compose.material.q0_2
import androidx.compose.ui.node.g_2
import androidx.compose.ui.text.j0_2
import androidx.compose.ui.text.s0_2
import androidx.lifecycle.j1_2

import ar.f0_2
import ar.i0_2
import ar.k0_2

import b4.x_2
import b4.z0_2

import com.google.android.gms.internal.measurement.b5_2
import com.google.firebase.analytics.FirebaseAnalytics
import com.mylaps.eventapp.tamarackottawaraceweekend.R

import e5.s_2

import f2.f2_2
import f2.i_2
import f2.w_2

import app.dao.t_2
import app.dao.u_2

import g70.c0_2

import h4.h0_2

import app.common.AppHelpers

import java.util.ArrayList
import java.util.Date

import m00.Participant2

import nl.darkbyte.country_data.moshi.CountryAdapter

import nu.veldezo.event_core.data.model.Participant

import analytics.AnalyticsTracker

import app.theme.AppColors
import app.theme.AppTypography
import theme.AppTypographyLocals as AppTypographyDefaults
import app.theme.ThemeComposables

import detail.DetailViewModel

import json.JsonAdapters

import local.LocalDataSource

import network.ApiClient
import network.ApiSettings
import network.AppAuthenticator
import network.RequestInterceptor

import overview.OverviewViewModel

import ranking.RankingCard
import ranking.RankingComponents
import ranking.RankingPreviewData

import repository.DataRepository

import settings.SettingsStore

import un.q_2

import v3.o_2

import xv.n_2

import yy.v

import z1.t1_2

/**
 * The superinterface n_2 is met through invoke(p0, p1), and the behaviour of an instance is fixed
 * by `$id` at construction.
 */
class DispatchLambda(
    val `$id`: Int,
) : n_2 {

    /**
     * arity is accepted but not stored; only id reaches the primary constructor and so decides the
     * branch.
     */
    constructor(arity: Int, id: Int) : this(id)

    /**
     * Every branch casts its arguments before use, so passing the wrong types for the chosen id
     * throws ClassCastException instead of returning a value.
     */
    override fun invoke(p0: Any?, p1: Any?): Any? {
        // Both values are read before the when on every call; empty is the marker that the
        // click-handler branches compare N() against, and modifier is the base that the UI
        // branches extend.
        val empty = g3.n_2.a
        val modifier = o_2.b
        // Ids 0 to 24 have their own branches; any other id falls through to else.
        return when (`$id`) {
            // p1 is cast but not used here; the result is the i0_2 built from the configured
            // builder.
            0 -> {
                p0 as s90.a_2
                p1 as p90.a_2
                // Three registrations are made in order: the JsonAdapters factory, an adapter for
                // Date taken from k0_2(9).e(), and a CountryAdapter.
                val builder = f0_2()
                builder.a(JsonAdapters.factory)
                builder.b(Date::class.java, k0_2(9).e())
                builder.c(CountryAdapter())
                i0_2(builder)
            }
            1 -> {
                // The i0_2 requested below is the same type id 0 returns, but it is asked for
                // under the "sport_id" qualifier, not unqualified.
                val scope = p0 as s90.a_2
                p1 as p90.a_2
                val moshi = scope.a(i0_2::class, q90.a_2("sport_id"), null) as i0_2
                // The client is assembled from c0_2().a(), then wrapped again by
                // c0_2(clientBuilder) once the interceptor and authenticator are in place.
                val clientBuilder = c0_2().a()
                val interceptor = RequestInterceptor()
                // RequestInterceptor is appended to list c, so any interceptors already in that
                // list keep their earlier position.
                clientBuilder.c.add(interceptor)
                // AppAuthenticator is stored in field h of the client builder.
                clientBuilder.h = AppAuthenticator()
                val retrofitBuilder = q_2(11)
                retrofitBuilder.b = c0_2(clientBuilder)
                // Two factories built from the same moshi are appended to d: first da0.a_2(moshi,
                // 1), then da0.a_2.c(moshi); their order in the list is kept.
                val converterFactory = da0.a_2(moshi, 1)
                // The cast assumes d is an ArrayList; any other list type would fail here.
                val factories = retrofitBuilder.d as ArrayList<Any?>
                factories.add(converterFactory)
                factories.add(da0.a_2.c(moshi))
                // p receives the base address string before q() is called, so it must precede the
                // build.
                retrofitBuilder.p("https://api.service.example/")
                // The value of q() is the result of id 1.
                retrofitBuilder.q()
            }
            2 -> {
                val scope = p0 as s90.a_2
                p1 as p90.a_2
                // All three inputs are resolved unqualified and passed in the order
                // DetailViewModel's constructor takes them.
                val savedStateHandle = scope.a(j1_2::class, null, null) as j1_2
                val repository = scope.a(DataRepository::class, null, null) as DataRepository
                val analytics = scope.a(AnalyticsTracker::class, null, null) as AnalyticsTracker
                // DataRepository and AnalyticsTracker are also the result types of ids 4 and 5.
                DetailViewModel(savedStateHandle, repository, analytics)
            }
            3 -> {
                val scope = p0 as s90.a_2
                p1 as p90.a_2
                // Only DataRepository is resolved; OverviewViewModel takes nothing else.
                val repository = scope.a(DataRepository::class, null, null) as DataRepository
                OverviewViewModel(repository)
            }
            4 -> {
                val scope = p0 as s90.a_2
                p1 as p90.a_2
                // Five unqualified lookups, whose order matches the DataRepository constructor
                // arguments.
                val localDataSource = scope.a(LocalDataSource::class, null, null) as LocalDataSource
                val apiClient = scope.a(ApiClient::class, null, null) as ApiClient
                val apiSettings = scope.a(ApiSettings::class, null, null) as ApiSettings
                val settingsStore = scope.a(SettingsStore::class, null, null) as SettingsStore
                val analytics = scope.a(AnalyticsTracker::class, null, null) as AnalyticsTracker
                DataRepository(localDataSource, apiClient, apiSettings, settingsStore, analytics)
            }
            5 -> {
                val scope = p0 as s90.a_2
                p1 as p90.a_2
                AnalyticsTracker.Companion
                // getInstance receives whatever vf.a_2.f derives from the scope, and the tracker
                // wraps the instance it returns.
                val firebaseAnalytics = FirebaseAnalytics.getInstance(vf.a_2.f(scope))
                AnalyticsTracker(firebaseAnalytics)
            }
            6 -> {
                // p1 is cast to Int but not forwarded; u_2.J(1) is passed instead.
                val composer = p0 as g3.o_2
                p1 as Int
                ig.l_2.c(composer, u_2.J(1))
                Unit
            }
            7 -> {
                val composer = p0 as g3.o_2
                p1 as Int
                // Like id 6, this ignores the incoming flags and passes u_2.J(1) to
                // AppHelpers.Preview.
                AppHelpers.Preview(composer, u_2.J(1))
                Unit
            }
            8 -> {
                val composer = p0 as g3.o_2
                val changed = p1 as Int
                val composerImpl = composer as t_2
                // For changed = 2, (changed and 3) != 2 is false; for changed = 3 it is true. When
                // Q returns false, only T() runs and nothing is emitted.
                if (composerImpl.Q(changed and 1, (changed and 3) != 2)) {
                    // The measure policy, key hash, local map and materialized modifier are all
                    // taken before d0(), since the setter calls below need every one of them.
                    val measurePolicy = w_2.a(i_2.c, v3.c_2.m, composerImpl, 0)
                    val compositeKeyHash = composerImpl.T.hashCode()
                    val localMap = composerImpl.m()
                    val materialized = v3.a_2.c(composerImpl, modifier)
                    androidx.compose.ui.node.h_2.L2
                    val constructor = g_2.b
                    // d0() opens the node; S picks between l(constructor) and n0(), and each d0()
                    // here is later closed by one q(true).
                    composerImpl.d0()
                    if (composerImpl.S) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.n0()
                    }
                    // The five setters run in the same order in ids 8, 13 and 14: measure policy,
                    // local map, key hash, the k entry, then the materialized modifier.
                    u_2.E(composerImpl, measurePolicy, g_2.g)
                    u_2.E(composerImpl, localMap, g_2.f)
                    u_2.v(composerImpl, compositeKeyHash, g_2.j)
                    u_2.A(composerImpl, g_2.k)
                    u_2.E(composerImpl, materialized, g_2.d)
                    // Title and description both get f2_2.c with 1.0f, and both are drawn with
                    // white and k5.j_2(3).
                    val titleModifier = f2_2.c(modifier, 1.0f)
                    val title = com.google.common.reflect.d_2.B(composerImpl, R.string.compare_not_available_title)
                    val typographyLocal = f7_2.b
                    val titleStyle = (composerImpl.k(typographyLocal) as e7_2).b
                    val white = x_2.e
                    d7.b(title, titleModifier, white, 0L, null, 0L, null, k5.j_2(3), 0L, 0, false, 0, 0, null,
                        titleStyle, composerImpl, 432, 0, 65016)
                    // m00.b_2.u receives 8f together with the base modifier and 1.0f to build the
                    // description's modifier.
                    val descriptionModifier = m00.b_2.u(modifier, 8f, composerImpl, modifier, 1.0f)
                    val description =
                        com.google.common.reflect.d_2.B(composerImpl, R.string.compare_not_available_description)
                    val descriptionStyle = (composerImpl.k(typographyLocal) as e7_2).j
                    d7.b(description, descriptionModifier, white, 0L, null, 0L, null, k5.j_2(3), 0L, 0, false, 0, 0,
                        null, descriptionStyle, composerImpl, 432, 0, 65016)
                    // Closes the node opened by d0() above.
                    composerImpl.q(true)
                } else {
                    composerImpl.T()
                }
                Unit
            }
            9 -> {
                val composer = p0 as g3.o_2
                val changed = p1 as Int
                val composerImpl = composer as t_2
                if (composerImpl.Q(changed and 1, (changed and 3) != 2)) {
                    // RankingComponents.rankingContent is handed to AppTheme as its content; the
                    // first three arguments are null, false and null.
                    ThemeComposables.AppTheme(null, false, null, RankingComponents.rankingContent, composerImpl, 3072, 7)
                } else {
                    composerImpl.T()
                }
                Unit
            }
            10 -> {
                val composer = p0 as g3.o_2
                val changed = p1 as Int
                val composerImpl = composer as t_2
                if (composerImpl.Q(changed and 1, (changed and 3) != 2)) {
                    // The first argument is null, so RankingScreen gets no caller modifier.
                    RankingComponents.RankingScreen(null, composerImpl, 0)
                } else {
                    composerImpl.T()
                }
                Unit
            }
            11 -> {
                val composer = p0 as g3.o_2
                val changed = p1 as Int
                val composerImpl = composer as t_2
                if (composerImpl.Q(changed and 1, (changed and 3) != 2)) {
                    // The card's modifier is the base passed through f2_2.d with 320f.
                    RankingCard.Content(f2_2.d(modifier, 320f), composerImpl, 6)
                } else {
                    composerImpl.T()
                }
                Unit
            }
            12 -> {
                val composer = p0 as g3.o_2
                val changed = p1 as Int
                val composerImpl = composer as t_2
                if (composerImpl.Q(changed and 1, (changed and 3) != 2)) {
                    // The header modifier starts from o_2.b, the same value held in modifier, with
                    // 32f as the only non-zero size argument.
                    RankingComponents.RankingHeader(f2.c_2.F(o_2.b, 0.0f, 0.0f, 0.0f, 32f, 7), composerImpl, 6, 0)
                } else {
                    composerImpl.T()
                }
                Unit
            }
            13 -> {
                val composer = p0 as g3.o_2
                val changed = p1 as Int
                val composerImpl = composer as t_2
                if (composerImpl.Q(changed and 1, (changed and 3) != 2)) {
                    // Uses the same node sequence as id 8 before drawing the ranking preview
                    // texts.
                    val measurePolicy = w_2.a(i_2.c, v3.c_2.m, composerImpl, 0)
                    val compositeKeyHash = composerImpl.T.hashCode()
                    val localMap = composerImpl.m()
                    val materialized = v3.a_2.c(composerImpl, modifier)
                    androidx.compose.ui.node.h_2.L2
                    val constructor = g_2.b
                    composerImpl.d0()
                    if (composerImpl.S) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.n0()
                    }
                    u_2.E(composerImpl, measurePolicy, g_2.g)
                    u_2.E(composerImpl, localMap, g_2.f)
                    u_2.v(composerImpl, compositeKeyHash, g_2.j)
                    u_2.A(composerImpl, g_2.k)
                    u_2.E(composerImpl, materialized, g_2.d)
                    // The same 16f is used for the title modifier, the subtitle modifier and the
                    // spacer before the participant row.
                    val padding = 16f
                    val titleModifier = f2.c_2.B(modifier, padding)
                    val typographyLocal = AppTypographyDefaults.LocalAppTypography
                    val titleStyle = s0_2.a((composerImpl.k(typographyLocal) as AppTypography).headline, 0L, 0L,
                        s_2.i, null, null, 0L, 0L, null, null, 16777211)
                    val colorsLocal = androidx.compose.material.s0_2.a
                    // Title and subtitle take their color from e() on the colors local, not a
                    // fixed white; the title style is the headline with weight s_2.i.
                    d7.b("Ranking", titleModifier, (composerImpl.k(colorsLocal) as q0_2).e(), 0L, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, titleStyle, composerImpl, 54, 0, 65528)
                    // f2.c_2.f with a 4f modifier separates title and subtitle.
                    f2.c_2.f(composerImpl, f2.c_2.B(modifier, 4f))
                    val subtitleModifier = f2.c_2.D(modifier, padding, 0.0f, 2)
                    val subtitleStyle = (composerImpl.k(typographyLocal) as AppTypography).body
                    d7.b("Overall position", subtitleModifier, (composerImpl.k(colorsLocal) as q0_2).e(), 0L, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composerImpl, 54, 0, 65528)
                    f2.c_2.f(composerImpl, f2.c_2.B(modifier, padding))
                    val participant = RankingPreviewData.participant
                    // If N() returns the same object as empty, a new x1.h1_2(20) is built and
                    // handed to k0; otherwise the stored object from N() is used as is.
                    var onClick = composerImpl.N()
                    if (onClick === empty) {
                        onClick = x1.h1_2(20)
                        composerImpl.k0(onClick)
                    }
                    // The row shows RankingPreviewData.participant with "N/A" and false; the
                    // handler must be an xv.k_2 or the cast fails.
                    RankingComponents.ParticipantRow(null, participant, "N/A", false, onClick as xv.k_2,
                        composerImpl, 24960, 9)
                    composerImpl.q(true)
                } else {
                    composerImpl.T()
                }
                Unit
            }
            14 -> {
                val composer = p0 as g3.o_2
                val changed = p1 as Int
                val composerImpl = composer as t_2
                if (composerImpl.Q(changed and 1, (changed and 3) != 2)) {
                    // The same alignment builds the box policy and, through f2.t_2.a.a, the header
                    // image modifier.
                    val alignment = v3.c_2.a
                    val boxPolicy = f2.p_2.d(alignment, false)
                    val compositeKeyHash = composerImpl.T.hashCode()
                    val localMap = composerImpl.m()
                    val materialized = v3.a_2.c(composerImpl, modifier)
                    androidx.compose.ui.node.h_2.L2
                    val constructor = g_2.b
                    composerImpl.d0()
                    if (composerImpl.S) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.n0()
                    }
                    val setMeasurePolicy = g_2.g
                    u_2.E(composerImpl, boxPolicy, setMeasurePolicy)
                    val setLocalMap = g_2.f
                    u_2.E(composerImpl, localMap, setLocalMap)
                    val setKeyHash = g_2.j
                    u_2.v(composerImpl, compositeKeyHash, setKeyHash)
                    val reuse = g_2.k
                    u_2.A(composerImpl, reuse)
                    val setModifier = g_2.d
                    u_2.E(composerImpl, materialized, setModifier)
                    // The header image is placed with 420f, -200f and 213f on top of the aligned
                    // base modifier.
                    val headerModifier = f2.c_2.y(f2_2.j(f2.t_2.a.a(modifier, alignment), 420f), -200f, 213f)
                    // The drawable is tinted through b4.o_2 with AppColors.primary and 5.
                    val headerPainter = b5_2.x(R.drawable.header_bg_shape_left, 0, composerImpl)
                    val headerTint = AppColors.primary
                    val headerFilter = b4.o_2(headerTint, 5)
                    val painterFlags = g4.c_2.`$stable`
                    z1.o_2.c(headerPainter, null, headerModifier, null, null, 0.0f, headerFilter, composerImpl,
                        painterFlags or 0x180030, 56)
                    val padding = 16f
                    val columnModifier = f2.c_2.B(modifier, padding)
                    // A second node, a column with 16f padding, is opened inside the box and
                    // reuses the constructor and setters fetched for the box.
                    val columnPolicy = w_2.a(i_2.c, v3.c_2.m, composerImpl, 0)
                    val columnKeyHash = composerImpl.T.hashCode()
                    val columnLocalMap = composerImpl.m()
                    val columnMaterialized = v3.a_2.c(composerImpl, columnModifier)
                    composerImpl.d0()
                    if (composerImpl.S) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.n0()
                    }
                    u_2.E(composerImpl, columnPolicy, setMeasurePolicy)
                    u_2.E(composerImpl, columnLocalMap, setLocalMap)
                    // a2.n_2.w receives the column key hash together with the key-hash setter and
                    // the k entry.
                    a2.n_2.w(columnKeyHash, composerImpl, setKeyHash, composerImpl, reuse)
                    u_2.E(composerImpl, columnMaterialized, setModifier)
                    // Title text with the "TRACX+" part highlighted
                    val builder = StringBuilder(16)
                    // The two unnamed lists are created and then dropped; only spanStyles is kept.
                    ArrayList<Any?>()
                    val spanStyles = ArrayList<androidx.compose.ui.text.d_2>()
                    ArrayList<Any?>()
                    // The span ends six characters after highlightStart, the length of "TRACX+",
                    // so only that word gets the bold span.
                    val highlightStart = ly.p_2.E0("Try TRACX+ Unlimited!", "TRACX+", 0, false, 6)
                    builder.append("Try TRACX+ Unlimited!")
                    val bold = s_2.j
                    val highlightFontStyle = e5.o_2(1)
                    val highlightStyle = j0_2(0L, 0L, bold, highlightFontStyle, null, null, null, 0L, null, null,
                        null, 0L, null, null, 65523)
                    // The trailing 8 is passed with the range; the style is the bold one built
                    // just above.
                    spanStyles.add(
                        androidx.compose.ui.text.d_2(highlightStyle, highlightStart, highlightStart + 6, 8)
                    )
                    val text = builder.toString()
                    val size = spanStyles.size
                    val ranges = ArrayList<Any?>(size)
                    val count = spanStyles.size
                    // Each span is passed through a(builder.length); with one span, ranges ends
                    // with one entry.
                    for (index in 0 until count) {
                        ranges.add(spanStyles[index].a(builder.length))
                    }
                    // Text and ranges are combined so d7.c draws a single string with mixed
                    // styles.
                    val title = androidx.compose.ui.text.h_2(text, ranges)
                    val typographyLocal = f7_2.b
                    val titleStyle = s0_2.a((composerImpl.k(typographyLocal) as e7_2).i, 0L, 0L, s_2.i, null, null,
                        0L, 0L, null, null, 16777211)
                    val white = x_2.e
                    d7.c(title, null, white, 0L, 0L, 0L, 0, false, 0, 0, null, null, titleStyle, composerImpl, 384, 0,
                        131066)
                    f2.c_2.f(composerImpl, f2.c_2.B(modifier, 4f))
                    // Uses the g style from the same typography local as the title, also in white.
                    d7.b("Stay up to date, always and everywhere!", null, white, 0L, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, (composerImpl.k(typographyLocal) as e7_2).g, composerImpl, 390, 0, 65530)
                    val imageModifier = m00.b_2.u(modifier, padding, composerImpl, modifier, 1.0f)
                    // The promotional image uses i_2.c as its fifth argument and the 16f-based
                    // modifier from m00.b_2.u.
                    z1.o_2.c(b5_2.x(R.drawable.try_tracx_plus, 0, composerImpl), null, imageModifier, null,
                        androidx.compose.ui.layout.i_2.c, 0.0f, null, composerImpl, painterFlags or 0x61b0, 104)
                    f2.c_2.f(composerImpl, f2.c_2.B(modifier, padding))
                    // Button label with the "TRACX+" part highlighted
                    val labelBuilder = androidx.compose.ui.text.e_2()
                    labelBuilder.b("Unlock ")
                    val labelFontStyle = e5.o_2(1)
                    // e() returns an index that d() must get back so the pushed style ends right
                    // after "TRACX+".
                    val pushIndex = labelBuilder.e(
                        j0_2(0L, 0L, bold, labelFontStyle, null, null, null, 0L, null, null, null, 0L, null, null,
                            65523)
                    )
                    // d(pushIndex) sits in finally so the style is popped even if b throws,
                    // keeping " Unlimited" outside the bold range.
                    try {
                        labelBuilder.b("TRACX+")
                    } finally {
                        labelBuilder.d(pushIndex)
                    }
                    labelBuilder.b(" Unlimited")
                    val label = labelBuilder.f()
                    val buttonModifier = f2_2.c(modifier, 1.0f)
                    val buttonPadding = 8f
                    // Content padding is built from 8f twice, with 5 as the third argument.
                    val contentPadding = f2.c_2.e(buttonPadding, buttonPadding, 5)
                    // Same rule as in id 13: e3.j_2(3) is built and stored only when N() returns
                    // empty.
                    var onClick = composerImpl.N()
                    if (onClick === empty) {
                        onClick = e3.j_2(3)
                        composerImpl.k0(onClick)
                    }
                    // The label is passed through o3.d_2.d with key 809704260 and r1_2(21, label),
                    // and the handler must be an xv.a_2.
                    c00.d_2.y(onClick as xv.a_2, buttonModifier, false, contentPadding, 0L, null,
                        o3.d_2.d(809704260, r1_2(21, label), composerImpl), composerImpl, 1575990, 52)
                    // Two q(true) calls close the column first, then the box, matching the two
                    // d0() calls.
                    composerImpl.q(true)
                    composerImpl.q(true)
                } else {
                    composerImpl.T()
                }
                Unit
            }
            15 -> {
                // Returns a Boolean from ==, so two nulls compare equal and a null against a
                // non-null does not.
                p0 == p1
            }
            16 -> {
                val composer = p0 as g3.o_2
                val changed = p1 as Int
                val composerImpl = composer as t_2
                // Emits nothing in either case; T() runs only when Q returns false.
                if (!composerImpl.Q(changed and 1, (changed and 3) != 2)) {
                    composerImpl.T()
                }
                Unit
            }
            17 -> {
                val composer = p0 as g3.o_2
                val changed = p1 as Int
                val composerImpl = composer as t_2
                if (composerImpl.Q(changed and 1, (changed and 3) != 2)) {
                    // Draws ic_back with content description "Back" and tint x_2.e.
                    n2_2.a(b5_2.x(R.drawable.ic_back, 0, composerImpl), "Back", null, x_2.e, composerImpl,
                        g4.c_2.`$stable` or 0xc30, 4)
                } else {
                    composerImpl.T()
                }
                Unit
            }
            18 -> {
                val composer = p0 as g3.o_2
                val changed = p1 as Int
                val composerImpl = composer as t_2
                if (composerImpl.Q(changed and 1, (changed and 3) != 2)) {
                    // The placeholder color is x_2.b applied to x_2.e with 0.8f and 14, not plain
                    // x_2.e.
                    val placeholder =
                        com.google.common.reflect.d_2.B(composerImpl, R.string.send_cheer_message_placeholder)
                    val placeholderStyle = (composerImpl.k(f7_2.b) as e7_2).j
                    d7.b(placeholder, null, x_2.b(x_2.e, 0.8f, 14), 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, placeholderStyle, composerImpl, 384, 0, 65530)
                } else {
                    composerImpl.T()
                }
                Unit
            }
            19 -> {
                p0 as Int
                // The Int in p0 is cast but not used; the key is the id of the wrapped
                // Participant, and the cast fails if item.participant holds another type.
                val item = p1 as Participant2
                (item.participant as Participant).id
            }
            20 -> {
                val composer = p0 as g3.o_2
                val changed = p1 as Int
                val composerImpl = composer as t_2
                if (composerImpl.Q(changed and 1, (changed and 3) != 2)) {
                    // The vector is cached in xe.c_2.j; only a call that finds it null builds it.
                    var icon = xe.c_2.j
                    if (icon == null) {
                        // A 24 by 24 builder named "Filled.ArrowBackIosNew", filled with the color
                        // named black.
                        val builder = h4.e_2("Filled.ArrowBackIosNew", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fillType = h0_2.a
                        val black = x_2.b
                        val fill = z0_2(black)
                        val path = ArrayList<Any?>(32)
                        path.add(h4.n_2(17.77f, 3.77f))
                        path.add(h4.u_2(-1.77f, -1.77f))
                        path.add(h4.u_2(-10.0f, 10.0f))
                        path.add(h4.u_2(10.0f, 10.0f))
                        path.add(h4.u_2(1.77f, -1.77f))
                        path.add(h4.u_2(-8.23f, -8.23f))
                        path.add(h4.j_2.c)
                        h4.e_2.a(builder, path, fill)
                        // Storing the built vector means later calls skip all path building.
                        icon = builder.b()
                        xe.c_2.j = icon
                    }
                    // The vector is drawn with no content description and tint x_2.e.
                    n2_2.b(icon, null, null, x_2.e, composerImpl, 3120, 4)
                } else {
                    composerImpl.T()
                }
                Unit
            }
            21 -> {
                // Counts elements: each call adds one whatever the element is; starting from 0,
                // three calls give 3.
                val count = p0 as Int
                p1 as mv.g_2
                count + 1
            }
            22 -> {
                // Non-matching elements pass the accumulator through unchanged.
                var result: Any? = p0
                val element = p1 as mv.g_2
                if (element is yy.s_2) {
                    // The accumulator is an Int or a previously kept element; a non-Int yields
                    // null here.
                    val count = p0 as? Int
                    // An element in p0 counts as one earlier match.
                    val current = count ?: 1
                    // Starting from 0: the first match returns the element itself, the second
                    // returns 2 (from current 1), the third returns 3.
                    result = if (current == 0) element else current + 1
                }
                result
            }
            23 -> {
                // Keeps the first yy.s_2 seen; once found is non-null, later elements are ignored.
                val found = p0 as yy.s_2?
                val element = p1 as mv.g_2
                found ?: if (element is yy.s_2) element else null
            }
            24 -> {
                // Mutates and returns the same state object so it can be fed to the next call.
                val state = p0 as v
                val element = p1 as mv.g_2
                if (element is yy.s_2) {
                    // The value from b(state.a) and the element go to the same index in state.b
                    // and state.c.
                    val oldValue = element.b(state.a)
                    val values = state.b
                    val index = state.d
                    // Both arrays need room at index d; a full array throws
                    // ArrayIndexOutOfBoundsException.
                    values[index] = oldValue
                    val elements = state.c
                    // d is incremented before the element is written, but the element still goes
                    // to the old index.
                    state.d = index + 1
                    elements[index] = element
                }
                state
            }
            else -> {
                // Any id outside 0 to 24 checks p0's type, then returns h() on p1's a field.
                p0 as s3.b_2
                (p1 as t1_2).a.h()
            }
        }
    }
}
