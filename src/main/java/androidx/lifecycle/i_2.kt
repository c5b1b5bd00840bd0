package androidx.lifecycle

/** Gives [target] (mutable live data) each value it is invoked with. */
class i_2(@JvmField val target: Any, @JvmField val kind: Int) : functions.OneArgFunction {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        (target as MutableLiveData<Any?>).value = value
        return Unit
    }
}
