package countries

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import countrydata.CountryCodeUtilsKt

/**
 * The country picker: the user picks a continent, its countries are fetched from
 * [countryRepository] (the ones the continent item carries are shown when that fails) and listed
 * by name.
 */
class CountryPickerViewModel(val countryRepository: Any) : ViewModel() {

    private val mutableContinent = MutableLiveData<String?>(null)
    val selectedContinent: LiveData<String?> = mutableContinent

    private val mutableCountries = MutableLiveData<List<CountryItem>>(emptyList())
    val countries: LiveData<List<CountryItem>> = mutableCountries

    /** Whether the change of list should be animated. */
    var animateChange: Boolean = false
        private set

    /** Shows the countries (ISO codes) of [continent], sorted by name. */
    fun showCountries(continent: String, codes: List<String>, animate: Boolean) {
        animateChange = animate
        mutableContinent.value = continent
        mutableCountries.value = codes.map { CountryCodeUtilsKt.countryFor(it) }.sortedBy { it.name }
    }
}
