package w70

import okhttp3.Call

/** Holds the call in flight ([h]); cancelling through it ends that call. Null until a call starts. */
class f_2 {
    @JvmField
    var h: Call? = null
}
