/*
 * Backs a RecyclerView with one of four row kinds: sports, chat messages, features or unit groups.
 * Which kind is fixed by the constructor that is called. The adapterType set there drives
 * getItemViewType, onCreateViewHolder and onBindViewHolder. The untyped entries in items are cast
 * by each branch to the class it expects, so an entry of the wrong class fails with a
 * ClassCastException. Creation looks up the needed child views by ID and throws a
 * NullPointerException naming the first one not found. For sport and feature rows, the callbacks
 * built at creation call notifyItemChanged so rows rebind from the current items.
 */
package app.filter.binding

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import bindings.ItemSettingsFeatureBinding
import bindings.ItemSportBinding
import clicks.ClickHelper
import colors.ColorHelper
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import app.config.MultiActionLambda
import inflation.Inflation
import lambdas.ParticipantViewHolder
import layoutbindings.ItemSettingsUnitContainerBinding
import app.viewlookup.ViewLookup
import messages.ChatMessageList
import messages.ChatMessageList.RowHolder as MultiCaseLambda
import nu.veldezo.event_core.data.model.UnitDistance
import nu.veldezo.event_core.data.model.UnitSpeed
import nu.veldezo.event_core.global.Feature
import preferences.UnitPreferences
import settings.FeatureViewHolder
import settings.UnitContainerViewHolder
import support.ChatMessageDisplayItem
import support.DisplayItem
import units.UnitGroup
import app.util4.SwitchFunction

class SettingsAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The adapter never changes this list itself. Each entry must be of the class that the branch
     * for adapterType casts it to.
     */
    val items = arrayListOf<Any>()
    /**
     * Set only by the constructors to 0 to 3; the else branches below handle 3.
     */
    val adapterType: Int
    /**
     * Kept as Any and cast back only in the message branches, to ChatMessageList for bindOption
     * and holderFactory.
     */
    val parentScope: Any

    // adapterType 0: sport items
    constructor(parentScope: LayerScope) : super() {
        adapterType = 0
        this.parentScope = parentScope
    }

    // adapterType 1: message items
    constructor(parentScope: ChatMessageList) : super() {
        adapterType = 1
        this.parentScope = parentScope
    }

    // adapterType 2: feature items
    constructor(parentScope: MultiActionLambda) : super() {
        adapterType = 2
        this.parentScope = parentScope
    }

    // adapterType 3: unit groups
    constructor(parentScope: SwitchFunction) : super() {
        adapterType = 3
        this.parentScope = parentScope
    }

    override fun getItemCount() = items.size

    /**
     * Only message rows have more than one view type, taken from each item's kind. The others
     * return the base default, so onCreateViewHolder branches on adapterType and ignores viewType
     * for them.
     */
    override fun getItemViewType(position: Int): Int {
        return when (adapterType) {
            1 -> (items[position] as ChatMessageDisplayItem).kind().viewType
            else -> super.getItemViewType(position)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (adapterType) {
            0 -> {
                holder as ParticipantViewHolder
                val item = items[position] as SportItem
                val itemView = holder.itemView
                val binding = holder.binding
                val sport = item.sport
                binding.text.setText(sport.nameRes)
                val icon = binding.image
                icon.setImageResource(sport.iconRes)
                // A selected sport puts its own color on the icon and on a filled circle
                // background. An unselected one gets a hollow circle, with both tints from
                // color_on_background_12.
                if (item.isSelected) {
                    val color = sport.getColor(itemView.context)
                    icon.imageTintList = ColorStateList.valueOf(color)
                    icon.setBackgroundResource(R.drawable.circle_border_transparent_fill)
                    icon.backgroundTintList = ColorStateList.valueOf(color)
                } else {
                    icon.imageTintList = ColorHelper.getColorStateList(itemView.context, R.color.color_on_background_12)
                    icon.setBackgroundResource(R.drawable.circle_border_hollow)
                    icon.backgroundTintList = ColorHelper.getColorStateList(itemView.context, R.color.color_on_background_12)
                }
            }
            1 -> {
                // Bound through the chat list's row holder, passing false and the parent list's
                // bindOption straight through.
                val msg = items[position] as DisplayItem
                (holder as MultiCaseLambda).bind(
                    position, msg,
                    false,
                    (parentScope as ChatMessageList).bindOption
                )
            }
            2 -> {
                holder as FeatureViewHolder
                val feature = items[position] as Feature
                val enabled = feature.isEnabled
                // Hides the divider for the final feature only; with 4 features, only position 3
                // shows none.
                val isLast = position == items.lastIndex
                val binding = holder.binding
                binding.title.setText(feature.title)
                binding.check.visibility = if (enabled) View.VISIBLE else View.GONE
                binding.divider.visibility = if (isLast) View.GONE else View.VISIBLE
                // Set again on every bind so the click carries the feature now at this position,
                // not one from an earlier bind.
                ClickHelper.setOnClick(holder, holder.itemView) { holder.onClick(feature) }
            }
            else -> {
                holder as UnitContainerViewHolder
                val group = items[position] as UnitGroup
                val binding = holder.binding
                // The root layout's context is used both for inflating option rows and for
                // resolving string resources.
                val context = (binding.rootLayout as LinearLayout).context
                val inflater = LayoutInflater.from(context)
                (binding.title as TextView).text = context.getString(group.titleRes)
                val container = binding.container as LinearLayout
                // Holders are recycled, so rows left from an earlier bind are cleared before one
                // row is inflated per option.
                container.removeAllViews()
                val options = group.options
                options.forEachIndexed { index, option ->
                    val view = inflater.inflate(R.layout.item_settings_unit, container, false)
                    container.addView(view)
                    // Id of the view whose lookup failed, reported in the exception
                    var missingId = R.id.check
                    val check = ViewLookup.findView(R.id.check, view) as ImageView?
                    if (check != null) {
                        val layout = view as RelativeLayout
                        missingId = R.id.divider
                        val divider = ViewLookup.findView(R.id.divider, view)
                        if (divider != null) {
                            missingId = com.davemorrissey.labs.subscaleview.R.id.title
                            val title = ViewLookup.findView(com.davemorrissey.labs.subscaleview.R.id.title, view) as TextView?
                            if (title != null) {
                                title.text = context.getString(option.nameRes)
                                // Every option row but the last shows a divider; three options
                                // give dividers at indices 0 and 1 only.
                                divider.visibility = if (index != options.lastIndex) View.VISIBLE else View.GONE
                                ClickHelper.setOnClick(holder, layout) { holder.onClick(option) }
                                val unit = option.unit
                                // Compares the option's unit with the stored preference for its
                                // category: speed, distance, or the other preference for any
                                // remaining unit.
                                val selected = if (unit is UnitSpeed) {
                                    unit == UnitPreferences.speedUnit()
                                } else if (unit is UnitDistance) {
                                    unit == UnitPreferences.distanceUnit()
                                } else {
                                    unit == UnitPreferences.otherUnit()
                                }
                                check.visibility = if (selected) View.VISIBLE else View.GONE
                                // Ends this option's lambda only, like continue, so the throw
                                // below runs just when one of the lookups returned null.
                                return@forEachIndexed
                            }
                        }
                    }
                    // Reached only when a lookup failed; missingId holds the ID that was being
                    // looked up at that point.
                    throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (adapterType) {
            0 -> {
                val view = Inflation.inflate(parent, R.layout.item_sport, parent, false)
                // missingId is moved forward before each lookup, so the exception names the first
                // view that is absent.
                var missingId = R.id.sportIcon
                val sportIcon = ViewLookup.findView(R.id.sportIcon, view) as ImageView?
                if (sportIcon != null) {
                    missingId = R.id.sportText
                    val sportText = ViewLookup.findView(R.id.sportText, view) as TextView?
                    if (sportText != null) {
                        val layout = view as LinearLayout
                        return ParticipantViewHolder(
                            ItemSportBinding(layout, sportIcon, sportText, 2)
                        ) { holder: ParticipantViewHolder, position: Int ->
                            val item = items[position] as SportItem
                            // Notifies every other SportItem still marked selected so it rebinds.
                            // An entry equal to the clicked one, by data class equality of sport
                            // and selection, is skipped. The labelled return only ends the current
                            // iteration, so the loop goes on past the first match.
                            items.forEachIndexed { i, it ->
                                if (it is SportItem && item != it && it.isSelected) {
                                    notifyItemChanged(i)
                                    return@forEachIndexed
                                }
                            }
                            // The clicked row is notified last, after any other selected rows.
                            notifyItemChanged(position)
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            // Creation goes to the chat list's factory with the viewType from getItemViewType. The
            // returned view's layout params are then replaced so it fills the parent in both width
            // and height.
            1 -> return (parentScope as ChatMessageList).holderFactory.create(viewType, parent, true).apply {
                itemView.layoutParams = RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.MATCH_PARENT
                )
            }
            2 -> {
                val view = Inflation.inflate(parent, R.layout.item_settings_feature, parent, false)
                var missingId = R.id.check
                val check = ViewLookup.findView(R.id.check, view) as ImageView?
                if (check != null) {
                    val layout = view as ConstraintLayout
                    missingId = R.id.divider
                    val divider = ViewLookup.findView(R.id.divider, view)
                    if (divider != null) {
                        missingId = com.davemorrissey.labs.subscaleview.R.id.title
                        val title = ViewLookup.findView(com.davemorrissey.labs.subscaleview.R.id.title, view) as TextView?
                        if (title != null) {
                            // The callback only rebinds the given position, so the check and
                            // divider are redrawn from the current feature.
                            return FeatureViewHolder(
                                ItemSettingsFeatureBinding(layout, check, divider, title)
                            ) { position: Int ->
                                notifyItemChanged(position)
                            }
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            else -> {
                val view = Inflation.inflate(parent, R.layout.item_settings_unit_container, parent, false)
                val layout = view as LinearLayout
                var missingId = com.davemorrissey.labs.subscaleview.R.id.title
                val title = ViewLookup.findView(com.davemorrissey.labs.subscaleview.R.id.title, view) as TextView?
                if (title != null) {
                    missingId = R.id.unitContainer
                    val unitContainer = ViewLookup.findView(R.id.unitContainer, view) as LinearLayout?
                    if (unitContainer != null) {
                        // The callback is empty, so a unit click notifies nothing through it; the
                        // selection check is set only at bind time.
                        return UnitContainerViewHolder(
                            ItemSettingsUnitContainerBinding(layout, title, unitContainer, 7)
                        ) {}
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
        }
    }
}
