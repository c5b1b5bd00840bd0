package fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import timber.log.Timber

/**
 * Registered by the main activity for its fragments and those of their child managers. It keeps
 * the name of the screen now shown and leaves a log line for each screen that is shown or left,
 * so that logs and error reports tell which screens the user went through.
 */
class MainFragmentLifecycleCallbacks : FragmentManager.FragmentLifecycleCallbacks() {

    /** Class name of the fragment resumed last, or null when none is resumed. */
    var currentScreen: String? = null
        private set

    override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
        Timber.d("Screen created: %s", f.javaClass.simpleName)
    }

    override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
        currentScreen = f.javaClass.simpleName
        Timber.d("Screen shown: %s", currentScreen)
    }

    override fun onFragmentPaused(fm: FragmentManager, f: Fragment) {
        if (currentScreen == f.javaClass.simpleName) {
            currentScreen = null
        }
        Timber.d("Screen left: %s", f.javaClass.simpleName)
    }
}
