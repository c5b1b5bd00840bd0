/*
 * Feeds one source of a MediatorLiveData that pairs two values. Each call stores its value in
 * lastValue and publishes a pair once both values are non-null; a null clears the published value.
 */
package app.dispatch2

import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class MergeSourceObserver(
    val owner: MediatorLiveData<Any?>,
    val lastValue: Ref.ObjectRef<Any?>,
    val otherValue: Ref.ObjectRef<Any?>,
    val kind: Int,
) : Lambda<Unit>(1), (Any?) -> Unit {
    /**
     * Kind 0 puts the other source first and any other kind puts this one first. With other = "A",
     * value 5 gives ("A", 5) for kind 0 and (5, "A") otherwise.
     */
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                if (value == null && owner.value != null) {
                    owner.value = null
                }
                lastValue.element = value
                val other = otherValue.element
                if (other != null && value != null) {
                    owner.value = Pair(other, value)
                }
            }
            else -> {
                if (value == null && owner.value != null) {
                    owner.value = null
                }
                lastValue.element = value
                if (value != null) {
                    val other = otherValue.element
                    if (other != null) {
                        owner.value = Pair(value, other)
                    }
                }
            }
        }
    }
}
