package app.extensions

import androidx.lifecycle.MutableLiveData

/** Sets the trigger's value to true, so that its observers run (see util.emitTrue). */
fun MutableLiveData<in Boolean>.emitTrue() {
    value = true
}
