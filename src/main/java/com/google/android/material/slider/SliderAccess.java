package com.google.android.material.slider;

/** The slider's package-level members that its posted steps use, reached from this package. */
public final class SliderAccess {
    private SliderAccess() {}

    /** Makes thumb {@code index} the active one; -1 leaves none active. */
    public static void setActiveThumbIndex(BaseSlider<?, ?, ?> slider, int index) {
        slider.setActiveThumbIndex(index);
    }
}
