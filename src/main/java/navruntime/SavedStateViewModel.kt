package navruntime

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

/** Keeps the saved state handle of one navigation back stack entry. */
class SavedStateViewModel(val handle: SavedStateHandle) : ViewModel()
