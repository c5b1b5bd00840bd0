package components

/** Hilt's holder of a generated component ([dagger.hilt.internal.GeneratedComponentManager]). */
typealias ComponentHolder<T> = dagger.hilt.internal.GeneratedComponentManager<T>
