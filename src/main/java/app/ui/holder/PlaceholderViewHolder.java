/*
 * Recycler view holder that only wraps the given view and exposes a static view type of 0.
 */
package app.ui.holder;

import android.view.View;

import recycler.ViewHolderBase;

public final class PlaceholderViewHolder extends ViewHolderBase {
    public static final int VIEW_TYPE;

    static {
        VIEW_TYPE = 0;
    }

    public PlaceholderViewHolder(View view) {
        super(view);
    }
}
