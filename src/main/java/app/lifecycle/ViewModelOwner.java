/*
 * Lifecycle owner that also exposes its ViewModelStoreHolder.
 */
package app.lifecycle;

import androidx.lifecycle.LifecycleOwner;

public interface ViewModelOwner extends LifecycleOwner
{
    ViewModelStoreHolder getHolder();
}
