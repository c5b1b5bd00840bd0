package countrylist

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.preferences.AppPreferences
import countrydata.CountryCodeUtilsKt
import countrymodel.CountryItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The countries the events can be filtered by, sorted by name, with the one chosen marked. A
 * choice is kept in the preferences, where the events overview reads its country filter.
 */
@HiltViewModel
class CountryListViewModel @Inject constructor(application: Application) : AndroidViewModel(application) {

    private val mutableSelected = MutableLiveData<CountryItem?>(storedCountry())

    /** The country chosen last, or null when the events are not filtered by country. */
    val selectedCountry: LiveData<CountryItem?> = mutableSelected

    val countries: LiveData<List<CountryItem>> = MutableLiveData(loadCountries())

    fun setSelectedCountry(country: CountryItem) {
        AppPreferences.preferences.edit().putString(KEY_FILTER_COUNTRY, country.alpha2).apply()
        mutableSelected.value = country
    }

    private fun loadCountries(): List<CountryItem> {
        CountryCodeUtilsKt.init(getApplication())
        return CountryCodeUtilsKt.countries.orEmpty()
            .filter { it.alpha2 != CountryCodeUtilsKt.UNKNOWN_CODE }
            .sortedBy { it.name }
    }

    private fun storedCountry(): CountryItem? =
        AppPreferences.preferences.getString(KEY_FILTER_COUNTRY, null)?.let { CountryCodeUtilsKt.countryFor(it) }

    companion object {
        const val KEY_FILTER_COUNTRY = "events_filter_country"
    }
}
