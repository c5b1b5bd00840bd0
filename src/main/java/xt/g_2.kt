package xt

/** A value handed to a callback that only takes note of it. */
interface g_2
