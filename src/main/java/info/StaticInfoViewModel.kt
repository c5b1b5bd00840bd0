package info

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The view model of a static information page (a title and a text or link handed over by the
 * caller): it keeps what is shown across configuration changes.
 */
class StaticInfoViewModel : ViewModel() {

    private val mutableTitle = MutableLiveData<String?>()
    private val mutableContent = MutableLiveData<String?>()

    val title: LiveData<String?> = mutableTitle
    val content: LiveData<String?> = mutableContent

    /** Shows [title] and [content]; a second call with the same values changes nothing. */
    fun show(title: String?, content: String?) {
        if (mutableTitle.value != title) mutableTitle.value = title
        if (mutableContent.value != content) mutableContent.value = content
    }
}
