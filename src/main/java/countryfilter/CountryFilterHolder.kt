package countryfilter

import android.view.View
import recycler.ViewHolderBase

/** A country row of the filter, with its event count; a tap hands the country code to [onCountryClick]. */
class CountryFilterHolder(
    itemView: View,
    val onCountryClick: (String) -> Unit,
) : ViewHolderBase(itemView)
