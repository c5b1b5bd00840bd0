package com.google.android.gms.internal.measurement

import androidx.compose.ui.geometry.RoundRect
import io.ktor.client.call.save
import androidx.compose.ui.geometry.isSimple

/** Geometry helpers as the code reaches them by short names. */
object f4_2 {

    /** The call with its response body read into memory, so that it can be read again (Ktor's save()). */
    @JvmStatic
    suspend fun x(call: io.ktor.client.call.HttpClientCall): io.ktor.client.call.HttpClientCall =
        call.save()


    /** Whether all four corners of [roundRect] have the same radius (RoundRect.isSimple). */
    @JvmStatic
    fun s(roundRect: RoundRect): Boolean = roundRect.isSimple

    /**
     * The bundled font face [resId] of [weight]; [defaults] marks the arguments left at their
     * defaults, so a face that keeps the default style (bit 4 set) is upright and any other is
     * italic.
     */
    @JvmStatic
    fun b(resId: Int, weight: app.fonts.Weight, defaults: Int): app.fonts.FontEntry =
        app.fonts.FontEntry(resId, weight, if (defaults and 4 != 0) 0 else 1)

    /** The color of color resource [resId] in the composition's theme (colorResource), packed. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun h(composer: androidx.compose.runtime.Composer, resId: Int): Long {
        val content: @androidx.compose.runtime.Composable () -> Long =
            { androidx.compose.ui.res.colorResource(resId).value.toLong() }
        return (content as Function2<androidx.compose.runtime.Composer, Int, Long>).invoke(composer, 0)
    }

    /**
     * A text picker row of the filter list (view type 5): the picker row layout (the date picker
     * row's layout: the same title, field, icon and clear icon) bound as
     * [v00.ItemFilterPickerBinding] of kind 1, reporting through [onValueChanged].
     */
    @JvmStatic
    fun l(parent: android.view.ViewGroup, onValueChanged: (Any?, Any?) -> Any?): app.base.ViewHolderBase {
        val view = android.view.LayoutInflater.from(parent.context)
            .inflate(com.mylaps.eventapp.tamarackottawaraceweekend.R.layout.item_filter_date_picker, parent, false)
        fun <V : android.view.View> need(id: Int): V =
            androidx.viewbinding.ViewBindings.findChildViewById<V>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        return filterlist.FilterViewHolder(
            v00.ItemFilterPickerBinding(
                view as android.widget.LinearLayout,
                need(com.mylaps.eventapp.tamarackottawaraceweekend.R.id.clear_icon_image_view),
                need(com.mylaps.eventapp.tamarackottawaraceweekend.R.id.editText),
                need(com.mylaps.eventapp.tamarackottawaraceweekend.R.id.iconImageView),
                need(com.mylaps.eventapp.tamarackottawaraceweekend.R.id.titleContainer),
                need(com.mylaps.eventapp.tamarackottawaraceweekend.R.id.titleTextView),
                1,
            ),
            onValueChanged,
            5,
        )
    }
}
