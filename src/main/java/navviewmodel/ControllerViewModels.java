package navviewmodel;

import androidx.lifecycle.ViewModelStore;
import androidx.navigation.NavControllerViewModel;

/**
 * The navigation controller's view model kept in a view model store (one per store). Written in
 * Java because the library keeps the class internal to Kotlin callers.
 */
public final class ControllerViewModels {
    private ControllerViewModels() {
    }

    public static NavControllerViewModel forStore(ViewModelStore viewModelStore) {
        return NavControllerViewModel.Companion.getInstance(viewModelStore);
    }
}
