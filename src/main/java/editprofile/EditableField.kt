package editprofile

import androidx.lifecycle.MutableLiveData

/** A text or value that a screen edits; [update] stores a new value only when it differs. */
class EditableField<T>(initial: T) : MutableLiveData<T>(initial) {
    fun update(newValue: T) {
        if (value != newValue) {
            value = newValue
        }
    }
}
