package licenses

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The open-source licenses screen: which library's license is expanded. */
class LicensesViewModel : ViewModel() {

    private val mutableExpanded = MutableLiveData<Set<String>>(emptySet())

    /** The names of the libraries whose license text is shown. */
    val expanded: LiveData<Set<String>> = mutableExpanded

    /** Shows or hides the license of [library]. */
    fun toggle(library: String) {
        val current = mutableExpanded.value.orEmpty()
        mutableExpanded.value = if (library in current) current - library else current + library
    }
}
