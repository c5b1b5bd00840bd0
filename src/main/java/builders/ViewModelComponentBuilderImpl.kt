package builders

import androidx.lifecycle.SavedStateHandle
import app.di.ApplicationComponentImpl
import app.di.SecondaryComponentImpl
import di.ViewModelComponentImpl

/**
 * Builds view-model components under one activity-retained component: each view model gets a new
 * component bound to its saved state handle.
 */
class ViewModelComponentBuilderImpl(
    val singletonComponent: ApplicationComponentImpl,
    val activityRetainedComponent: SecondaryComponentImpl,
) {
    fun build(savedStateHandle: SavedStateHandle): ViewModelComponentImpl =
        ViewModelComponentImpl(singletonComponent, activityRetainedComponent, savedStateHandle)
}
