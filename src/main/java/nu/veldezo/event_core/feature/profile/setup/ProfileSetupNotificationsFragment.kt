/*
 * Runs the notifications step of profile setup. Each onResume reads the current state of the
 * "general" and "live_tracking" notification channels and writes both into
 * ProfileNotificationsViewModel as one map. onViewCreated sets the description, the next button's
 * label and click listener, and an observer for permission change events. The screen's own view
 * model and the shared ProfileSetupViewModel come from separate lazy producer chains.
 * bindToggleRow styles one toggle row from a title, an enabled flag and a flag that shows its
 * extra view.
 */
package nu.veldezo.event_core.feature.profile.setup

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View

import androidx.annotation.StringRes
import androidx.camera.core.impl.utils.executor.h_2
import androidx.compose.ui.text.q_2

import app.screens.ActionLambda

import analytics.GoogleAnalyticsManager

import callbacks.ViewBindingCallback

import chart.HorizontalRaceViewHolder

import clicklisteners.StepClickListener

import colorutils.ColorAlphaUtils

import com.mylaps.eventapp.tamarackottawaraceweekend.R

import dagger.hilt.android.AndroidEntryPoint

import factories.DefaultFactoryProducer

import insets.InsetsListener

import navfactories.NavGraphFactoryProducer

import notifications.NotificationChannelReader

import nu.veldezo.event_core.databinding.FragmentProfileSetupNotificationsBinding

import app.purchases.DelegatingObserver

import ownerproducers.LazyOwnerProducer

import owners.FragmentOwnerProducer

import producers.FragmentValueProducer

import rows.ContentBinding

import setup.NotificationsStepInitializer
import setup.OwnerInitializer
import setup.ProfileNotificationsViewModel
import setup.ProfileSetupViewModel

import selection.EventSelection

import viewbinding.ViewBindings

import viewcompat.ViewInsetsCompat

@AndroidEntryPoint
class ProfileSetupNotificationsFragment : Hilt_ProfileSetupNotificationsFragment() {

    val binding: FragmentProfileSetupNotificationsBinding by ViewBindings.viewBinding(
        this,
        FragmentProfileSetupNotificationsBinding::bind,
        ViewBindingCallback(18)
    )
    /**
     * The owner lazy uses LazyThreadSafetyMode.NONE, which does no locking and relies on the first
     * read coming from one thread, as main-thread lifecycle callbacks do; the store, extras and
     * factory producers share that owner.
     */
    val setupNotificationsViewModel: ProfileNotificationsViewModel by run {
        val ownerProducer = FragmentOwnerProducer(29, this)
        val owner = lazy(LazyThreadSafetyMode.NONE, OwnerInitializer(0, ownerProducer))
        val storeProducer = LazyOwnerProducer(owner, 6)
        val extrasProducer = LazyOwnerProducer(owner, 7)
        val factoryProducer = DefaultFactoryProducer(24, this, owner)
        q_2(ProfileNotificationsViewModel::class, storeProducer, factoryProducer, extrasProducer)
    }
    val profileViewModel: ProfileSetupViewModel by run {
        val backStackEntry = lazy(FragmentValueProducer(20, this))
        val storeProducer = HorizontalRaceViewHolder(backStackEntry, 26)
        val extrasProducer = HorizontalRaceViewHolder(backStackEntry, 27)
        val factoryProducer = NavGraphFactoryProducer(5, this, backStackEntry)
        q_2(ProfileSetupViewModel::class, storeProducer, factoryProducer, extrasProducer)
    }
    val isLastStep: Boolean by lazy(NotificationsStepInitializer(this, 0))

    /**
     * Channel state is read here, not once in onViewCreated, so the map is refreshed every time
     * the fragment returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        val channelReader = NotificationChannelReader(requireContext())
        val generalEnabled = GoogleAnalyticsManager.isNotificationChannelEnabled(channelReader, "general")
        val liveTrackingEnabled =
            GoogleAnalyticsManager.isNotificationChannelEnabled(channelReader, "live_tracking")
        // The whole map is replaced in one assignment, so both keys change together; for example,
        // general on and live tracking off gives {general=true, live_tracking=false}.
        setupNotificationsViewModel.notificationPermissions.value = mapOf(
            "general" to generalEnabled,
            "live_tracking" to liveTrackingEnabled
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ViewInsetsCompat.setOnApplyWindowInsetsListener(binding.root, InsetsListener(22, this))

        binding.description.text =
            getString(R.string.profile_setup_notifications_title).format()
        // If isLastStep is true the button reads general_finish, otherwise general_next.
        binding.next.setText(
            if (isLastStep) R.string.general_finish else R.string.general_next
        )

        binding.next.setOnClickListener(StepClickListener(3, this))

        setupNotificationsViewModel.permissionChangeEvent.observe(
            viewLifecycleOwner,
            DelegatingObserver(ActionLambda(28, this), 22)
        )
    }

    companion object {
        /**
         * enabled sets both the checked state and the enabled state, so a disabled channel also
         * shows unchecked and can't be flipped. It also dims the icon, title and toggle to 0.3
         * alpha, while rowToggleAddition follows only showAddition and is never dimmed. For
         * example, enabled=false with showAddition=true gives an unchecked, disabled, dimmed
         * toggle beside a visible addition view.
         */
        @JvmStatic
        fun bindToggleRow(row: ContentBinding, @StringRes title: Int, showAddition: Boolean, enabled: Boolean) {
            val rowIcon = row.rowIcon
            rowIcon.imageTintList = EventSelection.primaryTint()
            val root: View = row.root
            val rowToggle = row.rowToggle

            // A ColorStateList takes the first state set that matches, so checked maps to the
            // primary color and the negated entry covers every unchecked state, using what h_2.v
            // returns for colorOnBackground and the row root.
            rowToggle.thumbTintList = ColorStateList(
                arrayOf(
                    intArrayOf(android.R.attr.state_checked),
                    intArrayOf(-android.R.attr.state_checked)
                ),
                intArrayOf(
                    EventSelection.primaryColor(),
                    h_2.v(R.attr.colorOnBackground, root)
                )
            )
            // The track uses the same checked-first order; its checked color is the primary color
            // passed through setAlphaComponent with 130.
            rowToggle.trackTintList = ColorStateList(
                arrayOf(
                    intArrayOf(android.R.attr.state_checked),
                    intArrayOf(-android.R.attr.state_checked)
                ),
                intArrayOf(
                    ColorAlphaUtils.setAlphaComponent(EventSelection.primaryColor(), 130),
                    root.context.getColor(R.color.color_on_background_12)
                )
            )

            rowIcon.setImageResource(R.drawable.ic_bell_padded)
            val rowTitle = row.rowTitle
            rowTitle.setText(title)
            rowToggle.isChecked = enabled
            rowToggle.isEnabled = enabled
            row.rowToggleAddition.visibility = if (showAddition) View.VISIBLE else View.GONE
            val alpha = if (enabled) 1.0f else 0.3f
            rowIcon.alpha = alpha
            rowTitle.alpha = alpha
            rowToggle.alpha = alpha
        }
    }
}
