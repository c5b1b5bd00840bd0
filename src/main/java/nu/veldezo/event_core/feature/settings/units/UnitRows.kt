package nu.veldezo.event_core.feature.settings.units

import android.annotation.SuppressLint
import app.filter.binding.SettingsAdapter

/** Shows [rows] (a list of unit rows; null for none) in place of the adapter's rows. */
@SuppressLint("NotifyDataSetChanged")
internal fun SettingsAdapter.set(rows: Any?) {
    items.clear()
    (rows as List<*>?)?.filterNotNull()?.let { items.addAll(it) }
    notifyDataSetChanged()
}
