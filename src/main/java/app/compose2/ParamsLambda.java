/*
 * Replays a call to h_2.g with the three strings, duration, size and action captured at
 * construction, using the composer it is invoked with.
 */
package app.compose2;

import app.dao.ComposeFlags;
import androidx.compose.runtime.Composer;

import functions.Supplier2;
import functions.SuspendAction;

import kotlin.Unit;

public final class ParamsLambda implements SuspendAction
{
    public final String title;
    public final String label;
    public final String subtitle;
    public final float size;
    public final long duration;
    public final Supplier2 action;
    public final int flags;
    public final int changed;

    @Override
    public final Object invoke(final Object current, final Object next)
    {
        // Duration precedes size in both the constructor and this call. Bit 0 is set on the stored
        // flags before ComposeFlags.update, so flags 0 becomes update(1). The second argument is
        // ignored.
        androidx.camera.core.impl.utils.executor.h_2.g(title, label, subtitle, duration, size, action, (Composer) current, ComposeFlags.update(flags | 1), changed);
        return Unit.INSTANCE;
    }

    public ParamsLambda(final String title, final String label, final String subtitle, final long duration, final float size, final Supplier2 action, final int flags, final int changed)
    {
        this.title = title;
        this.label = label;
        this.subtitle = subtitle;
        this.duration = duration;
        this.size = size;
        this.action = action;
        this.flags = flags;
        this.changed = changed;
    }
}
