package tabs

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** A tabbed screen's selected tab, kept across configuration changes. */
class TabsViewModel : ViewModel() {

    private val mutableSelected = MutableLiveData(0)

    /** The position of the selected tab. */
    val selectedTab: LiveData<Int> = mutableSelected

    fun select(position: Int) {
        if (mutableSelected.value != position) mutableSelected.value = position
    }
}
