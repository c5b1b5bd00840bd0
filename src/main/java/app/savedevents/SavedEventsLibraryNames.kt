package app.savedevents

import androidx.lifecycle.MutableLiveData

// Library members under the names the saved-events screen calls them by.

/** Sets the value (on the main thread). */
internal fun <T> MutableLiveData<T>.k(value: T) {
    this.value = value
}
