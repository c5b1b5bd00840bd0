package androidx.compose.ui.layout

/**
 * The result of measuring a layout (Compose's MeasureResult) under its short member names:
 * [b] the width, [c] the alignment lines, [d] places the children and [e] the rulers, if any.
 */
interface u0_2 : MeasureResult {
    fun b(): Int

    fun c(): Map<AlignmentLine, Int>

    fun d()

    fun e(): xv.k_2? = null

    override val width: Int
        get() = b()

    override val alignmentLines: Map<AlignmentLine, Int>
        get() = c()

    override val rulers: ((RulerScope) -> Unit)?
        get() = e()?.let { rulers -> { scope: RulerScope -> rulers.invoke(scope); Unit } }

    override fun placeChildren() = d()
}
