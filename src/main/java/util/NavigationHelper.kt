package util

import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Navigation helpers of the route map screen.
 */
object NavigationHelper {

    /** [dateTime] written with [pattern] (for example "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"). */
    @JvmStatic
    fun formatDate(pattern: String, dateTime: ZonedDateTime): String =
        DateTimeFormatter.ofPattern(pattern, Locale.US).format(dateTime)

    /**
     * Navigates along [directions] when the current destination has that action; a second tap
     * that arrives after the navigation already happened is ignored instead of throwing.
     */
    @JvmStatic
    fun navigate(navController: NavController, directions: NavDirections) {
        try {
            navController.navigate(directions)
        } catch (e: IllegalArgumentException) {
            // The current destination has no such action: the screen was left already.
        }
    }

    /**
     * Shows composable [content] (in its compiled form: composer and changed flags) in a bottom
     * sheet over [fragment]. The composition is disposed when the sheet is dismissed.
     */
    @JvmStatic
    fun showComposable(fragment: Fragment, content: Function2<Composer, Int, Any?>): BottomSheetDialog {
        val context = fragment.requireContext()
        val dialog = BottomSheetDialog(context)
        val view = ComposeView(context)
        view.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
        view.setContent { content.invoke(currentComposer, 0) }
        dialog.setContentView(
            view,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT),
        )
        dialog.show()
        return dialog
    }

    /** Shows composable [content] in a bottom sheet over [fragment] (see the compiled-form overload). */
    @JvmStatic
    @JvmName("showComposableContent")
    fun showComposable(fragment: Fragment, content: @Composable () -> Unit): BottomSheetDialog {
        val context = fragment.requireContext()
        val dialog = BottomSheetDialog(context)
        val view = ComposeView(context)
        view.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
        view.setContent(content)
        dialog.setContentView(
            view,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT),
        )
        dialog.show()
        return dialog
    }
}
