package confetti

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import confettimodel.Confetto

/**
 * The view that draws a manager's live confetti. Once [terminated], it draws nothing and takes
 * itself out of its parent.
 */
@SuppressLint("ViewConstructor")
class ConfettiView(context: Context, private val confetti: List<Confetto>) : View(context) {
    @JvmField
    var terminated = false

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        isClickable = false
        isFocusable = false
    }

    /** Ends the drawing and detaches the view. */
    fun terminate() {
        if (terminated) return
        terminated = true
        (parent as? ViewGroup)?.removeView(this)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (terminated) return
        for (confetto in confetti) {
            confetto.draw(canvas, paint)
        }
    }
}
