package app.timeline

import android.view.ViewGroup
import android.widget.ImageView
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.event.ui.featuredUpdateItem
import app.event.ui.generalUpdateItem
import coil.load
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import nu.veldezo.event_core.data.model.ListUpdate
import nu.veldezo.event_core.data.model.Sponsor

/**
 * The entries of an event's timeline, each drawn by Compose: updates (featured and general),
 * participants that started or finished, the user's selfie and rows of sponsors or partners.
 * The listeners are the timeline's actions: [participantListener] opens a started participant,
 * [analyticsListener] the analysis of a finished one (or [plusListener], the Plus sign-up, when
 * the participant has no Plus), [featuredListener] any other tapped item (an update, a shortcut,
 * a sponsor), [closeChannelListener] the participant's messages, and the selfie's links go to
 * the selfie tips, not-found help, terms, wrong-selfie help and the consent settings.
 */
class TimelineAdapter(
    val participantListener: (ListUpdate.ParticipantStarted) -> Unit,
    val analyticsListener: (ListUpdate.ParticipantFinished) -> Unit,
    val selfieTipsListener: () -> Unit,
    val selfieNotFoundListener: () -> Unit,
    val featuredListener: (Any) -> Unit,
    val selfieTermsListener: () -> Unit,
    val closeChannelListener: () -> Unit,
    val plusListener: () -> Unit,
    val manageConsentListener: () -> Unit,
    val selfieIncorrectListener: () -> Unit,
) : ListAdapter<ListUpdate, TimelineAdapter.ItemHolder>(DIFF) {

    /** A row of the timeline: a compose view that shows the entry at its position. */
    class ItemHolder(val composeView: ComposeView) : RecyclerView.ViewHolder(composeView)

    /**
     * Whether a "no profile" entry is asked for when the header's items hold no profile (see
     * TimelineClickHandler); the timeline's own rows are the updates, so it only records the wish.
     */
    var showNoProfile: Boolean = false

    /**
     * Shows the updates among [items], a mixed list (header entries such as the profile, the
     * participants and the "add" entry are drawn by the header, not here).
     */
    @JvmName("submitItems")
    fun submitList(items: List<Any>?) {
        submitList(items?.filterIsInstance<ListUpdate>())
    }

    public override fun getItem(position: Int): ListUpdate = super.getItem(position)

    override fun getItemId(position: Int): Long = getItem(position).id

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val view = ComposeView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
            // Rows are recycled, so each composition lives as long as its row is attached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool)
        }
        return ItemHolder(view)
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        val item = getItem(position)
        // Content is set on every bind, so a recycled row shows the entry now at its position.
        holder.composeView.setContent { TimelineEntry(item) }
    }

    @Composable
    private fun TimelineEntry(item: ListUpdate) {
        when (item) {
            is ListUpdate.Featured -> featuredUpdateItem(item, { featuredListener(it) })
            is ListUpdate.General -> generalUpdateItem(item, { featuredListener(it) })
            is ListUpdate.ParticipantStarted -> ParticipantCard(
                title = stringResource(R.string.timeline_participant_started, item.participant.fullName),
                onClick = { participantListener(item) },
                actionText = stringResource(R.string.timeline_send_message),
                onAction = closeChannelListener,
            )
            is ListUpdate.ParticipantFinished -> {
                val hasPlus = item.participant.tracx_plus == true
                ParticipantCard(
                    title = stringResource(R.string.timeline_participant_finished, item.participant.fullName),
                    onClick = { featuredListener(item) },
                    actionText = stringResource(if (hasPlus) R.string.timeline_analytics else R.string.timeline_unlock_plus),
                    onAction = { if (hasPlus) analyticsListener(item) else plusListener() },
                )
            }
            is ListUpdate.Selfie -> SelfieCard(item)
            is ListUpdate.Sponsors -> SponsorRow(item.sponsors)
            is ListUpdate.Partners -> SponsorRow(item.sponsors)
        }
    }

    @Composable
    private fun ParticipantCard(title: String, onClick: () -> Unit, actionText: String, onAction: () -> Unit) {
        Surface(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp).clickable(onClick = onClick),
            shape = RoundedCornerShape(14.dp),
            elevation = 0.dp,
        ) {
            Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(title, style = MaterialTheme.typography.subtitle1, fontWeight = FontWeight.Bold)
                TextButton(onClick = onAction) { Text(actionText) }
            }
        }
    }

    @Composable
    private fun SelfieCard(selfie: ListUpdate.Selfie) {
        Surface(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp),
            shape = RoundedCornerShape(14.dp),
            elevation = 0.dp,
        ) {
            Column {
                AndroidView(
                    factory = { context -> ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP } },
                    update = { image -> image.load(selfie.imageUrl) },
                    modifier = Modifier.fillMaxWidth().aspectRatio(1f),
                )
                Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp), horizontalArrangement = Arrangement.SpaceBetween) {
                    TextButton(onClick = selfieTipsListener) { Text(stringResource(R.string.timeline_selfie_tips)) }
                    TextButton(onClick = selfieNotFoundListener) { Text(stringResource(R.string.timeline_selfie_not_found)) }
                    TextButton(onClick = selfieIncorrectListener) { Text(stringResource(R.string.timeline_selfie_incorrect)) }
                }
                Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp), horizontalArrangement = Arrangement.SpaceBetween) {
                    TextButton(onClick = selfieTermsListener) { Text(stringResource(R.string.timeline_selfie_terms)) }
                    TextButton(onClick = manageConsentListener) { Text(stringResource(R.string.timeline_manage_consent)) }
                }
            }
        }
    }

    @Composable
    private fun SponsorRow(sponsors: List<Sponsor>) {
        Row(
            Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            for (sponsor in sponsors) {
                Surface(
                    modifier = Modifier.weight(1f).clickable { featuredListener(sponsor) },
                    shape = RoundedCornerShape(8.dp),
                    elevation = 0.dp,
                ) {
                    AndroidView(
                        factory = { context -> ImageView(context).apply { scaleType = ImageView.ScaleType.FIT_CENTER } },
                        update = { image ->
                            image.contentDescription = sponsor.name
                            image.load(sponsor.imageUrl)
                        },
                        modifier = Modifier.fillMaxWidth().aspectRatio(2f),
                    )
                }
            }
        }
    }

    companion object {
        val DIFF = object : DiffUtil.ItemCallback<ListUpdate>() {
            override fun areItemsTheSame(oldItem: ListUpdate, newItem: ListUpdate): Boolean =
                oldItem.javaClass == newItem.javaClass && oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: ListUpdate, newItem: ListUpdate): Boolean = oldItem == newItem
        }
    }
}
