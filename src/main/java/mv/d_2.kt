package mv

/** A coroutine's continuation, as compiled suspend code passes it (Continuation of any value). */
typealias d_2 = kotlin.coroutines.Continuation<Any?>
