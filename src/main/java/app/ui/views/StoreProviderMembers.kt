package app.ui.views

import androidx.lifecycle.MutableLiveData

/** The value of a function of no argument (the producer's result). */
internal fun <R> (() -> R).get(): R = invoke()

/** Sets the live data's value on the main thread. */
internal fun <T> MutableLiveData<T>.k(value: T) {
    setValue(value)
}

/** The live data's current value, null while none is set. */
internal fun <T> androidx.lifecycle.LiveData<T>.d(): T? = value

/** The shop state that store provider kind 4 reads: the chat channel's show. */
internal val app.ui.payment.PaymentViewModel.source: androidx.lifecycle.LiveData<Any?>
    get() = show
