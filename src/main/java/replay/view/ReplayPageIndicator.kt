package replay.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.color.MaterialColors

/**
 * Dots under the full-screen replay's passing pager, one a page, the current one filled in the
 * theme's primary color. The screen attaches it to its pager: [a] is the pager, [b] the page
 * callback that redraws the dots, [o] the page the dots start at.
 */
class ReplayPageIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    /** The pager the dots follow; null until attached. */
    @JvmField var a: ViewPager2? = null

    /** The callback registered on [a] that redraws the dots on page changes. */
    @JvmField var b: ViewPager2.OnPageChangeCallback? = null

    /** The page shown when the indicator was attached. */
    var o: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    private val density = resources.displayMetrics.density
    private val radius = 3f * density
    private val spacing = 10f * density

    private val selectedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = MaterialColors.getColor(this@ReplayPageIndicator, com.google.android.material.R.attr.colorPrimary, 0xFF0A6CFF.toInt())
    }
    private val otherPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = MaterialColors.getColor(this@ReplayPageIndicator, com.google.android.material.R.attr.colorOnSurface, 0xFF888888.toInt())
        alpha = 0x60
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val height = (radius * 2 + paddingTop + paddingBottom).toInt()
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val pager = a
        val count = pager?.adapter?.itemCount ?: 0
        if (count <= 1) return
        val current = pager?.currentItem ?: o
        val totalWidth = (count - 1) * spacing
        val startX = (width - totalWidth) / 2f
        val y = height / 2f
        for (page in 0 until count) {
            canvas.drawCircle(startX + page * spacing, y, radius, if (page == current) selectedPaint else otherPaint)
        }
    }
}
