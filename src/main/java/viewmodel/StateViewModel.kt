package viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

/** A view model that keeps the saved state of its screen, which outlives process death. */
class StateViewModel(val savedStateHandle: SavedStateHandle) : ViewModel()
