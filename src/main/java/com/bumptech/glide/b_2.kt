package com.bumptech.glide

/** Glide itself, under the short name the code reaches it by. */
typealias b_2 = Glide
