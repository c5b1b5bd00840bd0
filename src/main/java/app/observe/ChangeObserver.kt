package app.observe

/** Something that reports changes to its observers (it passes itself along with each change). */
interface ChangeSource

/** Told of each change that a [ChangeSource] reports: the source and the value that changed. */
interface ChangeObserver {
    fun onChanged(source: ChangeSource, value: Any?)
}
