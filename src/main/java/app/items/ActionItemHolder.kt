package app.items

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import xv.a_2

/** A list row whose click runs [action]. */
open class ActionItemHolder(itemView: View, @JvmField val action: a_2) : RecyclerView.ViewHolder(itemView)
