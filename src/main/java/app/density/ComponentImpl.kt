package app.density

/**
 * A dp length handed as an object to compiled-form content (the argument of a one-argument
 * content lambda); [value] is the length in dp.
 */
class ComponentImpl(@JvmField val value: Float) {
    /** The length as a compose Dp. */
    val dp: androidx.compose.ui.unit.Dp get() = androidx.compose.ui.unit.Dp(value)

    override fun equals(other: Any?): Boolean = other is ComponentImpl && other.value == value

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = "$value.dp"
}
