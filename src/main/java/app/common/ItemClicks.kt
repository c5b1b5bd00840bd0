package app.common

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.util.setItemClickListener
import app.util.setViewClickListener

/** Clicks on the row of [holder] call [listener] with its adapter position (see setItemClickListener). */
fun bindItemClick(holder: RecyclerView.ViewHolder, listener: (Int) -> Unit) = setItemClickListener(holder, listener)

/** Clicks on [view] in the row of [holder] call [listener] with the row's position (see setViewClickListener). */
fun bindViewClick(holder: RecyclerView.ViewHolder, view: View, listener: (Int) -> Unit) =
    setViewClickListener(holder, view, listener)
