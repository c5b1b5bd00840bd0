/*
 * Builds a list row that shows a nested two-column grid: it creates a vertical GridLayoutManager
 * with span count 2, a SponsorAdapter given a wrapper of the outer click listener, and a spacing
 * decoration sized from the small general spacing dimension. It then attaches the decoration,
 * layout manager and adapter to the row's RecyclerView. Because each holder creates its own layout
 * manager and adapter, each row keeps separate grid state.
 */
package app.sponsor;

import androidx.compose.foundation.text.selection.d0_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemZenmeVexBinding;

import com.mylaps.eventapp.tamarackottawaraceweekend.R;

public final class GridSectionViewHolder extends ya.o1_2 {
    public final ItemZenmeVexBinding binding;
    public final SponsorAdapter adapter;
    public final GridLayoutManager layoutManager;

    public GridSectionViewHolder(ItemZenmeVexBinding dispatchLambda, d0_2 mOnClickListener) {
        super((ConstraintLayout) dispatchLambda.rootView);
        this.binding = dispatchLambda;
        // Static read that initializes GridLayoutManager before use
        Object orientationHelper = GridLayoutManager.DEFAULT_SPAN_COUNT;
        ((ConstraintLayout) dispatchLambda.rootView).getContext();
        // Span count 2 with reverse layout off places items two per row, filled from the top down.
        this.layoutManager = new GridLayoutManager(((ConstraintLayout) dispatchLambda.rootView).getContext(), 2, RecyclerView.VERTICAL, false);
        d0_2 lambda = new d0_2(10, mOnClickListener);
        this.adapter = new SponsorAdapter(lambda);
        RecyclerView recyclerView = (RecyclerView) dispatchLambda.recyclerView;

        // The decoration receives this holder and the spacing converted to whole pixels from the
        // dimension resource.
        recyclerView.addItemDecoration(new SponsorGridSpacingDecoration(this, ((ConstraintLayout) dispatchLambda.rootView).getResources().getDimensionPixelSize(R.dimen.spacing_general_small)));
        recyclerView.setLayoutManager(this.layoutManager);
        recyclerView.setAdapter(this.adapter);
    }
}
