package c00

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** Material buttons in compiled form (explicit composer, packed colors). */
object d_2 {

    /**
     * A Material button running [onClick], padded by [contentPadding] around [content] (a
     * compiled-form RowScope content lambda). Each set bit of [defaults] keeps that argument's
     * default: 2 the modifier, 4 enabled (true), 8 the content padding, 16 the background color
     * (the theme's primary), 32 the shape.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun y(
        onClick: () -> Any?,
        modifier: Modifier?,
        enabled: Boolean,
        contentPadding: PaddingValues?,
        backgroundColor: Long,
        shape: Shape?,
        content: Any,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        fun d(bit: Int) = (defaults and bit) != 0
        val rowContent = content as @Composable RowScope.() -> Unit
        val body: @Composable () -> Unit = {
            val colors = if (d(16)) ButtonDefaults.buttonColors()
            else ButtonDefaults.buttonColors(backgroundColor = Color(backgroundColor.toULong()))
            if (d(32) || shape == null) {
                Button(
                    onClick = { onClick() },
                    modifier = if (d(2) || modifier == null) Modifier else modifier,
                    enabled = if (d(4)) true else enabled,
                    colors = colors,
                    contentPadding = if (d(8) || contentPadding == null) ButtonDefaults.ContentPadding else contentPadding,
                    content = rowContent
                )
            } else {
                Button(
                    onClick = { onClick() },
                    modifier = if (d(2) || modifier == null) Modifier else modifier,
                    enabled = if (d(4)) true else enabled,
                    shape = shape,
                    colors = colors,
                    contentPadding = if (d(8) || contentPadding == null) ButtonDefaults.ContentPadding else contentPadding,
                    content = rowContent
                )
            }
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
