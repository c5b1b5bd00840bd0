package fragmentutils

import android.content.Context
import android.util.TypedValue
import android.view.View
import androidx.annotation.AttrRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import support.FragmentViewBindingDelegate
import util.observeSingle

/** Helpers of fragments. */
object FragmentExtensions {

    /** The fragment's view binding, bound on first use; [cleanup] runs with it when the view is destroyed. */
    @JvmStatic
    fun <T> createViewBindingProperty(
        fragment: Fragment,
        factory: (View) -> T,
        cleanup: ((T) -> Any?)?,
    ): FragmentViewBindingDelegate<T> = FragmentViewBindingDelegate(fragment, factory, cleanup)

    /** The data (for example a color) of the theme attribute [attr], or 0 when the theme lacks it. */
    @JvmStatic
    fun resolveAttributeData(context: Context, @AttrRes attr: Int): Int {
        val value = TypedValue()
        return if (context.theme.resolveAttribute(attr, value, true)) value.data else 0
    }

    /** Hands the first non-null value of [source] to [observer] (an observer or a function) and stops. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> observeSingle(source: LiveData<T>, owner: LifecycleOwner, observer: Any) {
        source.observeSingle(owner) { value ->
            when (observer) {
                is Observer<*> -> (observer as Observer<T>).onChanged(value)
                is Function1<*, *> -> (observer as (Any?) -> Any?)(value)
                else -> throw IllegalArgumentException("Unsupported observer $observer")
            }
        }
    }
}
