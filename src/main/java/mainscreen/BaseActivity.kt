package mainscreen

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.internal.GeneratedComponentManager
import nu.veldezo.event_core.feature.main.MainActivity
import provider.ComponentProvider

/**
 * Base of the main activity. Its component is the application's (the application hands it out
 * as a [ComponentProvider]); the activity's fields are injected from it once, as soon as the
 * activity has a context and before it is created, and view models get the component's
 * injecting factory when the component offers one.
 */
abstract class BaseActivity : AppCompatActivity(), GeneratedComponentManager<Any> {

    private var injected = false

    init {
        // Inject as soon as a context is available, before any saved state is restored.
        addOnContextAvailableListener { inject() }
    }

    override fun generatedComponent(): Any = (application as ComponentProvider).getComponent()

    protected fun inject() {
        if (!injected) {
            injected = true
            val injector = generatedComponent() as? MainActivityInjector
                ?: throw IllegalStateException("The application component cannot inject MainActivity (MainActivityInjector).")
            injector.injectMainActivity(this as MainActivity)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        inject()
        super.onCreate(savedInstanceState)
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = if (generatedComponent() is DefaultViewModelFactories.ActivityEntryPoint) {
            DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)
        } else {
            super.defaultViewModelProviderFactory
        }
}
