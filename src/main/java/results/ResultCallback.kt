package results

import androidx.activity.result.ActivityResultCallback

/** Gets the result of an activity started for a result. */
interface ResultCallback : ActivityResultCallback<Any?> {

    fun onResult(obj: Any?)

    override fun onActivityResult(result: Any?) = onResult(result)
}
