/*
 * Shows the global profile screen, which holds a list of upcoming events, a transaction row and
 * three wallet buttons that each lead to a navigation action. In onViewCreated the view model
 * starts in global mode, window insets pad the root, and the list gets one spacing decoration and
 * the adapter. LiveData observers then keep the screen current. A wallet change in the
 * activity-scoped MainViewModel reloads the user here, and the profile view model's wallet value
 * sets where the money buttons lead: with no wallet, all three open wallet registration.
 */
package nu.veldezo.event_core.feature.profile

import adapter.FutureAdapter
import android.os.Bundle
import android.view.View
import androidx.camera.core.impl.utils.executor.h_2
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.davemorrissey.labs.subscaleview.R
import app.event.ui.SpacingItemDecoration
import extensions.viewBinding
import app.event.coroutines.MainViewModel
import nu.veldezo.event_core.databinding.FragmentProfileGlobalBinding
import app.profile.ProfileViewModel
import state.lazyProfileState
import theme.tintColorStateList

class GlobalProfileFragment : Hilt_GlobalProfileFragment() {

    /**
     * The lambda clears the list's adapter. The FutureAdapter field outlives any one view, so
     * onViewCreated attaches it again each time.
     */
    val binding by viewBinding(FragmentProfileGlobalBinding::bind) { it.futureRecyclerView.adapter = null }
    internal val viewModel by viewModels<ProfileViewModel>()
    private val sharedViewModel by activityViewModels<MainViewModel>()
    private val profileData by lazyProfileState()

    /**
     * The adapter is built once per fragment: the first callback opens the next-event screen for
     * the tapped item, the second opens its tracking screen, and the third slot is passed null.
     */
    private val future = FutureAdapter(
        { item -> findNavController().navigate(GlobalProfileFragmentDirections.nextEvent(item)) },
        { item -> findNavController().navigate(GlobalProfileFragmentDirections.eventTracking(item)) },
        null,
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // fromGlobal = true puts the shared ProfileViewModel into its global-profile mode before
        // any observer below attaches.
        viewModel.init(fromGlobal = true)

        // Handle appbar offset
        ViewCompat.setOnApplyWindowInsetsListener(binding.appbar) { _, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Only the top, left and right sides are padded, so bottom content can run under the
            // navigation bar. The insets are returned unconsumed so child views still receive
            // them.
            binding.root.updatePadding(top = bars.top, left = bars.left, right = bars.right)
            insets
        }

        // This keeps container layout changes from animating the parent hierarchy as well.
        binding.contentContainer.layoutTransition.setAnimateParentHierarchy(false)
        binding.appbar.backgroundTintList = tintColorStateList()
        // The app bar is expanded without animation, so the screen always opens with it fully
        // shown.
        binding.appbar.setExpanded(true, false)

        // Setup SwipeRefresh
        binding.swipeRefresh.setColorSchemeColors(h_2.v(R.attr.colorPrimary, binding.swipeRefresh))
        binding.swipeRefresh.setOnRefreshListener {
            viewModel.getUser()
            // The spinner is cleared as soon as the reload is requested, not when getUser
            // finishes.
            binding.swipeRefresh.isRefreshing = false
        }

        // Avoid stacking decorations when the view is recreated
        if (binding.futureRecyclerView.itemDecorationCount > 0) {
            binding.futureRecyclerView.removeItemDecorationAt(0)
        }
        // The spacing dimension is read in pixels from the app's resources and passed to the
        // decoration.
        val space = binding.futureRecyclerView.resources
            .getDimensionPixelSize(com.mylaps.eventapp.tamarackottawaraceweekend.R.dimen.spacing_general)
        binding.futureRecyclerView.addItemDecoration(SpacingItemDecoration(space, 3))
        binding.futureRecyclerView.adapter = future

        binding.editProfileButton.setOnClickListener {
            findNavController().navigate(GlobalProfileFragmentDirections.editProfile())
        }
        // These listeners are defaults until the wallet observer below replaces them with ones
        // chosen by whether a wallet exists.
        binding.topUpMoneyButton.setOnClickListener {
            findNavController().navigate(GlobalProfileFragmentDirections.topUpMoneyDialog())
        }
        binding.receiveMoneyButton.setOnClickListener {
            findNavController().navigate(GlobalProfileFragmentDirections.registerBankDialog())
        }
        binding.withdrawMoneyButton.setOnClickListener {
            findNavController().navigate(GlobalProfileFragmentDirections.withdrawMoneyDialog())
        }
        binding.transactionView.root.setOnClickListener {
            findNavController().navigate(GlobalProfileFragmentDirections.walletOverview())
        }

        viewModel.future.observe(viewLifecycleOwner) { future.setNewItems(it) }
        // Any wallet emission from the activity-scoped model triggers getUser, which refreshes
        // this screen's user data.
        sharedViewModel.wallet.observe(viewLifecycleOwner) { viewModel.getUser() }
        viewModel.transactions.observe(viewLifecycleOwner) { transactions ->
            binding.transactionView.root.isVisible = transactions.isNotEmpty()
        }
        viewModel.wallet.observe(viewLifecycleOwner) { wallet ->
            if (wallet == null) {
                binding.topUpMoneyButton.setOnClickListener {
                    findNavController().navigate(GlobalProfileFragmentDirections.registerWalletDialog())
                }
                binding.topUpMoneyButton.isEnabled = true
                binding.receiveMoneyButton.setOnClickListener {
                    findNavController().navigate(GlobalProfileFragmentDirections.registerWalletDialog())
                }
                binding.receiveMoneyButton.isEnabled = true
                binding.withdrawMoneyButton.setOnClickListener {
                    findNavController().navigate(GlobalProfileFragmentDirections.registerWalletDialog())
                }
                binding.withdrawMoneyButton.isEnabled = true
            } else {
                // With a wallet, each button opens its own dialog and is enabled again, so an
                // earlier state cannot leave it disabled.
                binding.topUpMoneyButton.setOnClickListener {
                    findNavController().navigate(GlobalProfileFragmentDirections.topUpMoneyDialog())
                }
                binding.topUpMoneyButton.isEnabled = true
                // When the id is null, the receive button is also pointed at the bank dialog.
                if(wallet.payment_receiver_id != null) {
                    binding.receiveMoneyButton.setOnClickListener {
                        findNavController().navigate(GlobalProfileFragmentDirections.registerBankDialog())
                    }
                } else {
                    binding.receiveMoneyButton.setOnClickListener {
                        findNavController().navigate(GlobalProfileFragmentDirections.registerBankDialog())
                    }
                }
                binding.receiveMoneyButton.isEnabled = true
                binding.withdrawMoneyButton.setOnClickListener {
                    findNavController().navigate(GlobalProfileFragmentDirections.withdrawMoneyDialog())
                }
                binding.withdrawMoneyButton.isEnabled = true
            }
        }
    }
}
