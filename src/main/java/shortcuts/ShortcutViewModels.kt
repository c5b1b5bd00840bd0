package shortcuts

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.gps.LogStore
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import analytics.AnalyticsSender
import app.events.LiveEvent
import com.google.firebase.analytics.FirebaseAnalytics
import nu.veldezo.event_core.data.model.Shortcut
import replay.Analytics

/**
 * The list of the user's shortcuts. [screenUpdate] fires when the screen should close.
 */
class ShortcutListViewModel(application: Application) : AndroidViewModel(application) {

    private val store = ShortcutStore(application)

    /** The screen's analytics. */
    val analyticsService = Analytics(AnalyticsSender(FirebaseAnalytics.getInstance(application)))

    private val _shortcuts = MutableLiveData(store.all())
    val shortcuts: LiveData<List<Shortcut>> = _shortcuts

    val screenUpdate = LiveEvent()

    /** Reads the shortcuts again, after one was added or removed elsewhere. */
    fun refresh() {
        _shortcuts.value = store.all()
    }

    fun add(shortcut: Shortcut) {
        store.put(shortcut)
        refresh()
    }
}

/**
 * A shortcut of the selected event (the "shortcutId" argument): its page, as the event's widgets are
 * served and kept in [logStore], deleting it and opening its link. [screenUpdate] fires when the
 * sheet should close (after deleting).
 */
class ShortcutDetailViewModel(
    application: Application,
    handle: SavedStateHandle,
    private val logStore: LogStore,
) : AndroidViewModel(application) {

    val shortcutId: Long = handle.get<Long>("shortcutId") ?: -1L

    // Holds no value while the shortcut is unknown; a deleted one is no longer emitted.
    val shortcut: LiveData<Shortcut> = logStore.userDao.observeById(shortcutId).filterNotNull().asLiveData()

    val screenUpdate = LiveEvent()

    init {
        viewModelScope.launch { logStore.refreshWidgets() }
    }

    fun delete() {
        viewModelScope.launch {
            logStore.userDao.deleteById(shortcutId)
            screenUpdate.value = true
        }
    }

    /** Opens the shortcut's link in the browser; nothing happens without one. */
    fun openDetailUrl() {
        val url = shortcut.value?.buttonUrl ?: return
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        runCatching { getApplication<Application>().startActivity(intent) }
    }
}

/** The user's shortcuts as rows of title and subtitle; tapping one hands it to [onClick]. */
class ShortcutAdapter(val onClick: (Shortcut) -> Unit) : ListAdapter<Shortcut, ShortcutAdapter.RowHolder>(DIFF) {

    class RowHolder(view: LinearLayout, val title: TextView, val subtitle: TextView) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder {
        val context = parent.context
        val padding = (16 * context.resources.displayMetrics.density).toInt()
        val row = LinearLayout(context)
        row.orientation = LinearLayout.VERTICAL
        row.gravity = Gravity.CENTER_VERTICAL
        row.setPadding(padding, padding, padding, padding)
        row.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val title = TextView(context)
        title.setTextAppearance(com.google.android.material.R.style.TextAppearance_MaterialComponents_Subtitle1)
        val subtitle = TextView(context)
        subtitle.setTextAppearance(com.google.android.material.R.style.TextAppearance_MaterialComponents_Body2)
        row.addView(title)
        row.addView(subtitle)
        val holder = RowHolder(row, title, subtitle)
        row.setOnClickListener {
            val position = holder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) onClick(getItem(position))
        }
        return holder
    }

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val shortcut = getItem(position)
        holder.title.text = shortcut.title
        holder.subtitle.text = shortcut.subtitle
        holder.subtitle.visibility = if (shortcut.subtitle.isEmpty()) android.view.View.GONE else android.view.View.VISIBLE
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<Shortcut>() {
            override fun areItemsTheSame(oldItem: Shortcut, newItem: Shortcut) = oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: Shortcut, newItem: Shortcut) = oldItem == newItem
        }
    }
}
