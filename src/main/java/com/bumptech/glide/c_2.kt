package com.bumptech.glide

import android.util.Log
import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.ui.draganddrop.positionInRoot
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import com.patrykandpatrick.vico.compose.common.fill
import com.patrykandpatrick.vico.core.common.Fill
import org.koin.core.KoinApplication

/**
 * Helpers that the code reaches by short names: chart fills, logging, Koin setup, the position
 * of a drag event and the cached lock icon.
 */
object c_2 {

    /** The lock icon, built on first use and kept. */
    @JvmStatic
    var d: ImageVector? = null

    /** A chart fill of the packed color [color] (see [b4.x_2]). */
    @JvmStatic
    fun t(color: Long): Fill = fill(Color(color.toULong()))

    /** A chart fill of [color]. */
    @JvmStatic
    fun t(color: Color): Fill = fill(color)

    /** Logs [message] under [tag] at debug level. */
    @JvmStatic
    fun o(tag: String, message: String) {
        Log.d(tag, message)
    }

    /** Runs the setup [block] on the Koin application [app] (its modules, properties and so on). */
    @JvmStatic
    fun A(app: KoinApplication, block: (Any?) -> Any?): KoinApplication {
        block(app)
        return app
    }

    /** Where the drag [event] is, in root coordinates (a packed offset). */
    @JvmStatic
    fun v(event: DragAndDropEvent): Long = event.positionInRoot.packedValue
}
