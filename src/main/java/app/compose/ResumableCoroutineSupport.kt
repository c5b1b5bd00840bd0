package app.compose

import androidx.compose.runtime.collection.MutableVector
import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.MutableLiveData
import analytics.AnalyticsSender
import app.chart.AnalyticsTracker
import android.graphics.drawable.Drawable
import coil.request.ErrorResult
import coil.request.SuccessResult
import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModelProducer
import kotlinx.coroutines.channels.SendChannel

/*
 * Members that ResumableCoroutine calls under its own names on library and app classes.
 */

/** A participant's progress (whole percent) as the donut's percentage. */
internal fun Int.percentage(): Int = coerceIn(0, 100)

/** Sets the value (on the main thread) that observers receive. */
internal fun <T> MutableLiveData<T>.k(value: T) {
    this.value = value
}

/** The value held now, or null before the first one. */
internal fun <T> LiveData<T>.d(): T? = value

/** Publishes [value] from a liveData { } block. */
internal suspend fun <T> LiveDataScope<T>.a(value: T) = emit(value)

/** Puts [element] at [index], moving the later elements one place on. */
internal fun <T> MutableVector<T>.insert(index: Int, element: T) = add(index, element)

/** Runs [block] as one transaction of the chart producer. */
internal suspend fun CartesianChartModelProducer.transaction(block: (CartesianChartModelProducer.Transaction) -> Unit) {
    runTransaction(block)
}

/** Runs a navigation action. */
internal fun (() -> Any?).perform() {
    invoke()
}

/** The loaded image. */
internal val SuccessResult.image: Drawable
    get() = drawable

/** The request's error image, if it has one. */
internal val ErrorResult.image: Drawable?
    get() = drawable

/** The sender that the tracker's events go through. */
internal val AnalyticsTracker.tracker: AnalyticsSender
    get() = sender

/** Reports that the purchase of [productId] failed. */
internal fun AnalyticsTracker.purchaseFailed(productId: String) = trackPaymentFailed(productId)

/** Closes the channel with [cause] (null: a normal close). */
internal fun SendChannel<*>.o(cause: Throwable?): Boolean = close(cause)
