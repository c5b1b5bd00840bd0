/*
 * Hosts the share-result screen. A ViewPager2 gets page fragments from the ShareResultViewModel
 * created here, and its child pages reuse that same instance through requireParentFragment. When
 * generated pager items arrive, the card and entry sections are revealed and the items are added
 * to the pager. The back button and the top bar both pop the navigation stack, and the share
 * button is tinted from the theme. A Compose row is hosted in binding.compose.
 */
package nu.veldezo.event_core.feature.share_result

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import dagger.hilt.android.AndroidEntryPoint
import extensions.lazyNavController
import nu.veldezo.event_core.databinding.FragmentShareResultBinding
import shareresult.ShareResultPagerAdapter
import app.results.share.ShareResultViewModel
import theme.EventAppTheme
import theme.EventCoreTheme
import util.observeSingle
import ui.viewBinding

@AndroidEntryPoint
class ShareResultFragment : Hilt_ShareResultFragment() {

    private val binding by viewBinding(FragmentShareResultBinding::bind)

    val viewModel: ShareResultViewModel by viewModels()

    private val navController by lazyNavController()

    /**
     * Assigned at the start of the view setup, before the observer that casts its adapter is
     * registered.
     */
    lateinit var viewPager: ViewPager2

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // Pad the content for the status and navigation bars
        ViewCompat.setOnApplyWindowInsetsListener(binding.container) { _, insets ->
            binding.container.updatePadding(
                top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top,
                bottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom,
            )
            insets
        }

        viewPager = binding.viewListPager

        // Pages are placed in the child fragment manager, which makes this fragment their parent;
        // that is how their requireParentFragment-scoped view model becomes this one.
        viewPager.adapter = ShareResultPagerAdapter(childFragmentManager, lifecycle)

        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
            }
        })

        binding.btnBack.setOnClickListener {
            findNavController().popBackStack()
        }

        // The top bar pops the back stack just as the back button does.
        binding.topbar.setOnClickListener {
            findNavController().popBackStack()
        }

        // Tint button
        binding.btnShare.iconTint = EventAppTheme.selection
        binding.btnShare.setTextColor(EventAppTheme.fullScreenSelection)

        binding.btnShare.setOnClickListener {
        }

        // The composition is disposed when the view tree lifecycle is destroyed, not when the
        // fragment is.
        binding.compose.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        binding.compose.setContent {
            EventCoreTheme {
                Row(
                    modifier = Modifier
                        .padding(start = 24.dp, bottom = 50.dp, end = 4.dp)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                }

            }
        }

        // Each emission makes both sections visible and passes the items to the adapter's
        // addFragments; if the adapter is not a ShareResultPagerAdapter, the safe cast makes the
        // call a no-op.
        viewModel.generatedPagerItems.observe(viewLifecycleOwner) { items ->
            binding.cardwrapper.isVisible = true
            binding.entryWrapper.root.isVisible = true

            (viewPager.adapter as? ShareResultPagerAdapter)?.addFragments(items)
        }

        viewModel.eventTitle.observeSingle(viewLifecycleOwner) {
        }

        viewModel.fetchedEvent.observeSingle(viewLifecycleOwner) {
        }
    }

    companion object {
        /** The fragment's delegated properties, its view binding first. */
        @JvmField
        val bindingDelegates: Array<kotlin.reflect.KProperty<*>> = arrayOf(ShareResultFragment::binding)
    }
}
