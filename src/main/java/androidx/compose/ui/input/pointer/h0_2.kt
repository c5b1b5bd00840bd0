package androidx.compose.ui.input.pointer

import android.view.View
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.findRootCoordinates
import androidx.navigation.findNavController
import app.extensions.navigateSafe
import directions.MainNavGraphDirections

/**
 * A one-argument action chosen by [kind]:
 * 7: sets up the live tracking button of a timeline ([arg] is the shown Timeline): a tap on the
 *    view it gets opens live tracking.
 * 25: the primary key of a realtime row: [arg] is the key's property, [keyOf] gives its value in a
 *    row as text (invoking it only checks that the row has the property).
 * 18: fills the matrix it gets with the transform from the text field coordinates [arg] to the
 *    root, while they are attached.
 */
class h0_2(private val kind: Int, private val arg: Any?) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            7 -> {
                val view = value as View
                view.setOnClickListener {
                    navigateSafe(it.findNavController(), MainNavGraphDirections.actionGlobalLiveTracking())
                }
            }
            18 -> {
                val coordinates = arg as LayoutCoordinates
                if (coordinates.isAttached) {
                    coordinates.findRootCoordinates().transformFrom(coordinates, (value as Matrix))
                }
            }
            25 -> keyOf(value)
            else -> throw IllegalArgumentException("Unknown action kind $kind")
        }
    }

    /** Kind 25: the value of the key property in [row], as text. */
    @Suppress("UNCHECKED_CAST")
    fun keyOf(row: Any?): String = (arg as kotlin.reflect.KProperty1<Any?, Any?>).get(row).toString()
}
