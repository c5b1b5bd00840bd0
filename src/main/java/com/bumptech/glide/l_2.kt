package com.bumptech.glide

/** Glide's request manager (built from Glide, a lifecycle, a tree node and a context). */
typealias l_2 = RequestManager
