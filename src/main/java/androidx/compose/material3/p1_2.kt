@file:OptIn(ExperimentalMaterial3Api::class)

package androidx.compose.material3

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/** Material 3's modal bottom sheet and its remembered state, in compiled form. */
object p1_2 {

    /**
     * The remembered state of a modal bottom sheet that opens fully (its partly expanded stop is
     * skipped), as the callers pass it on ([y2]).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun f(changed: Int, defaults: Int, composer: Composer): y2 {
        val body: @Composable () -> y2 = { y2(rememberModalBottomSheetState(skipPartiallyExpanded = true)) }
        return (body as (Composer, Int) -> y2).invoke(composer, 0)
    }

    /**
     * A modal bottom sheet showing [content] (compiled form: column scope, composer, changed flags)
     * on [containerColor]; dismissing it runs [onDismissRequest]. Zero or null values of the
     * other arguments keep Material's defaults.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(
        onDismissRequest: () -> Any?,
        modifier: Modifier?,
        sheetState: y2,
        sheetMaxWidth: Float,
        gesturesDisabled: Boolean,
        shape: androidx.compose.ui.graphics.Shape?,
        containerColor: Long,
        contentColor: Long,
        tonalElevation: Float,
        scrimColor: Long,
        dragHandle: Any?,
        windowInsets: Any?,
        properties: Any?,
        content: Any,
        composer: Composer,
        changed: Int,
    ) {
        // A ComposableLambda is every FunctionN at once, and Kotlin's cast to a function type counts it as
        // Function2: its three-argument invoke is called directly.
        val inner: (ColumnScope, Composer, Int) -> Any? = (content as? ComposableLambda)
            ?.let { lambda -> { scope, c, flags -> lambda.invoke(scope, c, flags) } }
            ?: content as (ColumnScope, Composer, Int) -> Any?
        val body: @Composable () -> Unit = {
            val container = Color(containerColor.toULong())
            ModalBottomSheet(
                onDismissRequest = { onDismissRequest() },
                modifier = modifier ?: Modifier,
                sheetState = sheetState.state,
                sheetMaxWidth = if (sheetMaxWidth > 0f) Dp(sheetMaxWidth) else BottomSheetDefaults.SheetMaxWidth,
                shape = shape ?: BottomSheetDefaults.ExpandedShape,
                containerColor = container,
                contentColor = if (contentColor != 0L) Color(contentColor.toULong()) else contentColorFor(container),
                tonalElevation = if (tonalElevation > 0f) Dp(tonalElevation) else 0f.let { Dp(it) },
                scrimColor = if (scrimColor != 0L) Color(scrimColor.toULong()) else BottomSheetDefaults.ScrimColor,
            ) { inner(this, currentComposer, 0) }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
