/*
 * View holder that wraps a ContentBinding whose root must be a LinearLayout, passes that root to
 * o1_2, keeps the binding, and wires the given action through DurationFormatter.bindAction during
 * construction.
 */
package app.ui.feature;

import android.widget.LinearLayout;

import androidx.compose.foundation.text.selection.d0_2;

import databinding.ContentBinding;

import formatting.DurationFormatter;

import ya.o1_2;

public final class ContentViewHolder extends o1_2 {

    public final ContentBinding binding;

    public ContentViewHolder(ContentBinding binding, d0_2 action) {
        super((LinearLayout) binding.root);
        this.binding = binding;
        DurationFormatter.bindAction(this, action);
    }
}
