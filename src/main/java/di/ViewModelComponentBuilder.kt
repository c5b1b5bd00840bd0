package di

import androidx.lifecycle.SavedStateHandle
import app.di.ApplicationComponentImpl
import app.di.SecondaryComponentImpl
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl

/**
 * Hilt's builder of view-model components: Hilt's view-model factory hands it the saved state
 * handle and the lifecycle of the view model it is about to create, and builds one
 * [ViewModelComponentImpl] per view model under [activityRetainedComponent].
 */
class HiltViewModelComponentBuilder(
    val singletonComponent: ApplicationComponentImpl,
    val activityRetainedComponent: SecondaryComponentImpl,
) : ViewModelComponentBuilder {
    private var savedStateHandle: SavedStateHandle? = null
    private var lifecycle: RetainedLifecycleImpl? = null

    override fun savedStateHandle(handle: SavedStateHandle): ViewModelComponentBuilder {
        savedStateHandle = handle
        return this
    }

    override fun viewModelLifecycle(viewModelLifecycle: ViewModelLifecycle): ViewModelComponentBuilder {
        lifecycle = viewModelLifecycle as? RetainedLifecycleImpl ?: RetainedLifecycleImpl()
        return this
    }

    override fun build(): ViewModelComponent {
        val handle = checkNotNull(savedStateHandle) { "SavedStateHandle must be set" }
        val viewModelLifecycle = checkNotNull(lifecycle) { "ViewModelLifecycle must be set" }
        return ViewModelComponentImpl(singletonComponent, activityRetainedComponent, handle, viewModelLifecycle)
    }
}
