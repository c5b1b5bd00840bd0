package app.tasks

import com.google.android.material.carousel.CarouselLayoutManager

/** Lays the carousel out again, so its keylines are worked out anew for the new size. */
internal fun CarouselLayoutManager.v0() {
    requestLayout()
}

// A side sheet behaviour: i its drag helper (null before layout), h its state, x(state) moves it to
// a state without a new settle.
internal val com.google.android.material.sidesheet.SideSheetBehavior<*>.i
    get() = com.google.android.material.sidesheet.SideSheetAccess.dragHelper(this)

internal val com.google.android.material.sidesheet.SideSheetBehavior<*>.h: Int get() = state

internal fun com.google.android.material.sidesheet.SideSheetBehavior<*>.x(state: Int) {
    com.google.android.material.sidesheet.SideSheetAccess.setStateInternal(this, state)
}

/** Makes thumb [index] of the slider the active one; -1 leaves none active. */
internal fun com.google.android.material.slider.Slider.setActiveThumbIndex(index: Int) {
    com.google.android.material.slider.SliderAccess.setActiveThumbIndex(this, index)
}
