/*
 * Routes each collected value by mode: mode 0 casts it to a list and hands it to the fragment's
 * MibenixSettingsAdapter through q, while any other mode casts it to Boolean and calls e on the
 * fragment's e0_2 only when it is true.
 */
package app.config

import mibenix.MibenixSettingsAdapter
import app.navigation.e0_2
import nu.veldezo.event_core.feature.settings.mibenix.MibenixSettingsFragment
import app.sharing.j_2
import ya.g0_2

public class MibenixSettingsCollector(
    @JvmField public val fragment: MibenixSettingsFragment,
    @JvmField public val mode: Int,
) : j_2 {

    public override suspend fun k(value: Any?) {
        when (mode) {
            0 -> {
                val links = value as List<*>
                val adapter: g0_2<*, *> = fragment.adapter.value as MibenixSettingsAdapter
                adapter.q(links)
            }
            else -> {
                val boolean = value as Boolean
                if (boolean) {
                    val actionSheet = fragment.navArgs.value as e0_2
                    actionSheet.e()
                }
            }
        }
    }
}
