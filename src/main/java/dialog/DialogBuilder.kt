package dialog

import android.content.Context
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * Builds the app's dialogs: an icon (optionally tinted), a title, a message, and either buttons
 * (positive, negative / confirm, cancel) or a list of actions. A button or action listener may be
 * a dialog click listener, a view click listener or a function; the dialog closes after it ran.
 * [kind] names the screen family that builds the dialog; every kind looks the same.
 */
open class DialogBuilder(val context: Context, val kind: Int) {

    private val builder = MaterialAlertDialogBuilder(context)
    private val items = ArrayList<Pair<CharSequence, Any?>>()

    /** The icon, tinted with [tint] (a color int or a color state list) when one is given. */
    fun setIcon(@DrawableRes icon: Int, tint: Any?): DialogBuilder {
        val drawable = ContextCompat.getDrawable(context, icon)?.mutate()
        when (tint) {
            is Int -> drawable?.setTint(tint)
            is Long -> drawable?.setTint(tint.toInt())
            is ColorStateList -> drawable?.setTintList(tint)
        }
        builder.setIcon(drawable)
        return this
    }

    fun icon(@DrawableRes icon: Int, tint: Any?) = setIcon(icon, tint)

    fun setTitle(@StringRes title: Int): DialogBuilder = apply { builder.setTitle(title) }

    fun title(@StringRes title: Int) = setTitle(title)

    fun setMessage(@StringRes message: Int): DialogBuilder = apply { builder.setMessage(message) }

    fun message(@StringRes message: Int) = setMessage(message)

    fun setPositiveButton(@StringRes text: Int, listener: Any? = null): DialogBuilder =
        apply { builder.setPositiveButton(text, clickOf(listener)) }

    fun setPositiveButton(@StringRes text: Int, onClick: () -> Unit): DialogBuilder =
        apply { builder.setPositiveButton(text, clickOf(onClick)) }

    fun setPositiveButtonText(text: CharSequence, listener: Any?): DialogBuilder =
        apply { builder.setPositiveButton(text, clickOf(listener)) }

    fun setNegativeButton(@StringRes text: Int, listener: Any? = null): DialogBuilder =
        apply { builder.setNegativeButton(text, clickOf(listener)) }

    fun setNegativeButton(@StringRes text: Int, onClick: () -> Unit): DialogBuilder =
        apply { builder.setNegativeButton(text, clickOf(onClick)) }

    /** The button that confirms the dialog's action (the positive button). */
    fun setConfirmButton(@StringRes text: Int, listener: Any?): DialogBuilder = setPositiveButton(text, listener)

    /** The button that only closes the dialog (the negative button). */
    fun setCancelButton(@StringRes text: Int): DialogBuilder = setNegativeButton(text, null)

    /** Adds an action to the dialog's list of actions. */
    fun addItem(@StringRes text: Int, listener: Any?): DialogBuilder =
        apply { items += context.getString(text) to listener }

    /** Adds a less prominent action, shown after the main ones. */
    fun addSecondaryItem(@StringRes text: Int, listener: Any?): DialogBuilder = addItem(text, listener)

    /** Adds the first of two choices (the dialog's list of actions). */
    fun addFirstChoice(@StringRes text: Int, listener: Any?): DialogBuilder = addItem(text, listener)

    /** Adds the second of two choices, shown after the first. */
    fun addSecondChoice(@StringRes text: Int, listener: Any?): DialogBuilder = addItem(text, listener)

    fun create(): AlertDialog {
        if (items.isNotEmpty()) {
            val labels = items.map { it.first }.toTypedArray()
            builder.setItems(labels) { dialog, which -> run(items[which].second, dialog, which) }
        }
        return builder.create()
    }

    fun show(): AlertDialog = create().also { it.show() }

    private fun clickOf(listener: Any?): DialogInterface.OnClickListener? =
        if (listener == null) null else DialogInterface.OnClickListener { dialog, which -> run(listener, dialog, which) }

    @Suppress("UNCHECKED_CAST")
    private fun run(listener: Any?, dialog: DialogInterface, which: Int) {
        when (listener) {
            null -> Unit
            is DialogInterface.OnClickListener -> listener.onClick(dialog, which)
            is View.OnClickListener -> listener.onClick(null)
            is Function0<*> -> listener()
            is Function1<*, *> -> (listener as (Any?) -> Any?)(dialog)
            is Function2<*, *, *> -> (listener as (Any?, Any?) -> Any?)(dialog, which)
            else -> throw IllegalArgumentException("Unsupported dialog listener $listener")
        }
    }
}
