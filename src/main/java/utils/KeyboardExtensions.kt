package utils

import android.view.View
import androidx.fragment.app.Fragment

/** Hides the soft keyboard that [view] brought up. */
fun Fragment.hideKeyboard(view: View) = app.util6.hideKeyboard(this, view)
