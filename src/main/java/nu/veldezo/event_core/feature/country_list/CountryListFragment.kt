/*
 * A full-screen country list pads itself for the system bars and navigates up on back. It forwards
 * each tapped country to the view model, which is used to select it. The adapter is a lateinit
 * assigned in onViewCreated before the countries observer is registered, so reading it before then
 * throws. The countries LiveData is observed with the view lifecycle, so updates stop when the
 * view is destroyed.
 */
package nu.veldezo.event_core.feature.country_list

import android.os.Bundle
import android.view.View

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import countrylist.CountryAdapter
import countrylist.CountryListViewModel

import dagger.hilt.android.AndroidEntryPoint

import databinding.FragmentCountryListBinding

import palette.lazyInsetsPalette

import viewbinding.viewBinding

@AndroidEntryPoint
class CountryListFragment : Hilt_CountryListFragment() {
    
    val binding by viewBinding(FragmentCountryListBinding::bind)
    
    val viewModel by viewModels<CountryListViewModel>()
    
    private val insetsPalette by lazyInsetsPalette()
    
    lateinit var adapter: CountryAdapter
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Only the top and bottom padding follow the system bar insets; left and right keep their
        // layout values. The insets are returned unconsumed, so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.rootLayout) { _, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            binding.rootLayout.updatePadding(top = systemBars.top, bottom = systemBars.bottom)
            insets
        }
        
        binding.backButton.setOnClickListener {
            findNavController().navigateUp()
        }
        
        // The click callback passes the tapped item straight to setSelectedCountry, so the adapter
        // keeps no selection state of its own.
        adapter = CountryAdapter { viewModel.setSelectedCountry(it) }
        binding.recyclerView.adapter = adapter
        
        viewModel.countries.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }
    }
}
