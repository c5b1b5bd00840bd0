/*
 * Supplier whose kind picks the object it builds. Kind 0 creates an InputListener and registers it
 * in the owner's event registry, and any other kind wraps a new TaskRunner for the owner in a
 * ViewModelStoreHolder.
 */
package app.lifecycle;

import app.tasks.TaskRunner;

import events.InputListener;

import functions.Supplier2;

public final class LazyProvider implements Supplier2
{
    public final int kind;
    public final EventHost owner;

    public LazyProvider(final EventHost owner, final int kind)
    {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object get()
    {
        switch(kind)
        {
            case 0:
            {
                // Each get call creates and registers a fresh listener.
                final InputListener listener = new InputListener();
                owner.events().registry.register(listener);
                return listener;
            }

            default:
            {
                return new ViewModelStoreHolder(new TaskRunner(21, owner));
            }
        }
    }
}
