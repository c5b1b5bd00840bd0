package app.fonts

import androidx.compose.ui.text.font.FontWeight

/** A font weight as the app's font tables name it (Java-visible), with its Compose weight. */
class Weight(@JvmField val value: Int) {
    /** The same weight for Compose text. */
    val fontWeight: FontWeight
        get() = FontWeight(value)

    override fun equals(other: Any?): Boolean = other is Weight && other.value == value
    override fun hashCode(): Int = value
    override fun toString(): String = "Weight($value)"

    companion object {
        @JvmField val LIGHT = Weight(300)
        @JvmField val REGULAR = Weight(400)
        @JvmField val MEDIUM = Weight(500)
        @JvmField val SEMI_BOLD = Weight(600)
        @JvmField val BOLD = Weight(700)
        @JvmField val EXTRA_BOLD = Weight(800)
    }
}
