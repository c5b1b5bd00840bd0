package util

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.viewbinding.ViewBindings

/** Looks up the child views of a bound layout. */
object ViewLookup {

    /** The view with [id] in [view]'s tree (the view itself included), or null. */
    @JvmStatic
    fun findChild(@IdRes id: Int, view: View): View? = ViewBindings.findChildViewById(view, id)

    @JvmStatic
    fun findChildViewById(@IdRes id: Int, view: View): View? = ViewBindings.findChildViewById(view, id)
}

/** Interpolation of numbers. */
object MathUtils {

    /** The value [t] of the way from [start] to [stop] (t 0 gives start, 1 gives stop). */
    @JvmStatic
    fun lerp(start: Float, stop: Float, t: Float): Float = start + (stop - start) * t

    @JvmStatic
    fun lerp(start: Int, stop: Int, t: Float): Int = Math.round(start + (stop - start) * t)

    @JvmStatic
    fun lerp(start: Double, stop: Double, t: Double): Double = start + (stop - start) * t
}

/** Inflating rows and writing the messages of failed checks. */
object ErrorFormatter {

    /** Inflates [layout] with the inflater of [context]'s context, into [root] when [attach]. */
    @JvmStatic
    fun inflate(context: View, @LayoutRes layout: Int, root: ViewGroup?, attach: Boolean): View =
        LayoutInflater.from(context.context).inflate(layout, root, attach)

    /** [prefix] with the class name of [type] and [suffix] appended. */
    @JvmStatic
    fun format(type: Class<*>, prefix: StringBuilder, suffix: String): String =
        prefix.append(type.name).append(suffix).toString()

    /** [text] built in a buffer of [capacity] characters (the generated JSON adapters' names). */
    @JvmStatic
    fun build(capacity: Int, text: String): String = StringBuilder(capacity).append(text).toString()
}
