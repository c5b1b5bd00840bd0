// Stand-in for the page indicator view of the com.rd page-indicator library (not served): a row of
// dots, one per page, with the selected page's dot in the selected colour.
package com.rd

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * This stub hands its attributes to View but never reads them, so count, radius, padding and
 * colours come only from the setters and defaults. The library's view takes them from its piv_ XML
 * attributes and can also follow a ViewPager and animate the selection, which this stub does not.
 */
class PageIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val density = context.resources.displayMetrics.density
    private val radius = 4f * density
    private val padding = 8f * density

    private var count = 0
    private var selection = 0
    private var selectedColor = Color.WHITE
    private var unselectedColor = Color.GRAY

    fun setCount(count: Int) {
        if (count < 0 || this.count == count) return
        this.count = count
        if (selection >= count) selection = (count - 1).coerceAtLeast(0)
        requestLayout()
        invalidate()
    }

    fun getCount(): Int = count

    fun setSelection(position: Int) {
        val p = if (count == 0) 0 else position.coerceIn(0, count - 1)
        if (p == selection) return
        selection = p
        invalidate()
    }

    fun getSelection(): Int = selection

    fun setSelectedColor(color: Int) {
        selectedColor = color
        invalidate()
    }

    fun getSelectedColor(): Int = selectedColor

    fun setUnselectedColor(color: Int) {
        unselectedColor = color
        invalidate()
    }

    fun getUnselectedColor(): Int = unselectedColor

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val diameter = 2 * radius
        val w = if (count == 0) 0f else count * diameter + (count - 1) * padding
        setMeasuredDimension(
            resolveSize((w + paddingLeft + paddingRight).toInt(), widthMeasureSpec),
            resolveSize((diameter + paddingTop + paddingBottom).toInt(), heightMeasureSpec),
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (count == 0) return
        val diameter = 2 * radius
        val total = count * diameter + (count - 1) * padding
        var x = (width - total) / 2f + radius
        val y = height / 2f
        for (i in 0 until count) {
            paint.color = if (i == selection) selectedColor else unselectedColor
            canvas.drawCircle(x, y, radius, paint)
            x += diameter + padding
        }
    }
}
