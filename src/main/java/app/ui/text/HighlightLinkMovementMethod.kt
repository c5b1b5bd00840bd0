/*
 * Movement method that finds the ClickableSpan under a touch, highlights it while it is pressed,
 * and on release either opens network URLs or calls the span's onClick. The highlight is a
 * BackgroundColorSpan plus a selection. State persists across events: pressedSpan is set on DOWN
 * and cleared on UP or CANCEL. isHighlighted keeps highlights from stacking. The background span
 * is stored in a widget tag so removeHighlight can find it later. ignoreTouch suppresses clicks
 * and move handling until the next UP or CANCEL.
 */
package app.ui.text

import android.graphics.RectF
import android.text.Selection
import android.text.Spannable
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.BackgroundColorSpan
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.MotionEvent
import android.webkit.URLUtil
import android.widget.TextView
import app.editprofile.role.MultiCallback
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import formatting.DurationFormatter

class HighlightLinkMovementMethod : LinkMovementMethod() {
    /**
     * When set, its target is cast to TextView to supply the context for opening URLs; a
     * non-TextView target throws ClassCastException.
     */
    var onLinkClickListener: MultiCallback? = null
    var isHighlighted = false
    var pressedSpan: ClickableSpan? = null
    /**
     * Lets one instance serve several widgets: autoLinkMask is cleared once each time a different
     * widget starts sending touches.
     */
    var lastViewHash = 0
    var ignoreTouch = false

    /**
     * Reused on every event to avoid allocating a rectangle per touch.
     */
    val lineBounds = RectF()
    fun highlightSpan(widget: TextView, span: ClickableSpan, spannable: Spannable) {
        // Only one highlight at a time: moving from one link directly onto an adjacent one keeps
        // the first link highlighted.
        if (isHighlighted) return

        isHighlighted = true
        val spanStart = spannable.getSpanStart(span)
        val spanEnd = spannable.getSpanEnd(span)
        val backgroundSpan = BackgroundColorSpan(widget.highlightColor)
        // INCLUSIVE_INCLUSIVE makes the highlight grow if text is inserted at either end of the
        // link.
        spannable.setSpan(backgroundSpan, spanStart, spanEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        widget.setTag(R.id.bettermovementmethod_highlight_background_span, backgroundSpan)
        Selection.setSelection(spannable, spanStart, spanEnd)
    }

    fun removeHighlight(widget: TextView) {
        if (!isHighlighted) return
        isHighlighted = false
        val spannable = widget.text as Spannable
        val backgroundSpan = widget.getTag(R.id.bettermovementmethod_highlight_background_span) as BackgroundColorSpan?
        spannable.removeSpan(backgroundSpan)
        Selection.removeSelection(spannable)
    }

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        if (lastViewHash != widget.hashCode()) {
            lastViewHash = widget.hashCode()
            // Disable the autoLink behavior of TextView
            widget.autoLinkMask = 0
        }
        var handled = false
        val action = event.action

        val x = event.x.toInt()
        val y = event.y.toInt()

        // Converts view coordinates to layout coordinates; a touch at x=50 with totalPaddingLeft
        // 10 and scrollX 5 maps to layout x 45.
        val modifiedX = x - widget.totalPaddingLeft
        val modifiedY = y - widget.totalPaddingTop

        val modifedScrollX = modifiedX + widget.scrollX
        val modifedScrollY = modifiedY + widget.scrollY

        val layout = widget.layout
        val line = layout.getLineForVertical(modifedScrollY)
        val offset = layout.getOffsetForHorizontal(line, modifedScrollX.toFloat())

        lineBounds.left = layout.getLineLeft(line)
        lineBounds.top = layout.getLineTop(line).toFloat()
        lineBounds.right = lineBounds.left + layout.getLineWidth(line)
        lineBounds.bottom = layout.getLineBottom(line).toFloat()
        var link: ClickableSpan? = null

        // getLineForVertical and getOffsetForHorizontal snap to the nearest line and character, so
        // this bounds check keeps taps past a line's end or below the text from hitting a link.
        if (lineBounds.contains(modifedScrollX.toFloat(), modifedScrollY.toFloat())) {
            // A zero-length range returns spans touching the offset; the first match wins.
            val links = buffer.getSpans(offset, offset, ClickableSpan::class.java)
            for (thisLink in links) {
                if (thisLink !is ClickableSpan) continue

                link = thisLink

                break
            }
        }


        if (action == MotionEvent.ACTION_DOWN) {
            // The link is captured only on DOWN; a click fires on UP only if the very same span is
            // still under the finger.
            pressedSpan = link
        }

        val linkedPressed = pressedSpan != null

        when (action) {
            MotionEvent.ACTION_UP -> {
                // Consumes the UP whenever a link was pressed on DOWN, even when the finger was
                // released elsewhere.
                handled = linkedPressed
                if (!ignoreTouch) {
                    if (linkedPressed && link != null && link === pressedSpan) {
                        val spanned = widget.text as Spanned
                        val clickedSpan = link
                        val url = if (clickedSpan is URLSpan) {
                            (clickedSpan as URLSpan).url
                        } else {
                            // For spans that are not URLSpan, the span's visible text serves as
                            // the URL.
                            spanned.subSequence(
                                spanned.getSpanStart(link),
                                spanned.getSpanEnd(link)
                            ).toString()
                        }

                        val listener = onLinkClickListener
                        if (listener != null) {
                            val target = listener.target as TextView
                            if (URLUtil.isNetworkUrl(url)) {
                                DurationFormatter.openUrl(
                                    target.context,
                                    url
                                )
                            } else {
                                link?.onClick(widget)
                            }
                        } else {
                            link?.onClick(widget)
                        }
                    }
                }

                // Clears per-gesture state so the next DOWN starts fresh.
                ignoreTouch = false
                pressedSpan = null
                removeHighlight(widget)
            }

            MotionEvent.ACTION_DOWN -> {
                if (link != null) {
                    handled = true
                    highlightSpan(widget, link, buffer)
                }
            }

            MotionEvent.ACTION_MOVE -> {
                if (ignoreTouch) {
                    return linkedPressed
                }

                handled = linkedPressed

                // Sliding off the link removes the highlight, but pressedSpan stays set, so the
                // event is still consumed.
                if (link != null) {
                    highlightSpan(widget, link, buffer)
                } else {
                    removeHighlight(widget)
                }
            }

            MotionEvent.ACTION_CANCEL -> {
                // Resets the same state as UP but never clicks.
                ignoreTouch = false
                pressedSpan = null
                removeHighlight(widget)
            }

            else -> {}
        }

        return handled
    }
}
