package nu.veldezo.event_core.feature.plus.compare.replay.fullscreen

import android.view.View
import androidx.activity.OnBackPressedDispatcher
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.slider.BaseOnChangeListener
import com.google.android.material.slider.Slider

/*
 * The widget calls of the replay screens under the short names they use: each hands on to the
 * widget's public method that does the same.
 */

/** Adds [callback] to the sheet's callbacks. */
fun <V : View> BottomSheetBehavior<V>.w(callback: BottomSheetBehavior.BottomSheetCallback) {
    addBottomSheetCallback(callback)
}

/** Moves the sheet to [state] (one of the BottomSheetBehavior states). */
fun <V : View> BottomSheetBehavior<V>.L(state: Int) {
    this.state = state
}

/** Registers [callback] for the pager's page changes. */
fun ViewPager2.a(callback: ViewPager2.OnPageChangeCallback) {
    registerOnPageChangeCallback(callback)
}

/** Adds [decoration] to the list. */
fun RecyclerView.h(decoration: RecyclerView.ItemDecoration) {
    addItemDecoration(decoration)
}

/** The activity's back dispatcher. */
fun FragmentActivity.backPressedDispatcher(): OnBackPressedDispatcher? = onBackPressedDispatcher

/** The slider's value change listeners; adding one registers it with the slider. */
val Slider.m: SliderChangeListeners
    get() = SliderChangeListeners(this)

/** The slider's touch listeners; adding one registers it with the slider. */
val Slider.n: SliderTouchListeners
    get() = SliderTouchListeners(this)

class SliderChangeListeners(private val slider: Slider) {

    /** Registers [listener]: it hears every value change of the slider. */
    @Suppress("UNCHECKED_CAST")
    fun add(listener: BaseOnChangeListener<*>): Boolean {
        val typed = listener as BaseOnChangeListener<Slider>
        slider.addOnChangeListener { changed, value, fromUser -> typed.onValueChange(changed, value, fromUser) }
        return true
    }
}

class SliderTouchListeners(private val slider: Slider) {

    /** Registers [listener]: it hears when a drag of the slider starts and stops. */
    fun add(listener: Slider.OnSliderTouchListener): Boolean {
        slider.addOnSliderTouchListener(listener)
        return true
    }
}

/** The pager's registered page callbacks, as a list that the screen removes callbacks from. */
val ViewPager2.c: PageCallbacks
    get() = PageCallbacks(this)

class PageCallbacks(pager: ViewPager2) {
    /** Removing a callback from this list unregisters it from the pager. */
    @JvmField val b: ArrayList<Any?> = PageCallbackList(pager)
}

private class PageCallbackList(private val pager: ViewPager2) : ArrayList<Any?>() {
    override fun remove(element: Any?): Boolean {
        val callback = element as? ViewPager2.OnPageChangeCallback ?: return false
        pager.unregisterOnPageChangeCallback(callback)
        return true
    }
}
