/*
 * Lays out the fan hub as one vertically scrolling column built from flat parameters: the header
 * block, then the body of the selected tab. No state is kept here, since every user action is
 * handed to a callback parameter. No-argument callbacks are fired through their e() call, and the
 * others are invoked with the tab, reaction, message, id or action they concern. Cheers are
 * collected from the paging flow on each composition of the content.
 */
package app.mibenix

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.paging.compose.collectAsLazyPagingItems
import app.cheers.CheerState
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import java.util.UUID
import nu.veldezo.event_core.feature.mibenix.MibenixTab
import nu.veldezo.event_core.feature.mibenix.cheers.CheerMessageAction

/** The fan hub's screen, in the form that its compiled caller (app.compare.ComposeLambda case 5) calls it. */
object MibenixScreen {

    /**
     * The participant's header (name, start number, status; the supporter's profile with its
     * followers), the follow and "this is me" buttons, and the two tabs: the cheers sent to the
     * participant, paged from [messagesState] (a tapped cheer of the user's own shows its
     * visibility and delete actions), and the race overview with live tracking.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun Content(
        loading: Boolean, profileAvatar: String?, participantName: String, startNumber: String?, participantAvatar: String?,
        tracked: Boolean, followerCount: Int?, followingCount: Int?, displayName: String?, statusText: String?, bio: String?,
        tabs: List<*>, selectedTab: MibenixTab, liveTrackingEnabled: Boolean, following: Boolean, followPending: Boolean,
        canClaimProfile: Boolean, profileLoaded: Boolean, cheerState: CheerState, messagesState: MibenixMessagesState,
        messagesLoading: Boolean, screenState: ra.b_2, showMessageActions: Boolean, hasProfile: Boolean, selectedId: UUID?,
        onAvatarClick: xv.a_2, onClose: xv.a_2, onSettings: xv.a_2, onTabClick: xv.k_2, onFollowersClick: xv.a_2,
        onFollowingClick: xv.a_2, onReactionClick: xv.k_2, onCheer: xv.a_2, onStartNumber: xv.a_2, onThisIsMe: xv.a_2,
        onFocusMessage: xv.k_2, onLiveTracking: xv.a_2, onFollow: xv.a_2, onMessageAction: xv.k_2, onSelectMessage: xv.k_2,
        composer: Composer, changed: Int,
    ) {
        // Built as a composable lambda and then invoked directly with the caller's composer and a
        // changed mask of 0, so it composes inside the caller's group; Content itself does no skip
        // check on changed.
        val content: @Composable () -> Unit = {
            val messages = messagesState.messages.collectAsLazyPagingItems()
            Column(Modifier.fillMaxSize().verticalScroll(screenState.scrollState)) {
                run {
                    Column {
                        // The top row always holds close and settings, whatever the loading state.
                        Row {
                            TextButton({ onClose.e() }) { Text(stringResource(R.string.mibenix_close)) }
                            TextButton({ onSettings.e() }) { Text(stringResource(R.string.mibenix_settings)) }
                        }
                        // The progress bar shows only while loading is true; the rest of the
                        // header is drawn either way.
                        if (loading) LinearProgressIndicator()
                        Text(participantName, Modifier.clickable { onAvatarClick.e() })
                        // A null start number shows as "-". Tapping the line calls onStartNumber,
                        // which may open the start number sheet.
                        Text(stringResource(R.string.mibenix_start_number, startNumber ?: "-"), Modifier.clickable { onStartNumber.e() })
                        statusText?.let { Text(it) }
                        // Display name, bio and the follower counts appear only when hasProfile is
                        // true; a null count shows as 0.
                        if (hasProfile) {
                            displayName?.let { Text(it) }
                            bio?.let { Text(it) }
                            Row {
                                Text(stringResource(R.string.mibenix_followers, followerCount ?: 0), Modifier.clickable { onFollowersClick.e() })
                                Text(stringResource(R.string.mibenix_following_count, followingCount ?: 0), Modifier.clickable { onFollowingClick.e() })
                            }
                        }
                        Row {
                            // Both branches call the same onFollow, so unfollowing or following is
                            // decided by the callback; the outlined style only marks the current
                            // following state.
                            if (following) {
                                // Disabled while followPending, so a second tap cannot fire before
                                // the first request settles; the same holds for the filled button
                                // below.
                                OutlinedButton({ onFollow.e() }, enabled = !followPending) { Text(stringResource(R.string.mibenix_following)) }
                            } else {
                                Button({ onFollow.e() }, enabled = !followPending) { Text(stringResource(R.string.mibenix_follow)) }
                            }
                            // The claim button appears only when canClaimProfile is true.
                            if (canClaimProfile) TextButton({ onThisIsMe.e() }) { Text(stringResource(R.string.participant_detail_this_is_me)) }
                        }
                        // The indicator position is selectedTab.ordinal, so the tabs list must be
                        // in the same order as MibenixTab's constants for the indicator to sit
                        // under the selected tab.
                        TabRow(selectedTab.ordinal) {
                            // tabs is untyped; each element is cast to MibenixTab, and any other
                            // element throws ClassCastException.
                            tabs.forEach { tab ->
                                tab as MibenixTab
                                // CHEERS gets the cheer messages label and every other tab the
                                // overview label; tapping passes the tab itself to onTabClick.
                                Tab(tab == selectedTab, { onTabClick(tab) }, text = {
                                    Text(stringResource(if (tab == MibenixTab.CHEERS) R.string.cheer_messages else R.string.mibenix_overview))
                                })
                            }
                        }
                    }
                }
                when (selectedTab) {
                    MibenixTab.CHEERS -> {
                        run {
                            // The send-a-cheer button shows only when cheerState is AVAILABLE.
                            if (cheerState == CheerState.AVAILABLE) Button({ onCheer.e() }) { Text(stringResource(R.string.send_a_cheer)) }
                            if (messagesLoading) LinearProgressIndicator()
                        }
                        // Reading messages[index] for each loaded position also lets paging fetch
                        // further pages as the end is reached; null placeholders are skipped.
                        for (index in 0 until messages.itemCount) {
                            val message = messages[index] ?: continue
                            // A tap first reports the message id as selected, then hands the whole
                            // message to onFocusMessage.
                            Column(Modifier.clickable { onSelectMessage(message.id); onFocusMessage(message) }) {
                                Text(message.author)
                                Text(message.message)
                                message.subtitle?.let { Text(it) }
                                message.reactions.forEach { reaction -> Text(reaction.toString(), Modifier.clickable { onReactionClick(reaction) }) }
                                // Actions show only for the selected message, and only when
                                // showMessageActions and canDelete both hold; a null selectedId
                                // matches no message.
                                if (showMessageActions && message.id == selectedId && message.canDelete) {
                                    Row {
                                        // The visibility button is labelled with the message's
                                        // current visibility, not the one it would change to.
                                        TextButton({ onMessageAction(CheerMessageAction.VISIBILITY) }) { Text(stringResource(message.visibility.titleRes)) }
                                        TextButton({ onMessageAction(CheerMessageAction.DELETE) }) { Text(stringResource(R.string.mibenix_delete)) }
                                    }
                                }
                            }
                        }
                    }
                    MibenixTab.OVERVIEW -> run {
                        Column {
                            statusText?.let { Text(it) }
                            // Live tracking needs both liveTrackingEnabled and tracked; if either
                            // is false, the overview shows only the status text.
                            if (liveTrackingEnabled && tracked) Button({ onLiveTracking.e() }) { Text(stringResource(R.string.general_live_tracking)) }
                        }
                    }
                }
            }
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
