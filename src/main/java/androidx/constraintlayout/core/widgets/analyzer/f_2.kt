package androidx.constraintlayout.core.widgets.analyzer

/** A holder of one value [i], set through a one-argument callback. */
class f_2 {
    @JvmField
    var i: lb.a_2? = null
}
