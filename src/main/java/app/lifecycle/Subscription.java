/*
 * Subscription kept in a MapRenderer group's member set, holding an enabled flag and a target
 * whose kind picks release behaviour. setEnabled refreshes the group's DispatchState on a real
 * change, and unregister detaches the subscription from the group and that state.
 */
package app.lifecycle;

import actions.ActionHost;
import actions.ActionListener;

import com.google.android.gms.internal.measurement.y3_2;

import events.DispatchState;
import events.Event;

import groups.MapRenderer;

import java.util.LinkedHashSet;

public final class Subscription
{
    public final int kind;
    public final Object target;
    public y3_2 listener;
    public boolean enabled;
    public MapRenderer group;

    public final void unregister()
    {
        final MapRenderer group = this.group;
        // Work happens only if the subscription is still in a group and the removal succeeds, so a
        // second call finds group null and does nothing.
        if(group != null && ((LinkedHashSet<?>) group.members).remove(this))
        {
            final DispatchState state = (DispatchState) group.state;
            final Subscription subscription = this;
            // If this is the active subscription, it is released when phase is -1, and then
            // active, phase and pending are reset.
            if(subscription.equals(state.active))
            {
                if(state.phase == -1)
                {
                    subscription.release();
                }

                state.active = null;
                state.phase = 0;
                state.pending = null;
            }

            state.callbacks.remove(subscription);
            state.observers.remove(subscription);
            this.group = null;
            state.refresh();
        }
    }

    /** @noinspection unused*/
    private void dispatch(final Event event)
    {

    }

    public final void release()
    {
        switch(kind)
        {
            case 0:
            {
                ((LaunchOptions) target).release();
                break;
            }

            default:
            {
                break;
            }
        }
    }

    public final void setEnabled(final boolean enabled)
    {
        // Setting the same value is a no-op and triggers no refresh.
        if(this.enabled != enabled)
        {
            this.enabled = enabled;
            final MapRenderer r = group;
            if(r != null)
            {
                final DispatchState state = (DispatchState) r.state;
                if(state != null)
                {
                    state.refresh();
                }
            }
        }
    }

    public Subscription(final LaunchOptions target, final OptionsListener listener)
    {
        kind = 0;
        // A kind 0 subscription starts with the target's enabled flag, while a kind 1 subscription
        // starts disabled.
        final boolean flag = target.enabled;
        this.listener = listener;
        enabled = flag;
        this.target = target;
    }

    public Subscription(final ActionHost target, final ActionListener listener)
    {
        kind = 1;
        this.target = target;
        this.listener = listener;
        enabled = false;
    }
}
