package app.races

import nu.veldezo.event_core.data.model.Race

/**
 * Picks a race from a pair of values; [kind] says which:
 * - 7: (races, selected race id): the race with the selected id, or the first race while none is
 *   selected (-1) or the id is not among the races; null while there are no races.
 */
class RaceSelector(private val kind: Int) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            7 -> {
                val (races, selectedId) = value as Pair<*, *>
                val list = (races as List<*>?).orEmpty().filterIsInstance<Race>()
                return list.firstOrNull { it.id == selectedId as Long? } ?: list.firstOrNull()
            }
            else -> throw IllegalArgumentException("Unknown race selector kind $kind")
        }
    }
}
