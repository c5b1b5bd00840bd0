package app.palette

import nu.veldezo.event_core.data.model.Participant

/**
 * Gives each participant on a map or chart its own color. Colors are handed out in palette order
 * as participants are first asked for, and a participant keeps its color; after the palette is
 * used up, colors repeat.
 */
class ColorPalette(private val palette: IntArray = DEFAULT_COLORS) {

    private val assigned = LinkedHashMap<Long, Int>()

    /**
     * A palette of [count] colors spread evenly over the hue circle, the first at hue step
     * [hueOffset] (in steps of 360 / [count] degrees), all fully saturated and bright.
     */
    constructor(count: Int, hueOffset: Byte) : this(evenHues(count, hueOffset.toInt()))

    init {
        require(palette.isNotEmpty()) { "A palette needs at least one color" }
    }

    /** The palette's colors, in the order they are handed out. */
    val values: List<Int>
        get() = palette.asList()

    @Synchronized
    fun colorFor(participantId: Long): Int =
        assigned.getOrPut(participantId) {
            val held = assigned.values.toSet()
            palette.firstOrNull { it !in held } ?: palette[assigned.size % palette.size]
        }

    /** The color of the participant the screen is about: the palette's first color. */
    val selfColor: Int
        get() = palette[0]

    /** The color of the participant the screen is about ([selfColor]). */
    val defaultColor: Int
        get() = selfColor

    /** The colors handed out so far, by participant id. */
    val colorsByParticipant: Map<Long, Int>
        @Synchronized get() = LinkedHashMap(assigned)

    /** The colors handed out so far, by participant id ([colorsByParticipant]). */
    val colors: Map<Long, Int>
        get() = colorsByParticipant

    /**
     * Makes [participants] the participants that hold colors: those that had one keep it, the
     * others are given, in list order, the palette colors that nobody holds (colors repeat once
     * all are held), and participants not in the list give theirs back.
     */
    @Synchronized
    fun set(participants: List<Participant>) {
        val ids = participants.mapTo(LinkedHashSet()) { it.id }
        assigned.keys.retainAll(ids)
        for (id in ids) {
            if (id in assigned) continue
            val held = assigned.values.toSet()
            assigned[id] = palette.firstOrNull { it !in held } ?: palette[assigned.size % palette.size]
        }
    }

    @Synchronized
    fun reset() {
        assigned.clear()
    }

    companion object {
        private fun evenHues(count: Int, offset: Int): IntArray {
            val n = count.coerceAtLeast(1)
            return IntArray(n) { i ->
                val hue = ((i + offset) % n) * 360f / n
                android.graphics.Color.HSVToColor(floatArrayOf(hue, 0.85f, 0.9f))
            }
        }

        /** Distinct, saturated colors that read well on a map. */
        val DEFAULT_COLORS = intArrayOf(
            0xFFE53935.toInt(), 0xFF1E88E5.toInt(), 0xFF43A047.toInt(), 0xFFFB8C00.toInt(),
            0xFF8E24AA.toInt(), 0xFF00ACC1.toInt(), 0xFFFDD835.toInt(), 0xFF6D4C41.toInt(),
            0xFFD81B60.toInt(), 0xFF3949AB.toInt(),
        )
    }
}
