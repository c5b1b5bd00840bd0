/*
 * Runs an event's timeline screen: a collapsing app bar with the event header, race status pill
 * and shortcut chips above a list of timeline updates. Clicks in the adapters and views are
 * forwarded to TimelineViewModel, and onViewCreated observes that view model's LiveData streams to
 * fill the adapters, show or hide views and navigate. onCreate first makes sure the selected event
 * matches the view model's event, blocking until it is downloaded. onResume then either records a
 * first visit or runs onboarding, and starts the config, race-update and data loads. switchEvent
 * cancels the view model's scope and pops the event tabs before moving to the events list.
 */
package nu.veldezo.event_core.feature.timeline

import analytics.Analytics
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.edit
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import com.thecloseapp.close.channel.sdk.CloseChannelController
import config.ConfigBridge
import databinding.FragmentTimelineBinding
import header.EventHeaderAdapter
import javax.inject.Inject
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import app.event.coroutines.MainViewModel
import nav.Navigator
import navigation.safeNavigate
import nu.veldezo.event_core.global.Feature
import onboarding.ContextHolder
import app.preferences.AppPreferences
import properties.EmptyProperties
import properties.EventProperties
import selection.EventSelection
import app.timeline.AppBarOutlineProvider
import app.timeline.TimelineSelfieHandler
import timeline.RaceStatusPill
import timeline.SelfieAdapter
import app.timeline.TimelineAdapter
import timeline.TimelineItemDecoration
import app.timeline.TimelineViewModel
import tracking.AnalyticsEvent
import ui.lazyNavController
import ui.setChips
import util.createViewBindingProperty
import util.emitTrue
import util.putPreference

class TimelineFragment : Hilt_TimelineFragment() {

    /**
     * The cleanup callback detaches both list adapters; the adapters are fields created once per
     * fragment and reused whenever the view is recreated.
     */
    val binding by createViewBindingProperty(FragmentTimelineBinding::inflate) {
        it.recyclerViewHeader.adapter = null
        it.recyclerT.adapter = null
    }

    @Inject
    lateinit var configBridge: ConfigBridge

    @Inject
    lateinit var analytics: Analytics

    val viewModel: TimelineViewModel by viewModels()

    private val onboardingViewModel: MainViewModel by activityViewModels()

    private val navController: Navigator by lazyNavController()

    /**
     * Passed to TimelineAdapter as a method reference; the analytics click is tracked before the
     * navigation happens.
     */
    fun navigateToTracxPlusSignupScreen() {
        analytics.tracker.track(AnalyticsEvent("timeline_click_unlock_plus", EventProperties()))

        safeNavigate(R.id.action_timeline_to_tracxPlusSubscribe, navController)
    }

    /**
     * Built when the fragment is constructed, so Feature.PROFILE.isEnabled() is read only once
     * here; the click lambdas resolve viewModel only when they are invoked, so creating the
     * adapters does not touch viewModels() early.
     */
    private val selfieAdapter = SelfieAdapter(
        this,
        Feature.PROFILE.isEnabled(),
        { viewModel.onAddSelfieClick(it) },
        { viewModel.onEditSelfieClick() },
        { viewModel.onDeleteSelfieClick() },
    )

    private val eventAdapter = EventHeaderAdapter(this) { viewModel.onParticipantChipClick(it) }

    /**
     * The callbacks are positional, so their order has to match TimelineAdapter's parameter list;
     * two of them are method references to this fragment.
     */
    val timelineAdapter = TimelineAdapter(
        { viewModel.onExploreProfile(it) },
        { viewModel.goToAnalytics(it) },
        { viewModel.openSelfieTips() },
        { viewModel.openSelfieNotFound() },
        { viewModel.onTimelineItemClick(it) },
        { viewModel.openSelfieTerms() },
        ::openLastCloseChannel,
        ::navigateToTracxPlusSignupScreen,
        { viewModel.onManageConsent() },
        { viewModel.openSelfieIncorrect() },
    )

    /**
     * For each of these destination IDs that is found on the back stack, switchEvent calls pop()
     * once.
     */
    private val eventTabIds = listOf(
        R.id.timeline,
        R.id.explore,
        R.id.ranking_list,
        R.id.rankingFilterFragment,
        R.id.searchRankingFragment,
        R.id.profile,
    )

    /**
     * Passes null and two empty callbacks, so nothing here reacts to the outcome of opening the
     * messages view.
     */
    private fun openLastCloseChannel() {
        val application = requireActivity().application
        val closeChannelController = CloseChannelController.getInstance(application)
        closeChannelController.openChannelMessagesView(requireActivity(), null, {}, {})
    }

    private val rankingRoot by lazy { findNavController().getViewModelStoreOwner(R.id.ranking_root) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate, so a "selfie_removed" result set by another screen reaches the
        // view model regardless of view recreation.
        setFragmentResultListener("selfie_removed") { _, _ ->
            viewModel.onSelfieRemoved()
        }

        // The selected event has to be loaded before the timeline can be shown
        if (EventSelection.currentEvent.value?.eventId != viewModel.eventId) {
            // runBlocking holds the main thread until the download finishes, so the event is in
            // EventSelection before any view is built; when the IDs already match, no download
            // happens.
            runBlocking {
                EventSelection.download(viewModel.eventId)
            }
        }
    }

    override fun onResume() {
        super.onResume()

        val viewModel = viewModel
        val eventId = this.viewModel.eventId

        // The updated ID list is saved under "welcome_shown" joined with ';'. For example, stored
        // IDs a and b with eventId c save "a;b;c" and fire the refresh trigger; with eventId a,
        // the onboarding branch runs instead.
        val shownEventIds = AppPreferences.welcomeShownEventIds().toMutableList()
        if (eventId !in shownEventIds) {
            shownEventIds.add(eventId)
            AppPreferences.defaultPreferences.edit {
                putPreference(Pair("welcome_shown", shownEventIds.joinToString(";")))
            }
            viewModel.refreshTrigger.emitTrue()
        } else {
            val timelineViewModel = this.viewModel
            val showOnboardingPart = onboardingViewModel::showOnboardingPart
            // Passed as a lambda, so showOnboarding reads isResumed whenever it checks, not just
            // once at launch.
            val isShown = { isResumed }
            timelineViewModel.viewModelScope.launch {
                timelineViewModel.showOnboarding(isShown, showOnboardingPart)
            }
        }

        // The three loads are independent coroutines in the view model's scope, so none waits for
        // another, and they start again on every resume.
        val configViewModel = this.viewModel
        configViewModel.viewModelScope.launch { configViewModel.getConfig() }
        val raceUpdatesViewModel = this.viewModel
        raceUpdatesViewModel.viewModelScope.launch { raceUpdatesViewModel.getRaceUpdates() }
        val dataViewModel = this.viewModel
        dataViewModel.viewModelScope.launch { dataViewModel.getData() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.analytics.tracker.track(AnalyticsEvent("timeline_view", EventProperties()))

        // Clearing the listener removes the inset handling CollapsingToolbarLayout installs on
        // itself, leaving insets to the default dispatch.
        ViewCompat.setOnApplyWindowInsetsListener(binding.collapsingToolbarLayout, null)

        binding.layoutContainer.layoutTransition.setAnimateParentHierarchy(false)

        val composeRaceStatus = binding.composeRaceStatus
        // Disposing with the view tree's lifecycle ties the race status pill's composition to the
        // fragment's view rather than to the fragment.
        composeRaceStatus.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        composeRaceStatus.setContent {
            RaceStatusPill(viewModel)
        }

        // The header above the list: the event's image and logo with its live tracking, profile
        // and settings buttons.
        binding.timelineTopSection.setContent { TimelineSelfieHandler(this, 1).invoke(currentComposer, 0) }

        binding.switchEventIcon.imageTintList = EventSelection.primaryColorList()
        binding.buttonSwitchEvent.setOnClickListener { switchEvent() }

        // A pull-to-refresh calls silentRefreshData on the view model.
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.silentRefreshData()
        }

        val appBar = binding.appBar
        // The app bar is clipped to the outline supplied by AppBarOutlineProvider.
        val outlineProvider = AppBarOutlineProvider(appBar)
        appBar.clipToOutline = true
        appBar.outlineProvider = outlineProvider

        // Only one chip can be selected at a time, and the chosen value is passed to setPosition.
        binding.chipGroup.setChips(
            Feature.LIVE_TRACKING,
            singleSelection = true,
        ) {
            viewModel.setPosition(it)
        }

        binding.recyclerViewHeader.adapter = eventAdapter

        val recyclerT = binding.recyclerT
        recyclerT.addItemDecoration(TimelineItemDecoration(0, recyclerT))
        // canScrollVertically(-1) is true once the list has moved away from its top, which marks
        // the app bar as selected; scrolling back to the top clears it.
        recyclerT.setOnScrollChangeListener { scrolledView, _, _, _, _ ->
            binding.appBar.isSelected = scrolledView.canScrollVertically(-1)
        }
        recyclerT.adapter = timelineAdapter

        val onboardingViewModel = onboardingViewModel
        onboardingViewModel.attach(ContextHolder(requireContext()))

        // Each onboardingPart emission scrolls the timeline back to its first item.
        this.onboardingViewModel.onboardingPart.observe(viewLifecycleOwner) {
            binding.recyclerT.scrollToPosition(0)
        }

        viewModel.updatesLiveData.observe(viewLifecycleOwner) {
            timelineAdapter.submitList(it)
        }

        // trackingLiveData and liveRaceStatus both set the pill's visibility, so the stream that
        // emitted last decides.
        viewModel.trackingLiveData.observe(viewLifecycleOwner) {
            binding.composeRaceStatus.isVisible = it
        }

        viewModel.liveRaceStatus.observe(viewLifecycleOwner) {
            binding.composeRaceStatus.isVisible = it != null
        }

        viewModel.changeStartNumberLiveData.observe(viewLifecycleOwner) {
            navController.navigate(it)
        }

        viewModel.openSearchLiveData.observe(viewLifecycleOwner) {
            navController.navigate(it)
        }

        viewModel.openShareLiveData.observe(viewLifecycleOwner) {
            startActivity(it)
        }

        viewModel.shortcutsLiveData.observe(viewLifecycleOwner) {
            eventAdapter.submitList(it)
        }

        viewModel.sponsorClickTrigger.observe(viewLifecycleOwner) { startActivity(it) }
        viewModel.shortcutClickTrigger.observe(viewLifecycleOwner) { navController.navigate(it) }
        viewModel.updateClickTriggers.observe(viewLifecycleOwner) { navController.navigate(it) }
        viewModel.participantClickTrigger.observe(viewLifecycleOwner) { navController.navigate(it) }
        // The switch-event button's activated state follows notificationsEnabledStates, and its
        // visibility follows showDetailsStates.
        viewModel.notificationsEnabledStates.observe(viewLifecycleOwner) {
            binding.buttonSwitchEvent.isActivated = it
        }
        viewModel.showDetailsStates.observe(viewLifecycleOwner) {
            binding.buttonSwitchEvent.isVisible = it
        }
        // The collapsing title is enabled 400 ms after the view is created; the coroutine belongs
        // to the view lifecycle, so it is dropped if the view is destroyed first.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(400)
            binding.collapsingToolbarLayout.isTitleEnabled = true
        }
    }

    fun switchEvent() {

        viewModel.analytics.tracker.track(AnalyticsEvent("timeline_click_event_switch", EmptyProperties))

        // After cancel(), this view model's scope stays cancelled for the rest of the instance's
        // life.
        viewModel.viewModelScope.cancel()

        val navigator = navController
        eventTabIds.forEach {
            val backStack = navigator.backStack
            if (backStack.hasEntry(it)) backStack.pop()
        }

        // "event_race_updates" is written as true before the app leaves for the events list.
        AppPreferences.defaultPreferences.edit {
            putPreference(Pair("event_race_updates", true))
        }

        val eventsNavigator = navController
        // Fails fast when the bridge has not been injected
        configBridge
        safeNavigate(R.id.action_timeline_to_eventsListFragment, eventsNavigator)
    }
}
