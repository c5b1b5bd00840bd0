package search

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.mylaps.eventapp.tamarackottawaraceweekend.R

/**
 * View binding of a search bar: the text field, the search icon shown while it is empty and the
 * clear icon shown while it has text.
 */
class SearchBarBinding(
    private val rootView: View,
    @JvmField val input: EditText,
    @JvmField val iconImageView: ImageView,
    @JvmField val clearIconImageView: ImageView,
) : ViewBinding {

    override fun getRoot(): View = rootView

    /** Shows the icon that fits [text]: search while empty, clear while it has text. */
    fun showIconsFor(text: CharSequence) {
        iconImageView.visibility = if (text.isEmpty()) View.VISIBLE else View.GONE
        clearIconImageView.visibility = if (text.isNotEmpty()) View.VISIBLE else View.GONE
    }

    companion object {
        @JvmStatic
        fun bind(view: View): SearchBarBinding {
            val input = view.findViewById<EditText>(R.id.searchInput) ?: missing(view, R.id.searchInput)
            val icon = view.findViewById<ImageView>(R.id.iconImageView) ?: missing(view, R.id.iconImageView)
            val clear = view.findViewById<ImageView>(R.id.clearIconImageView) ?: missing(view, R.id.clearIconImageView)
            return SearchBarBinding(view, input, icon, clear)
        }

        private fun missing(view: View, id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }
}

/** A list row holding a search field; typing filters the list. */
class SearchFieldHolder(@JvmField val binding: SearchBarBinding) : RecyclerView.ViewHolder(binding.root)

/** A filter row of a filter list; [binding] is the row's view binding. */
class FilterViewHolder(@JvmField val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)
