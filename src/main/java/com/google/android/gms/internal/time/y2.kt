package com.google.android.gms.internal.time

/** A source of time: its clock ([a]) and its ticker ([c]). */
class y2(@JvmField val a: Any?, @JvmField val c: Any?)

/** Makes tickers from a [clock] and a [ticker] of a time source. */
class e_2(@JvmField val clock: Any?, @JvmField val ticker: Any?)
