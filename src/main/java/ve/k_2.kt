package ve

import android.view.autofill.AutofillValue

/** Autofill value helpers (API 26 autofill framework). */
object k_2 {

    /** [value] (an element of the values that the framework hands to autofill) as an [AutofillValue]. */
    @JvmStatic
    fun j(value: Any?): AutofillValue = value as AutofillValue
}
