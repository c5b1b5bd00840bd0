/*
 * Lets the user pick a nationality and a country of residence. The country list is built when the
 * fragment is constructed, and the two fields and the back button share CountryClickListener with
 * the indexes 0 to 2. Three states of the DateOfBirthBinding model, userState, nationalityState
 * and addressState, each feed a CountryStateObserver wrapped in ObserverAdapter. saveEvent is
 * consumed through observeEvent, and the activity MainViewModel's userProfile is observed
 * alongside.
 */
package nu.veldezo.event_core.feature.settings.editprofile.country

import app.chart.ObserverAdapter
import ownerproducers.OwnerStoreProducer as ProfileBindingFactory
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.s_2
import callbacks.UserProfileObserver
import androidx.lifecycle.SwitchingConsumer
import app.settings.country.CountryClickListener
import app.settings.country.CountryMenuListener
import app.settings.country.CountryStateObserver
import countrydata.CountryCodeUtilsKt
import countrymodel.CountryItem
import dagger.hilt.android.AndroidEntryPoint
import editprofile.DateOfBirthBinding
import extensions.observeEvent
import extensions.viewBinding
import formatting.DurationFormatter
import app.event.coroutines.MainViewModel
import app.mapping.ItemMapper
import nl.darkbyte.country_data.exception.CountryDataException
import nu.veldezo.event_core.databinding.FragmentSettingsEditProfileCountryBinding
import app.compare.MultiComparator
import app.compare.SwitchProvider
import selection.EventSelection

@AndroidEntryPoint
class SettingsEditProfileCountryFragment : Hilt_SettingsEditProfileCountryFragment() {
    val binding by viewBinding(FragmentSettingsEditProfileCountryBinding::bind, ItemMapper(18))

    // View model owned by the store owner that SwitchProvider produces
    val viewModel: DateOfBirthBinding by lazy(SwitchProvider(29, this)).let { owner ->
        ViewModelLazy(
            DateOfBirthBinding::class,
            ProfileBindingFactory(owner, 6),
            SwitchingConsumer(15, this, owner),
            ProfileBindingFactory(owner, 7)
        )
    }

    val sharedViewModel: MainViewModel by activityViewModels()

    val component by DurationFormatter.lazyComponent(this)

    // All countries except the "xx" entry, sorted
    val countries: List<CountryItem> = run {
        // This runs eagerly as a property initializer, so if the country data has no context or no
        // list, constructing the fragment throws CountryDataException. For example, the entries
        // de, xx and at become the two entries de and at, ordered by MultiComparator(25).
        if (CountryCodeUtilsKt.context != null) {
            val allCountries = CountryCodeUtilsKt.countries
            if (allCountries != null) {
                return@run allCountries.filter { it.alpha2 != "xx" }.sortedWith(MultiComparator(25))
            }
        }
        throw CountryDataException("You have to call World.init(getApplicationContext()) before this method.")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, CountryMenuListener(this))

        binding.nationalityField.setOnClickListener(CountryClickListener(this, 0))
        binding.countryField.setOnClickListener(CountryClickListener(this, 1))

        binding.progressIndicator.indeterminateTintList = EventSelection.indicatorTint()
        binding.backButton.setIconTint(EventSelection.iconTint())
        binding.backButton.setOnClickListener(CountryClickListener(this, 2))

        // All observers use viewLifecycleOwner, so they detach when the view is destroyed and are
        // added again on the next onViewCreated.
        viewModel.userState.observe(viewLifecycleOwner, ObserverAdapter(CountryStateObserver(this, 0), 22))

        viewModel.nationalityState.observe(viewLifecycleOwner, ObserverAdapter(CountryStateObserver(this, 1), 22))

        viewModel.addressState.observe(viewLifecycleOwner, ObserverAdapter(CountryStateObserver(this, 2), 22))

        // saveEvent goes through observeEvent rather than the plain observe used for the three
        // states.
        viewModel.saveEvent.observeEvent(viewLifecycleOwner, s_2(6, this))

        sharedViewModel.userProfile.observe(viewLifecycleOwner, UserProfileObserver(6, this))
    }
}
