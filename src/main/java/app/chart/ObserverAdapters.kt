package app.chart

import androidx.lifecycle.Observer

/** An observer that hands each value to [callback] (the form that takes the callback alone). */
fun <T> ObserverAdapter(callback: (T) -> Unit): Observer<T> = Observer { value -> callback(value) }
