/*
 * Shows the notification list as a RecyclerView adapter whose rows each host a ComposeView. It
 * takes one mixed list of headers and notifications through ListAdapter, and DIFF works out which
 * rows changed. onCreateViewHolder builds a bare ComposeView for each row, and onBindViewHolder
 * sets its content to Header or Row depending on the entry's type. Taps and long presses leave the
 * adapter only through the three callbacks, and the adapter holds no state beyond the list.
 */
package nu.veldezo.event_core.feature.notifications

import android.text.format.DateUtils
import android.view.ViewGroup
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import nu.veldezo.event_core.data.model.Notification

/**
 * The rows of the notifications list: section headers ([NotificationHeader]) and notifications.
 * A tap on a notification opens it ([onOpen]) and marks it read ([onRead]); a long press marks a
 * read notification as not read ([onUnread]) and an unread one as read.
 */
class ObserverBinder(
    val onOpen: (Notification) -> Unit,
    val onRead: (Notification) -> Unit,
    val onUnread: (Notification) -> Unit,
) : ListAdapter<Any, ObserverBinder.RowHolder>(DIFF) {

    /** A row: a compose view showing the entry at its position. */
    class RowHolder(val composeView: ComposeView) : RecyclerView.ViewHolder(composeView)

    /**
     * Headers get type 0 and every other entry type 1, so the recycler reuses header rows and
     * notification rows separately, even though both hold the same kind of view.
     */
    override fun getItemViewType(position: Int): Int = if (getItem(position) is NotificationHeader) TYPE_HEADER else TYPE_NOTIFICATION

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder {
        val view = ComposeView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // This strategy disposes a row's composition when the view is detached or released
            // from the pool, and the next bind sets fresh content.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool)
        }
        return RowHolder(view)
    }

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        // An entry of any other type sets no content, so a reused row keeps what it showed before.
        when (val item = getItem(position)) {
            is NotificationHeader -> holder.composeView.setContent { Header(item) }
            is Notification -> holder.composeView.setContent { Row(item) }
        }
    }

    @Composable
    private fun Header(header: NotificationHeader) {
        Text(
            stringResource(header.textRes),
            modifier = Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp, top = 16.dp, bottom = 4.dp),
            style = MaterialTheme.typography.subtitle2,
        )
    }

    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    private fun Row(notification: Notification) {
        // onOpen always runs before onRead, and a tap on an already read notification calls only
        // onOpen.
        Column(
            Modifier.fillMaxWidth()
                .combinedClickable(
                    onClick = {
                        onOpen(notification)
                        if (!notification.read) onRead(notification)
                    },
                    onLongClick = { if (notification.read) onUnread(notification) else onRead(notification) },
                )
                .padding(horizontal = 16.dp, vertical = 12.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            // Only the title's weight follows the read state.
            val weight = if (notification.read) FontWeight.Normal else FontWeight.Bold
            notification.title?.let { Text(it, style = MaterialTheme.typography.subtitle1, fontWeight = weight) }
            notification.body?.let { Text(it, style = MaterialTheme.typography.body2) }
            notification.date?.let {
                // The time is shown relative to now at minute resolution. It is computed when the
                // row composes, so it changes only when the row is composed again.
                val ago = DateUtils.getRelativeTimeSpanString(it.toInstant().toEpochMilli(), System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS)
                Text(ago.toString(), style = MaterialTheme.typography.caption)
            }
        }
    }

    private companion object {
        const val TYPE_HEADER = 0
        const val TYPE_NOTIFICATION = 1

        val DIFF = object : DiffUtil.ItemCallback<Any>() {
            override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = when {
                // Two notifications with the same id count as the same row, so a changed
                // notification is updated in place. Any other entries match only when they are
                // equal.
                oldItem is Notification && newItem is Notification -> oldItem.id == newItem.id
                else -> oldItem == newItem
            }

            // Contents are compared with plain equality for both kinds of entry.
            @android.annotation.SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
        }
    }
}
