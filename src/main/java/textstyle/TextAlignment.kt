package textstyle

/**
 * A text alignment as compiled-form Java callers build it from its int value (1 left, 2 right,
 * 3 center, 4 justify, 5 start, 6 end); text composables turn it into Compose's TextAlign.
 */
class TextAlignment(@JvmField val value: Int) {
    override fun equals(other: Any?): Boolean = other is TextAlignment && other.value == value
    override fun hashCode(): Int = value
    override fun toString(): String = "TextAlignment($value)"
}
