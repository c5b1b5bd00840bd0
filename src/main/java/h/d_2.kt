package h

/**
 * The state of a back handler placed in a composition: [a] the callback it registers with the
 * back dispatcher, [b] what the registration is tied to, and [c] the action that runs when back
 * is pressed (replaced on recomposition so the latest one runs).
 */
class d_2(
    @JvmField var a: Any?,
    @JvmField var b: Any?,
    @JvmField var c: xv.a_2,
)
