/*
 * Lifecycle observer for a HostActivity with two roles chosen by kind. Kind 0 cancels pending
 * input on stop, and any other kind cleans up activity state on destroy.
 */
package app.lifecycle;

import android.app.Activity;
import android.view.View;
import android.view.Window;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

// Dispatches lifecycle events
@SuppressWarnings("NullableProblems")
public final class LifecycleDispatcher implements LifecycleEventObserver
{
    public final int kind;
    public final HostActivity owner;

    public LifecycleDispatcher(final HostActivity owner, final int kind)
    {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onStateChanged(final LifecycleOwner source, final Lifecycle.Event event)
    {
        switch(kind)
        {
            case 0:
            {
                if(event == Lifecycle.Event.ON_STOP)
                {
                    final Window window = owner.getWindow();
                    // Both window and decor view are null-checked, since peekDecorView returns
                    // null rather than creating the decor view.
                    if(window != null)
                    {
                        final View view = window.peekDecorView();
                        if(view != null)
                        {
                            view.cancelPendingInputEvents();
                        }
                    }
                }
                break;
            }

            default:
            {
                if(event == Lifecycle.Event.ON_DESTROY)
                {
                    owner.holder.current = null;
                    // During a configuration change the ViewModelStore is kept, so its view models
                    // survive into the recreated activity. It is cleared only when the destroy is
                    // not part of such a change.
                    if(!owner.isChangingConfigurations())
                    {
                        owner.getViewModelStore().clear();
                    }

                    final ModuleHolder moduleHolder = owner.moduleHolder;
                    final Activity activity = moduleHolder.activity;
                    // The module holder is removed both as a posted callback and as a draw
                    // listener on the decor view, so it does not run after destroy.
                    activity.getWindow().getDecorView().removeCallbacks(moduleHolder);
                    activity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(moduleHolder);
                }
            }
        }
    }
}
