package m

import android.content.Intent

/** The result of an activity: its result code [a] and the data it returned [b]. */
class a_2(@JvmField val a: Int, @JvmField val b: Intent?) {
    val resultCode: Int get() = a
    val data: Intent? get() = b

    override fun toString(): String = "ActivityResult{resultCode=$a, data=$b}"
}
