package m

import androidx.activity.result.ActivityResultCallback

/** An activity result callback whose result arrives in [d]. */
fun interface b_2<T> : ActivityResultCallback<T> {
    fun d(result: T)

    override fun onActivityResult(result: T) = d(result)
}
