/*
 * Replays a call to h_2.e with the item, duration, action and size captured at construction, using
 * the composer it is invoked with.
 */
package app.compose2;

import app.dao.ComposeFlags;
import androidx.compose.runtime.Composer;

import functions.Supplier2;
import functions.SuspendAction;

import items.ItemInfo;

import kotlin.Unit;

public final class ItemLambda implements SuspendAction
{
    public final ItemInfo item;
    public final long duration;
    public final Supplier2 action;
    public final float size;
    public final int flags;
    public final int changed;

    @Override
    public final Object invoke(final Object current, final Object next)
    {
        // Bit 0 is set on the stored flags before ComposeFlags.update, and the second argument is
        // ignored; for flags 6 the call gets update(7).
        androidx.camera.core.impl.utils.executor.h_2.e(item, duration, action, size, (Composer) current, ComposeFlags.update(flags | 1), changed);
        return Unit.INSTANCE;
    }

    public ItemLambda(final ItemInfo item, final long duration, final Supplier2 action, final float size, final int flags, final int changed)
    {
        this.item = item;
        this.duration = duration;
        this.action = action;
        this.size = size;
        this.flags = flags;
        this.changed = changed;
    }
}
