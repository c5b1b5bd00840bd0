package restore

/**
 * Gives back saved values, chosen by [kind]. Kind 4 (a list's scroll position): the saved
 * values in the order they were saved (the first visible item's index, then its offset).
 */
class ListRestorer(val values: List<*>, val kind: Int) : () -> Any? {

    override fun invoke(): Any? = when (kind) {
        4 -> values.toList()
        else -> throw IllegalStateException("Unknown restorer kind $kind")
    }
}
