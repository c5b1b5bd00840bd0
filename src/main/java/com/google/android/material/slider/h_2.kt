package com.google.android.material.slider

/** Material's slider. */
typealias h_2 = Slider
