/*
 * Wraps an inflated card binding as a list row holder, using its root CardView as the item view
 * and passing this holder and the click listener to DurationFormatter.attachClickListener.
 */
package app.sponsor;

import androidx.cardview.widget.CardView;
import androidx.compose.foundation.text.selection.d0_2;

import app.databinding.CardBinding;

import formatting.DurationFormatter;

public final class CardViewHolder extends ya.o1_2 {
    public final CardBinding binding;

    public CardViewHolder(CardBinding dispatchLambda, d0_2 mOnClickListener) {
        super((CardView) dispatchLambda.rootView);
        this.binding = dispatchLambda;
        DurationFormatter.attachClickListener(this, mOnClickListener);
    }
}
