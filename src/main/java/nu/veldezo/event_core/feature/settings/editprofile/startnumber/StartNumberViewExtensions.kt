package nu.veldezo.event_core.feature.settings.editprofile.startnumber

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import support.FragmentViewBindingDelegate

/** The view binding of a fragment's view, with nothing to release when the view goes. */
internal fun <T> Fragment.viewBinding(viewBindingFactory: (View) -> T): FragmentViewBindingDelegate<T> =
    FragmentViewBindingDelegate(this, viewBindingFactory, null)

/** The text shown by the view; null shows none. */
internal var TextView.textCharSequence: CharSequence?
    get() = text
    set(value) {
        text = value
    }
