package app.profile

import app.event.coroutines.MainViewModel
import nu.veldezo.event_core.feature.main.MainActivity

/** The main activity's view model, as ProfileSuspendTask reaches it to reload the app's data. */
internal fun MainActivity.getMainViewModel(): MainViewModel = mainViewModel
