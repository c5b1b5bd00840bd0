package layouts

import androidx.compose.ui.layout.Placeable

/**
 * The placement step of a layout; [kind] selects the body. Kind 9 places [placeable] at the
 * layout's origin.
 */
class PlaceableLambda(@JvmField val placeable: Placeable, @JvmField val kind: Int) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        when (kind) {
            9 -> with(scope) { placeable.place(0, 0) }
            else -> with(scope) { placeable.place(0, 0) }
        }
    }
}
