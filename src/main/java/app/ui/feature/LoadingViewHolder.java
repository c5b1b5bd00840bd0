package app.ui.feature;

import android.widget.FrameLayout;
import android.widget.ProgressBar;

import databinding.ItemSelfieActionBinding;

import selection.EventSelection;

import ya.o1_2;

/**
 * Loading row holder. The constructor expects the container to already have a LayoutTransition,
 * since it configures it without a null check.
 */
public final class LoadingViewHolder extends o1_2 {

    public final ItemSelfieActionBinding binding;

    public LoadingViewHolder(ItemSelfieActionBinding binding) {
        // The root must be a FrameLayout, or this cast throws ClassCastException.
        super((FrameLayout) binding.root);
        this.binding = binding;

        // Keep layout changes in the container from animating the parent views
        ((FrameLayout) binding.container).getLayoutTransition().setAnimateParentHierarchy(false);

        // Set the progress bar color
        ((ProgressBar) binding.progressBar).setIndeterminateTintList(EventSelection.tintList());
    }
}
