/*
 * Adapts an existing Lifecycle into a LifecycleOwner, so code that expects an owner can use it;
 * getLifecycle returns the wrapped instance unchanged.
 */
package app.lifecycle2;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleHolder implements LifecycleOwner {

    public final Lifecycle lifecycle;

    public LifecycleHolder(final Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    @Override
    public final Lifecycle getLifecycle() {
        return this.lifecycle;
    }
}
