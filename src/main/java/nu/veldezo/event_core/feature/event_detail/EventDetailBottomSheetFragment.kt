/*
 * Bottom sheet for a single event, whose id from the navigation arguments is pushed into the view
 * model in onCreate. The view model's LiveData streams for event, summary, following state and
 * races then fill the header text, the register button and the sessions list. Taps on the name,
 * the sessions title and register only call the view model, which owns the expanded and
 * registration state. Once the view exists, a map fragment is placed into the backdrop as a child,
 * and a coroutine tied to the view lifecycle suspends on its callbacks before styling it. Dragging
 * the sheet is allowed only while the race list is at its top.
 */
package nu.veldezo.event_core.feature.event_detail

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import dagger.hilt.android.AndroidEntryPoint
import eventdetail.EventDetailBottomSheetFragmentArgs
import app.eventdetail.EventDetailViewModel
import eventdetail.SessionsAdapter
import eventinfo.EventInfoAdapter
import extensions.lazyNavController
import extensions.viewLifecycleScope
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import app.event.coroutines.MainViewModel
import nu.veldezo.event_core.databinding.FragmentEventDetailBottomSheetBinding
import subscriptions.EventSubscriber
import viewbinding.viewBinding

@AndroidEntryPoint
class EventDetailBottomSheetFragment : Hilt_EventDetailBottomSheetFragment() {

    /**
     * The adapters are fields and outlive the view, so both lists drop their adapters when the
     * view is destroyed.
     */
    val binding: FragmentEventDetailBottomSheetBinding by viewBinding(
        FragmentEventDetailBottomSheetBinding::bind,
        onViewDestroyed = {
            it.raceRv.adapter = null
            it.eventInfoRv.adapter = null
        }
    )

    val viewModel: EventDetailViewModel by viewModels()

    private val sharedViewModel: MainViewModel by activityViewModels()

    private val navController by lazyNavController()

    private val args: EventDetailBottomSheetFragmentArgs by navArgs()

    /**
     * Built once per fragment instance and attached again to each new RecyclerView when the view
     * is recreated.
     */
    val eventInfoAdapter = EventInfoAdapter(this, true)

    private val sessionsAdapter = SessionsAdapter(SessionsAdapter.DIFF_CALLBACK)

    /**
     * Stays null until loadMap has finished every step, since it is assigned last.
     */
    private var googleMap: GoogleMap? = null

    @Inject
    lateinit var eventSubscriber: EventSubscriber

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The superclass dialog must be a BottomSheetDialog, or this cast throws
        // ClassCastException.
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            behavior.J = true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set in onCreate, before any observer is attached in onViewCreated, so the streams
        // already have the id when the view subscribes.
        viewModel.eventIdTrigger.value = args.eventId
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The layout must give this container a LayoutTransition; with false, its layout changes
        // animate only inside it and not in parent views.
        val layoutTransition = binding.eventDetailContainer.layoutTransition
        layoutTransition.setAnimateParentHierarchy(false)

        binding.expandEventName.setOnClickListener {
            viewModel.toggleEventNameExpanded()
        }
        binding.sessionsTitle.setOnClickListener {
            viewModel.toggleSessionsExpanded()
        }
        binding.eventInfoRv.adapter = eventInfoAdapter
        binding.raceRv.adapter = sessionsAdapter
        binding.raceRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // canScrollVertically(-1) is false only at the top of the list, so a one-pixel scroll
            // down turns dragging off and returning to the top turns it back on.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // disable swipe to dismiss on the bottom sheet while the user scrolls
                // the inner list
                (dialog as? BottomSheetDialog)?.behavior?.isDraggable =
                    !recyclerView.canScrollVertically(-1)
            }
        })
        binding.registerBtn.setOnClickListener {
            viewModel.register()
        }

        viewModel.eventLiveData.observe(viewLifecycleOwner) { event ->
            binding.eventName.text = event?.name
        }
        viewModel.eventSummary.observe(viewLifecycleOwner) { summary ->
            binding.eventSummary.text = summary?.summary
        }
        // Only a null value shows the button; any non-null following state hides it.
        viewModel.followingLiveData.observe(viewLifecycleOwner) { following ->
            binding.registerBtn.isVisible = following == null
        }
        viewModel.raceListLiveData.observe(viewLifecycleOwner) { races ->
            sessionsAdapter.submitList(races)
        }

        // The view lifecycle scope cancels this when the view is destroyed, which also abandons
        // any map callback still pending.
        viewLifecycleScope.launch {
            loadMap()
        }
    }

    internal suspend fun loadMap() {
        val options = GoogleMapOptions()
        options.k = true
        val mapFragment = SupportMapFragment.newInstance(options)
        // commit is asynchronous, so the map is only available later through getMapAsync.
        childFragmentManager.beginTransaction()
            .replace(binding.eventBackdrop.id, mapFragment)
            .commit()

        // Turns the getMapAsync callback into a suspension, resuming with the map it delivers.
        val googleMap = suspendCancellableCoroutine<GoogleMap> { continuation ->
            mapFragment.getMapAsync { map -> continuation.resume(map) }
        }

        // waits until the map reports back through its callback
        suspendCancellableCoroutine<Unit> { continuation ->
            googleMap.t { continuation.resume(Unit) }
        }

        // Context is null once the fragment is detached; the style is then skipped while the rest
        // of the setup still runs.
        context?.let {
            googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(it, R.raw.map_style_no_icons))
        }

        googleMap.apply {
            o(false)
            uiSettings.N(false)
            s { false }
        }

        this.googleMap = googleMap
    }

    /**
     * Plays three 200 ms steps one after another, 600 ms in all: fade to alpha 0, animate the
     * TextView height property to the given pixels, then fade back to alpha 1.
     */
    private fun animateHeight(view: TextView, maxLines: Int, height: Int) {
        val set = AnimatorSet()
        val fadeOut = ObjectAnimator.ofFloat(view, "alpha", 0f).apply {
            duration = 200L
        }
        val heightAnim =
            ObjectAnimator.ofInt(view, "height", height).apply {
                duration = 200L
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        // maxLines changes only when the height animation ends, while the text is
                        // still invisible.
                        view.maxLines = maxLines
                    }
                })
            }
        val fadeIn = ObjectAnimator.ofFloat(view, "alpha", 1f).apply {
            duration = 200L
        }

        set.playSequentially(fadeOut, heightAnim, fadeIn)
        set.start()
    }
}
