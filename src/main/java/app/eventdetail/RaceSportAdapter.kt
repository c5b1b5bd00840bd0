/*
 * Shows a list of races as rows, each with a sport icon, a name and a distance. onCreateViewHolder
 * inflates list_item_race_sport, looks up the three child views by ID (throwing a
 * NullPointerException that names any missing one) and wraps them in a RaceListItem inside the
 * holder. onBindViewHolder then fills a holder from the race at that position. Rows of a known
 * sport get that sport's colour and icon, while rows of an unknown sport get their icon hidden.
 */
package app.eventdetail

import android.content.res.ColorStateList
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.color.ColorHelper
import app.databinding.RaceListItem
import app.sponsor.DiffCallback
import app.list.BaseListAdapter
import app.list.ListAdapterBase
import app.util.ErrorFormatter
import app.view.ViewFinder
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.data.model.Sport

class RaceSportAdapter(config: ListAdapterBase) :
  BaseListAdapter<Race, RaceSportViewHolder>(config) {
  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int,
  ): RaceSportViewHolder {
    val view = ErrorFormatter.inflate(
      parent,
      R.layout.list_item_race_sport,
      parent,
      false,
    )
    val distance = ViewFinder.findChildViewById(R.id.distance, view) as TextView? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.distance)}")
    val icon = ViewFinder.findChildViewById(R.id.icon, view) as ImageView? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.icon)}")
    val name = ViewFinder.findChildViewById(R.id.name, view) as TextView? ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.name)}")
    return RaceSportViewHolder(
      RaceListItem(view as ConstraintLayout, distance, icon, name, 3),
    )
  }

  override fun onBindViewHolder(
    holder: RaceSportViewHolder,
    position: Int,
  ) {
    val binding = holder.binding

    val race = getItem(position)
    val sport = race.sport
    // Tint and icon are set only for a known sport; an unknown sport leaves the previous values,
    // which stay unseen because the icon is hidden below.
    if (sport != Sport.UNKNOWN) {
      val color = sport.getColor(holder.itemView.context)
      // The background uses the sport colour passed through ColorHelper.withAlpha with 30, while
      // the glyph is tinted with the full colour.
      binding.icon.setBackgroundTintList(ColorStateList.valueOf(ColorHelper.withAlpha(color, 30)))
      binding.icon.setImageResource(sport.getIconRes())
      binding.icon.setImageTintList(ColorStateList.valueOf(color))
    }

    // The value 4 is View.INVISIBLE, which hides the icon but keeps its space so the name does not
    // shift; 0 is View.VISIBLE. Setting visibility on every bind also undoes a hide left over on a
    // recycled holder.
    binding.icon.setVisibility(if (sport == Sport.UNKNOWN) 4 else 0)
    binding.name.setText(race.name)
    binding.distance.setText(race.distance(binding.root.context))
  }

  companion object {
    val DIFF_CALLBACK = DiffCallback(14)
  }
}
