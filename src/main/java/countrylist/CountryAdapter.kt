/*
 * Shows countries as one-line text rows in a RecyclerView. ListAdapter diffs each submitted list
 * with DIFF, so only rows that changed are rebound, and each bound row passes taps on to
 * onCountryClick with its own country.
 */
package countrylist

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import countrymodel.CountryItem

/** The list of countries by name; a tap hands the country to [onCountryClick]. */
class CountryAdapter(
    val onCountryClick: (CountryItem) -> Unit,
) : ListAdapter<CountryItem, CountryAdapter.CountryViewHolder>(DIFF) {

    class CountryViewHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryViewHolder {
        /**
         * The platform's simple_list_item_1 layout has a TextView as its root, and the cast relies
         * on that.
         */
        val view = LayoutInflater.from(parent.context)
            .inflate(android.R.layout.simple_list_item_1, parent, false) as TextView
        return CountryViewHolder(view)
    }

    override fun onBindViewHolder(holder: CountryViewHolder, position: Int) {
        val country = getItem(position)
        holder.text.text = country.name
        holder.text.setOnClickListener { onCountryClick(country) }
    }

    companion object {
        val DIFF = object : DiffUtil.ItemCallback<CountryItem>() {
            // Rows are matched by ISO code, so a country whose name changes keeps its row and is
            // only rebound.
            override fun areItemsTheSame(oldItem: CountryItem, newItem: CountryItem) = oldItem.alpha2 == newItem.alpha2
            override fun areContentsTheSame(oldItem: CountryItem, newItem: CountryItem) = oldItem == newItem
        }
    }
}
