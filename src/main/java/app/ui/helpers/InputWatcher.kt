/*
 * Acts only after text has changed, choosing by kind. It can switch a VeldezoInput between its
 * empty and filled views, forward the text to a OneArgFunction or a TextCallback, or swap a clear
 * icon with a regular icon.
 */
package app.ui.helpers

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import app.ui.lambdas.ClearButtonHolder
import functions.OneArgFunction
import nu.veldezo.shared.components.VeldezoInput
import onboarding.anonymousname.TextCallback

class InputWatcher(
    val kind: Int,
    val target: Any,
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        when (kind) {
            0 -> {
                val instance = target as VeldezoInput
                // Reads instance.text rather than s, so both views follow the input's own text,
                // and exactly one of them is visible.
                instance.binding.emptyStateView.visibility = if (instance.text.isEmpty()) View.VISIBLE else View.GONE
                instance.binding.filledStateView.visibility = if (instance.text.isEmpty()) View.GONE else View.VISIBLE
            }
            // A null Editable is forwarded as an empty string; kind 2 does the same.
            1 -> (target as OneArgFunction).invoke(s?.toString() ?: "")
            2 -> (target as TextCallback).invoke(s?.toString() ?: "")
            else -> {
                val holder = target as ClearButtonHolder
                // Any content shows the clear icon and hides the other icon; empty or null text
                // does the reverse.
                val hasContent = s != null && s.isNotEmpty()
                holder.binding.clearIconImageView.visibility = if (hasContent) View.VISIBLE else View.GONE
                (holder.binding.iconImageView as ImageView).visibility = if (hasContent) View.GONE else View.VISIBLE
            }
        }
    }
}
