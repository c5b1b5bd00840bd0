package androidx.lifecycle

import android.view.View
import androidx.lifecycle.viewmodel.CreationExtras
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.CoroutineContext

/** AndroidX lifecycle's helpers (scopes, live data transformations and conversions). */
object m1_2 {

    /** The live data as a flow. */
    @JvmStatic
    fun <T> a(source: LiveData<T>): Flow<T> = source.asFlow()

    /** The flow as live data, collected while observed. */
    @JvmStatic
    fun <T> b(source: Flow<T>): r0_2<T> = r0_2.of(source.asLiveData())

    /** The saved state handle of a view model's creation extras. */
    @JvmStatic
    fun d(extras: CreationExtras): SavedStateHandle = extras.createSavedStateHandle()

    /** The live data without repeated equal values. */
    @JvmStatic
    fun <T> e(source: LiveData<T>): r0_2<T> = r0_2.of(source.distinctUntilChanged())

    /** The lifecycle owner of a view's tree. */
    @JvmStatic
    fun g(view: View): a0_2.Owner? = view.findViewTreeLifecycleOwner()?.let { a0_2.Owner(it) }

    /** The coroutine scope of a lifecycle owner. */
    @JvmStatic
    fun i(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScope

    /** The coroutine scope of a view model. */
    @JvmStatic
    fun k(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

    /** Live data that runs [block] while observed. */
    @JvmStatic
    fun <T> l(context: CoroutineContext, block: suspend LiveDataScope<T>.() -> Any?): r0_2<T> =
        r0_2.of(liveData(context) { block() })

    /** The live data's values mapped by [transform]. */
    @JvmStatic
    fun <X, Y> m(source: LiveData<X>, transform: (X) -> Y): r0_2<Y> = r0_2.of(source.map(transform))

    /** The live data that [transform] picks for each value. */
    @JvmStatic
    fun <X, Y> s(source: LiveData<X>, transform: (X) -> LiveData<Y>?): r0_2<Y> =
        r0_2.of(source.switchMap(transform))
}
