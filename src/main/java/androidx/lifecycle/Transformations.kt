package androidx.lifecycle

/**
 * Lifecycle's live data transformations as the code calls them by short names (see
 * [LiveDataTransforms]). A type alias: the library's own Transformations file class stays as it is.
 */
typealias Transformations = LiveDataTransforms

/**
 * Lifecycle's map and switchMap for the functions that the code hands over under the general
 * function type (kind-picked function objects).
 */
object LiveDataTransforms {

    /** The live data that [transform] picks for each value of [source] (switchMap). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun s(source: LiveData<*>, transform: (Any?) -> Any?): LiveData<Any?> =
        (source as LiveData<Any?>).switchMap { value -> transform(value) as LiveData<Any?>? }

    /** The values of [source] mapped by [transform] (map). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun m(source: LiveData<*>, transform: (Any?) -> Any?): LiveData<Any?> =
        (source as LiveData<Any?>).map(transform)
}
