package aq

/** A value handed to callbacks that answer with a fixed count for it. */
interface g_2
