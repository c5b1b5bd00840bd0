package shared

import androidx.lifecycle.ViewModel

/**
 * Colors of the compared participants: [colorMapping] gives each participant id its color and
 * [selectedColor] is the color of the participant the comparison is about.
 */
class ReplayColorSettings(
    val selectedColor: Int,
    val colorMapping: LinkedHashMap<Long, Int>,
)

/**
 * Shared by the compare and replay screens of one activity: the colors given to the compared
 * participants, so that every screen draws a participant in the same color.
 */
class ReplaySharedViewModel : ViewModel() {

    private val mapping = LinkedHashMap<Long, Int>()

    var selectedColor: Int = DEFAULT_SELECTED_COLOR
        private set

    val colorSettings: ReplayColorSettings
        get() = ReplayColorSettings(selectedColor, LinkedHashMap(mapping))

    /** Gives [participantId] its color; the next unused palette color when none is given. */
    fun assignColor(participantId: Long, color: Int? = null): Int {
        val assigned = color ?: mapping[participantId]
            ?: PALETTE.firstOrNull { it !in mapping.values } ?: PALETTE[mapping.size % PALETTE.size]
        mapping[participantId] = assigned
        return assigned
    }

    fun removeParticipant(participantId: Long) {
        mapping.remove(participantId)
    }

    fun setSelectedColor(color: Int) {
        selectedColor = color
    }

    companion object {
        const val DEFAULT_SELECTED_COLOR = 0xFF0A6CFF.toInt()

        private val PALETTE = intArrayOf(
            0xFFE8542A.toInt(), 0xFF37B26C.toInt(), 0xFF8E44AD.toInt(),
            0xFFF5A623.toInt(), 0xFF1FB5C9.toInt(), 0xFFD0021B.toInt(),
        )
    }
}
