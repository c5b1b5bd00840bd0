/*
 * Keeps an ItemSelfieActionBinding whose root layout is passed to the o1_2 parent, plus the
 * lifecycle owner and a mutable q1_2 field named job that starts null.
 */
package app.race;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.LifecycleOwner;

import databinding.ItemSelfieActionBinding;

import ty.q1_2;

import ya.o1_2;

public final class RaceItemViewHolder extends o1_2 {
    public final ItemSelfieActionBinding binding;
    public final LifecycleOwner owner;
    public q1_2 job;
    public static final int DEFAULT_INDEX = 0;

    public RaceItemViewHolder(final ItemSelfieActionBinding binding, final LifecycleOwner owner) {
        super((LinearLayoutCompat) binding.root);
        this.binding = binding;
        this.owner = owner;
    }
}
