/*
 * Keeps a CardBinding whose root layout goes to the o1_2 parent, together with the lifecycle owner
 * and a mutable q1_2 field named job that starts null.
 */
package app.race;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.LifecycleOwner;

import databinding.CardBinding;

import ty.q1_2;

import ya.o1_2;

public final class RaceSummaryViewHolder extends o1_2 {
    public final CardBinding binding;
    public final LifecycleOwner owner;
    public q1_2 job;
    public static final int DEFAULT_INDEX = 0;

    public RaceSummaryViewHolder(final CardBinding binding, final LifecycleOwner owner) {
        super((LinearLayoutCompat) binding.root);
        this.binding = binding;
        this.owner = owner;
    }
}
