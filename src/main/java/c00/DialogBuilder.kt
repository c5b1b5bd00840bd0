package c00

import android.content.Context
import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * A Material alert dialog builder; [themeResId] is the dialog theme (0 for the context's own).
 * [setIcon] takes the icon's drawable resource with an optional tint.
 */
class DialogBuilder(context: Context, themeResId: Int) : MaterialAlertDialogBuilder(context, themeResId) {

    /** Shows the drawable [iconRes] as the dialog's icon, tinted with [tint] when one is given. */
    fun setIcon(iconRes: Int, tint: ColorStateList?): DialogBuilder {
        val icon = ContextCompat.getDrawable(context, iconRes)?.mutate()
        if (icon != null && tint != null) DrawableCompat.setTintList(icon, tint)
        setIcon(icon)
        return this
    }
}
