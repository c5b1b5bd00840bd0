/*
 * Holds onboarding state: a fixed three-page list filled in init, a raw background video resource
 * id and a nullable ExoPlayer flow that starts null and is set back to null in onCleared.
 */
package app.promo

import android.content.Context
import android.net.Uri

import androidx.lifecycle.ViewModel

import com.mylaps.eventapp.tamarackottawaraceweekend.R

import kotlinx.coroutines.flow.MutableStateFlow

class OnboardingViewModel(
    val appContext: Context
) : ViewModel() {

    val videoResId = R.raw.race_recap_background_video

    private val _videoUrl = MutableStateFlow<androidx.media3.exoplayer.ExoPlayer?>(null)

    val videoUrl = _videoUrl

    val pagerItems = MutableStateFlow<List<Any>>(emptyList())

    init {
        val pagerItemList = buildList<Any> {
            add(FirstPage)
            add(SecondPage)
            add(ThirdPage)
        }
        pagerItems.value = pagerItemList
    }

    override fun onCleared() {
        _videoUrl.value = null
    }
}
