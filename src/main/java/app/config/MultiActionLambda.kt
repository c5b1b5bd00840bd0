/*
 * Packs thirty unrelated one-argument actions into one class, picked by the mode given at
 * construction: modes 0 to 28 have their own branch and every other value falls to the last.
 * Branches detach adapters and listeners from view bindings, build race list items, notify
 * observers, persist feature toggles, install handlers on ut.b_2 plugins and register definitions
 * on a module. Each branch casts p1 to the type it needs, so a mismatched argument throws
 * ClassCastException; modes 5, 7, 13, 14 and 26 return a value, the rest return Unit.
 */
package app.config

import app.lambdas.DispatchLambda
import databinding.FindParticipantsBinding
import databinding.FragmentSettingsFanhubBinding
import databinding.SearchParticipantsBinding
import features.FeatureToggles
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.global.Feature
import nu.veldezo.sportid.data.db.SportIdDatabase
import org.koin.core.definition.Kind
import app.preferences.AppPreferences
import prefs.putPreference
import app.items.RaceListItem
import sportid.UserStore
import java.nio.charset.Charset
import kotlin.math.roundToInt

public class MultiActionLambda(
    @JvmField public val mode: Int,
) : (Any?) -> Any? {
    /**
     * The config argument is ignored; this constructor always selects mode 17.
     */
    public constructor(config: ot.e_2) : this(17)

    override operator fun invoke(p1: Any?): Any? =
        when (mode) {
            0 -> {
                val binding = p1 as FragmentSettingsFanhubBinding

                // Clearing the adapter detaches it from the RecyclerView, so the binding's
                // recycler no longer holds it.
                binding.recycler.adapter = null
                Unit
            }
            1 -> {
                val builder = p1 as g70.b0_2

                builder.i = false
                builder.j = false
                builder.f = true
                Unit
            }
            // Modes 2, 3, 4, 8 and 15 ignore their argument and return Unit.
            2 -> Unit
            3 -> Unit
            4 -> Unit
            5 -> {
                val item = p1 as t10.s0_2

                item.a
            }
            6 -> {
                val binding = p1 as FindParticipantsBinding
                binding.recycler.setOnScrollChangeListener(null)
                binding.recycler.adapter = null
                binding.filterRecycler.adapter = null
                Unit
            }
            7 -> {
                val pair = p1 as Pair<*, *>
                // The selected id is the pair's second value, else the first race's id, else -1.
                // Example: races with ids 5 and 9 and a null selection mark 5, giving items (5,
                // true) and (9, false); a null race list yields an empty list.
                val races = pair.first as List<Race>?
                val selectedId = pair.second as Long?

                val longValue = selectedId ?: races?.firstOrNull()?.id ?: -1L
                (races ?: emptyList()).map { race -> RaceListItem(race, race.id == longValue) }
            }
            8 -> Unit
            9 -> {
                val binding = p1 as SearchParticipantsBinding

                binding.recycler.setOnScrollChangeListener(null)
                binding.recycler.adapter = null
                Unit
            }
            10 -> {
                // Observers are called by index while the lock on t3.k_2.c is held, so code
                // synchronizing on that object cannot run between calls; each observer receives
                // the same p1.
                synchronized(t3.k_2.c) {
                    val observers = t3.k_2.i as List<*>
                    for (i in 0 until observers.size) {
                        (observers[i] as (Any?) -> Any?).invoke(p1)
                    }
                }
                Unit
            }
            11 -> {
                t3.k_2.a
                Unit
            }
            12 -> {
                val isPushEnabled = p1 as Boolean

                ha0.b_2.a.h("register push - isPushEnabled:$isPushEnabled")
                Unit
            }
            // Modes 13 and 14 ignore their argument and return the fixed Ints 1 and 0.
            13 -> 0x00000001
            14 -> 0x00000000
            15 -> Unit
            16 -> {
                val plugin = p1 as ut.b_2

                plugin.a(tt.a_2.c, qa.z_2(3, null, 2))
                plugin.a(tt.a_2.b, c7.k_2(2, null, 7))
                Unit
            }
            17 -> {
                val validator = p1 as tt.n_2
                // The config constructor selects this mode: it sets c to false and adds a new
                // c7.s_2 to validator.a on every call.
                validator.c = false
                val handler = c7.s_2(2, null)
                validator.a.add(handler)
                Unit
            }
            18 -> {
                val plugin = p1 as ut.b_2

                plugin.a.h.f(zt.a_2.g, b30.l0_2(3, null))
                Unit
            }
            19 -> {
                val plugin = p1 as ut.b_2

                // The cast only checks that plugin.b is a tt.d1_2; no handler is installed, and
                // only the deprecation text is passed to tt.m_2.a().h.
                plugin.b as tt.d1_2
                tt.m_2.a().h("The SaveBodyPlugin plugin is deprecated and can be safely removed. Request bodies are now saved in memory by default for all non-streaming responses.")
                Unit
            }
            20 -> {
                val plugin = p1 as ut.b_2

                val n = plugin.b as tt.n_2

                // toList copies both collections, so the handlers built below keep the contents
                // present at this moment.
                val languageList = n.a.toList()
                val charsetList = n.b.toList()
                val quality = n.c

                plugin.a(ut.g_2.d, androidx.compose.material3.internal.m_2(quality, null))
                plugin.a(ut.g_2.c, l20.j0_2(languageList, null, 2))
                plugin.a(tt.a_2.f, tt.q_2(charsetList, null, 0))
                plugin.a(tt.a_2.d, tt.q_2(charsetList, null, 1))
                Unit
            }
            21 -> {
                val plugin = p1 as ut.b_2

                val b = plugin.b as tt.x_2

                // Entries of the map b.b each carry a weight and are sorted with tt.b0_2(1);
                // entries of b.a that are not keys of that map form the unweighted list, sorted
                // with tt.b0_2(0).
                val langs = b.b.toList().sortedWith(tt.b0_2(1))
                val quality = b.c
                val acceptList = b.a

                val charsets =
                    acceptList
                        .filter { !b.b.containsKey(it) }
                        .sortedWith(tt.b0_2(0))

                // The string lists unweighted charsets first, then weighted ones as
                // v(charset);q=weight, comma separated. Example: unweighted [A] and weighted {B:
                // 0.5} give v(A),v(B);q=0.5.
                val buffer = StringBuilder()

                for (charset in charsets) {
                    if (buffer.isNotEmpty()) buffer.append(",")

                    buffer.append(ag.x0_2.v(charset))
                }

                for ((charset, q) in langs) {
                    if (buffer.isNotEmpty()) buffer.append(",")

                    val weight = (q as Number).toFloat()

                    // A weight outside 0 to 1, NaN included, fails the check with
                    // IllegalStateException.
                    check(weight.toDouble() in 0.0..1.0)

                    // Keeps two decimals: 0.456 gives round(45.6) = 46, then 0.46.
                    val fraction = (100 * weight).roundToInt() / 100.0

                    buffer.append("${ag.x0_2.v(charset)};q=$fraction")
                }

                // With both lists empty, the string falls back to v(quality) alone.
                if (buffer.isEmpty()) buffer.append(ag.x0_2.v(quality))

                val actualCharset = buffer.toString()

                // The chosen charset is the first unweighted one, else the first weighted one in
                // sorted order, else UTF-8.
                val acceptCharset: Charset = charsets.firstOrNull() ?: langs.firstOrNull()?.first ?: Charsets.UTF_8

                plugin.a(tt.a_2.e, tt.z_2(actualCharset, acceptCharset, null))
                plugin.a(ut.g_2.f, tt.a0_2(quality, null))

                Unit
            }
            22 -> {
                val plugin = p1 as ut.b_2

                plugin.b as tt.d0_2
                plugin.a(ut.g_2.c, b30.l0_2(plugin, null, 10))
                Unit
            }
            23 -> {
                val plugin = p1 as ut.b_2

                plugin.a(tt.a_2.g, l20.j0_2(plugin, null, 3))
                Unit
            }
            24 -> {
                val plugin = p1 as ut.b_2
                val p = plugin.b as tt.k0_2

                // The fields of tt.k0_2 are read once here, so both handlers get the values
                // present when this branch runs; maxRetries goes to both.
                val shouldRetry = p.a
                val shouldRetryOnException = p.b
                val delayMillis = p.c
                val requestModifier = p.d
                val maxRetries = p.f
                val delayFunction = p.e

                plugin.a(ut.g_2.b, tt.m0_2(maxRetries, null))

                plugin.a(ut.g_2.c, tt.n0_2(shouldRetry, shouldRetryOnException, maxRetries, delayMillis, delayFunction, plugin, requestModifier, null))
                Unit
            }
            25 -> {
                val plugin = p1 as ut.b_2
                val p = plugin.b as tt.z0_2

                val m = p.a
                val u = p.b
                val s = p.c

                plugin.a(ut.g_2.c, rt.b_2(m, u, s, null))
                Unit
            }
            26 -> {
                val element = p1 as mv.g_2
                // Returns the element when it is a ty.u_2, otherwise null.
                element as? ty.u_2
            }
            27 -> {
                val feature = p1 as Feature
                // An enabled feature is removed from the stored list and from
                // FeatureToggles.activeFeatures; a disabled one is added to both. The stored value
                // is the list joined with ';' under the key enabled_features. The contains checks
                // guard only the stored list, so activeFeatures is changed even when the stored
                // list already matches.
                if (feature.isEnabled) {
                    if (AppPreferences.enabledFeatures().contains(feature)) run {
                        val features = AppPreferences.enabledFeatures().toMutableList()
                        features.remove(feature)
                        val editor = AppPreferences.defaultPreferences.edit()
                        editor.putPreference(Pair("enabled_features", features.joinToString(";")))
                        editor.apply()
                    }
                    FeatureToggles.activeFeatures.remove(feature)
                } else {
                    if (!AppPreferences.enabledFeatures().contains(feature)) run {
                        val features = AppPreferences.enabledFeatures().toMutableList()
                        features.add(feature)
                        val editor = AppPreferences.defaultPreferences.edit()
                        editor.putPreference(Pair("enabled_features", features.joinToString(";")))
                        editor.apply()
                    }
                    FeatureToggles.activeFeatures.add(feature)
                }
                Unit
            }
            28 -> {
                val module = p1 as o90.a_2

                val scopeQualifier = r90.a_2.c

                // Both definitions are qualified by "sport_id" in scope r90.a_2.c: ar.i0_2 is a
                // Koin Factory, built anew by DispatchLambda(0) on each request, and ca0.u0_2 is a
                // Singleton, built once by DispatchLambda(1).
                module.a(
                    m90.a_2(
                        l90.b_2(
                            scopeQualifier,
                            ar.i0_2::class,
                            q90.a_2("sport_id"),
                            DispatchLambda(0),
                            Kind.Factory,
                        )
                    )
                )

                module.a(
                    m90.c_2(
                        l90.b_2(
                            scopeQualifier,
                            ca0.u0_2::class,
                            q90.a_2("sport_id"),
                            DispatchLambda(1),
                            Kind.Singleton,
                        )
                    )
                )
                Unit
            }
            else -> {
                // Mode 29 and every value outside 0 to 28 reach this branch: it registers
                // SportIdDatabase and UserStore as unqualified singletons created by jo.c1_2(26)
                // and jo.c1_2(27).
                val module = p1 as o90.a_2

                val scopeQualifier = r90.a_2.c

                module.a(
                    m90.c_2(
                        l90.b_2(
                            scopeQualifier,
                            SportIdDatabase::class,
                            null,
                            jo.c1_2(26),
                            Kind.Singleton,
                        )
                    )
                )

                module.a(
                    m90.c_2(
                        l90.b_2(
                            scopeQualifier,
                            UserStore::class,
                            null,
                            jo.c1_2(27),
                            Kind.Singleton,
                        )
                    )
                )
                Unit
            }
        }
}
