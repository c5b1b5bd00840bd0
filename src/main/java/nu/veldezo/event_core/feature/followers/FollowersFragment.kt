package nu.veldezo.event_core.feature.followers

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.recyclerview.widget.RecyclerView
import app.ui.DialogBuilder
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import dagger.hilt.android.AndroidEntryPoint
import extensions.lazyNavController
import extensions.viewBinding
import followers.FollowerAdapter
import followers.FollowersViewModel
import nu.veldezo.event_core.data.model.Follower
import nu.veldezo.event_core.databinding.FragmentFollowersBinding

/**
 * The followers of the user's profile: a list that loads its next page when scrolled to the end;
 * tapping a follower asks whether to remove it from the followers.
 */
@AndroidEntryPoint
class FollowersFragment : Hilt_FollowersFragment() {

    val binding by viewBinding(FragmentFollowersBinding::bind)

    private val followersViewModel: FollowersViewModel by viewModels()

    val navigationController: NavController by lazyNavController()

    /** Built again with each view; a tap on a row asks whether to remove that follower. */
    lateinit var adapter: FollowerAdapter

    /** The screen's view model (scoped to this fragment). */
    fun viewModel(): FollowersViewModel = followersViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            binding.root.updatePadding(top = systemBars.top, bottom = systemBars.bottom)
            insets
        }

        binding.btnBack.setOnClickListener { navigationController.popBackStack() }

        adapter = FollowerAdapter { follower -> confirmRemoval(follower) }
        binding.list.adapter = adapter
        binding.list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The next page is asked for once the end of the list is reached while scrolling
                // down.
                if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                    loadNextPage()
                }
            }
        })

        // Each emitted list replaces the adapter's contents in full.
        followersViewModel.followers.observe(viewLifecycleOwner) { adapter.submitList(it) }
        followersViewModel.loading.observe(viewLifecycleOwner) {
            binding.progress.visibility = if (it == true) View.VISIBLE else View.GONE
        }
    }

    /** Loads the next page of followers when the last page has a next link; otherwise nothing. */
    fun loadNextPage() {
        val next = followersViewModel.pagination?.links?.next ?: return
        followersViewModel.loadNextPage(next)
    }

    /** Asks whether to remove [follower]; removes it on confirmation. */
    fun confirmRemoval(follower: Follower) {
        val dialog = DialogBuilder(requireContext(), 0)
        // An anonymous follower (empty display name) is named with the anonymous-user string.
        val displayName = follower.displayName().ifEmpty { getString(R.string.general_anonymous_user) }
        dialog.setTitle(getString(R.string.remove_follower_dialog_title, displayName))
        dialog.setMessage(R.string.remove_follower_dialog_message)
        dialog.setPositiveButton(R.string.general_remove) { _, _ -> removeFollower(follower) }
        dialog.setNegativeButton(R.string.cancel)
        dialog.show()
    }

    /** Removes [follower] from the profile's followers (at the backend, then in the list). */
    fun removeFollower(follower: Follower) {
        followersViewModel.removeFollower(follower.id)
    }
}
