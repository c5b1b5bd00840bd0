package livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** This mutable live data seen as read-only live data. */
fun <T> MutableLiveData<T>.toLiveData(): LiveData<T> = this
