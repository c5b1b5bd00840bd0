package app.util6

import android.view.View
import androidx.fragment.app.Fragment

/** Hides the soft keyboard that [view] of [fragment] opened (see [Fragment.hideKeyboard]). */
fun hideKeyboard(fragment: Fragment, view: View) = fragment.hideKeyboard(view)
