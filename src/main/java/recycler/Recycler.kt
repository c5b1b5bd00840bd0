package recycler

import android.view.View
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/** List adapter driven by a diff callback. */
typealias BaseListAdapter<T, VH> = ListAdapter<T, VH>

/** Base of the item decorations. */
typealias ItemDecorationBase = RecyclerView.ItemDecoration

/** The layout state passed to item decorations. */
typealias ListState = RecyclerView.State

/** Any RecyclerView adapter. */
typealias RecyclerAdapter = RecyclerView.Adapter<*>

/**
 * The adapter's change notifier: the notify calls that the adapter forwards to its observers.
 */
val RecyclerView.Adapter<*>.observable: RecyclerView.Adapter<*>
    get() = this

/** Base of the app's view holders (open, so that Java holders can extend it). */
open class ViewHolderBase(itemView: View) : RecyclerView.ViewHolder(itemView)

/** Receives the item changes that a diff result dispatches. */
typealias ListChangeCallback = androidx.recyclerview.widget.ListUpdateCallback

/** The layout state passed to item decorations, as the sponsor grid's decoration names it. */
typealias RecyclerState = RecyclerView.State
