@file:JvmName("CompiledLiveDataStates")

package androidx.compose.runtime.livedata

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.lifecycle.LiveData
import app.livedata.LiveDataStateKt

// runtime-livedata's observeAsState in compiled form (the composer passed explicitly), as the
// compiled-form callers that import it from this package call it; the work is LiveDataStateKt's.

/** The current value of [data] as state, null until it has one. */
fun <T> observeAsState(data: LiveData<T>, composer: Composer): State<T?> =
    LiveDataStateKt.observeAsState(data, composer)
