/*
 * Recycler view holder that wraps the given view and has a static view type of 0.
 */
package app.ui.holder;

import android.view.View;

import recycler.ViewHolderBase;

public final class EmptyViewHolder extends ViewHolderBase {
    public static final int VIEW_TYPE;

    static {
        VIEW_TYPE = 0;
    }

    public EmptyViewHolder(View view) {
        super(view);
    }
}
