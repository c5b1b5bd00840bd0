package mainscreen

import nu.veldezo.event_core.feature.main.MainActivity

/** Implemented by the activity component: sets the main activity's injected fields. */
interface MainActivityInjector {
    fun injectMainActivity(activity: MainActivity)
}
