/*
 * Builds a CursorAnchorInfo from the latest text field state and passes it to the input method
 * manager for the view held by platform. Callers store the text value, layout result, offset
 * mapping, visible bounds and selectionHandleOffset in the fields and set the include flags, then
 * call updateCursorAnchorInfo2, which reads a snapshot of them. Screen placement comes from the
 * layout coordinates of layoutHolder's node, turned into a matrix on one reused builder. Cursor
 * and character positions are looked up by transformed offset but reported by original offset.
 */
package app.textinput

import android.graphics.Matrix
import android.os.Build
import android.view.inputmethod.CursorAnchorInfo
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.setFrom
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.style.ResolvedTextDirection

/**
 * layoutHolder supplies the node whose layout coordinates give the screen transform; platform
 * supplies the input method manager and the view it reports on.
 */
class CursorAnchorInfoController(
    val layoutHolder: ViewAdapter,
    val platform: HorizontalRaceViewHolder
) {
    var isMonitoringEnabled = false
    val lock = Any()

    // Cleared once the cursor anchor info has been sent.
    var isDirty = false

    // Which parts of the cursor anchor info to send.
    var includeInsertionMarker = false
    var includeCharacterBounds = false
    /**
     * Editor bounds and visible line bounds are also gated on the running API level, so on older
     * releases setting them has no effect.
     */
    var includeEditorBounds = false
    var includeVisibleLineBounds = false

    // Latest text field state.
    var textFieldValue: TextFieldValue? = null
    /**
     * The layout result works in transformed offsets, and offsetMapping converts the original
     * offsets of textFieldValue into them.
     */
    var textLayoutResult: TextLayoutResult? = null
    var offsetMapping: OffsetMapping? = null
    var visibleBounds: Rect? = null
    var selectionHandleOffset: Rect? = null

    /**
     * The builder and both matrices are reused across calls and reset at the start of each update.
     */
    val anchorInfoBuilder = CursorAnchorInfo.Builder()
    val transformMatrix = androidx.compose.ui.graphics.Matrix()
    val matrix = android.graphics.Matrix()

    fun updateCursorAnchorInfo2() {
        val platform = platform

        // Nothing is sent unless the manager reports the view as active and every state field is
        // set, and in that case isDirty keeps its value.
        if (platform.inputMethodManager().isActive(platform.view) &&
            textFieldValue != null && offsetMapping != null &&
            textLayoutResult != null && visibleBounds != null &&
            selectionHandleOffset != null
        ) {

            // Create snapshot of all requested parameters, every type should support smart cast
            val textFieldValue: TextFieldValue = textFieldValue!!
            val offsetMapping: OffsetMapping = offsetMapping!!
            val textLayoutResult: TextLayoutResult = textLayoutResult!!
            val visibleBounds: Rect = visibleBounds!!
            val innerLeftTopOffset = selectionHandleOffset!!
            val shouldIncludeInsertionMarker: Boolean = includeInsertionMarker
            val shouldIncludeCharacterBounds: Boolean = includeCharacterBounds
            // Editor bounds need API 33 (TIRAMISU) and visible line bounds need API 34
            // (UPSIDE_DOWN_CAKE).
            val shouldIncludeEditorBounds: Boolean =
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && this.includeEditorBounds
            val shouldIncludeVisibleLineBounds: Boolean =
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && this.includeVisibleLineBounds


            // Starts from identity; the local-to-screen transform is applied only when coordinates
            // exist and are attached, otherwise the matrix stays identity.
            val matrix = transformMatrix.apply { reset() }
            layoutHolder.node.layoutCoordinates.value?.takeIf { it.isAttached }
                ?.transformToScreen(matrix)

            // The negated left and top of selectionHandleOffset are applied as a translation on
            // top of that transform.
            matrix.translate(-innerLeftTopOffset.left, -innerLeftTopOffset.top)
            // The builder takes an android.graphics.Matrix, so the Compose matrix is copied into
            // the platform one.
            this.matrix.setFrom(matrix)

            val builder = anchorInfoBuilder.apply {
                // Reset drops the bounds and composing text left from the previous update on the
                // shared builder.
                reset()
                setMatrix(this@CursorAnchorInfoController.matrix)
            }

            val selectionStart = textFieldValue.selection.start
            val selectionEnd = textFieldValue.selection.end
            builder.setSelectionRange(selectionStart, selectionEnd)

            if (shouldIncludeInsertionMarker && selectionStart >= 0) {
                val cursorOffset = offsetMapping.originalToTransformed(selectionStart)
                val cursorRect = textLayoutResult.getCursorRect(cursorOffset)
                // The horizontal position is clamped to the layout width: with width 200, a cursor
                // left of 203.5 is reported as 200, and a negative left as 0.
                val clippedX = cursorRect.left.coerceIn(0f, textLayoutResult.size.width.toFloat())
                val cursorTopInside = visibleBounds.containsInclusive(clippedX, cursorRect.top)
                val cursorBottomInside =
                    visibleBounds.containsInclusive(clippedX, cursorRect.bottom)
                val cursorIsRtl =
                    textLayoutResult.getBidiRunDirection(cursorOffset) == ResolvedTextDirection.Rtl

                var flags = 0

                // With both ends inside, only FLAG_HAS_VISIBLE_REGION is set; with one end inside,
                // both region flags are set; with neither inside, only FLAG_HAS_INVISIBLE_REGION
                // is set.
                if (cursorTopInside || cursorBottomInside) {
                    flags = flags or CursorAnchorInfo.FLAG_HAS_VISIBLE_REGION
                }

                if (cursorTopInside && cursorBottomInside) {
                    // All good, do nothing.
                } else {
                    flags = flags or CursorAnchorInfo.FLAG_HAS_INVISIBLE_REGION
                }

                if (cursorIsRtl) {
                    flags = flags or CursorAnchorInfo.FLAG_IS_RTL
                }

                // The cursor bottom is passed both as the baseline and as the line bottom.
                builder.setInsertionMarkerLocation(
                    clippedX,
                    cursorRect.top,
                    cursorRect.bottom,
                    cursorRect.bottom,
                    flags
                )
            }

            if (shouldIncludeCharacterBounds) {
                val composition = textFieldValue.composition
                // A missing composition becomes -1..-1, and an empty one has start equal to end,
                // so both fail the range test and add no composing text or bounds; a composition
                // of 3..6 passes.
                val compositionStart = composition?.start ?: -1
                val compositionEnd = composition?.end ?: -1
                val compositionStartsBeforeEnd = compositionStart in 0..<compositionEnd
                if (compositionStartsBeforeEnd) {
                    compositionStart.also { builder.setComposingText(it, textFieldValue.text.subSequence(it, compositionEnd)) }
                    val transformedStart = offsetMapping.originalToTransformed(compositionStart)
                    val transformedEnd = offsetMapping.originalToTransformed(compositionEnd)
                    // Four floats (left, top, right, bottom) per transformed character.
                    val characterBounds = FloatArray((transformedEnd - transformedStart) * 4)
                    // Boxes for the transformed range are written from index 0; for example, a
                    // transformed range of 5..9 fills 16 floats.
                    textLayoutResult.multiParagraph.fillBoundingBoxes(
                        TextRange(transformedStart, transformedEnd),
                        characterBounds,
                        0
                    )
                    // Each original offset is mapped to its transformed position to find its box:
                    // with transformedStart 5 and a transformed offset of 7, the box starts at
                    // index 8.
                    for (originalOffset in compositionStart until compositionEnd) {
                        val transformedOffset = offsetMapping.originalToTransformed(originalOffset)
                        val index = (transformedOffset - transformedStart) * 4
                        val left = characterBounds[index]
                        val top = characterBounds[index + 1]
                        val right = characterBounds[index + 2]
                        val bottom = characterBounds[index + 3]

                        // A box counts as visible only if it overlaps visibleBounds with strict
                        // inequalities, so a box that only touches an edge is not visible.
                        var flags =
                            if (visibleBounds.left < right && left < visibleBounds.right &&
                                visibleBounds.top < bottom && top < visibleBounds.bottom
                            ) {
                                CursorAnchorInfo.FLAG_HAS_VISIBLE_REGION
                            } else {
                                0
                            }
                        // A box with either corner outside visibleBounds also gets the invisible
                        // flag, so a partly shown box carries both region flags.
                        if (!visibleBounds.containsInclusive(left, top) ||
                            !visibleBounds.containsInclusive(right, bottom)
                        ) {
                            flags = flags or CursorAnchorInfo.FLAG_HAS_INVISIBLE_REGION
                        }
                        if (textLayoutResult.getBidiRunDirection(transformedOffset) == ResolvedTextDirection.Rtl) {
                            flags = flags or CursorAnchorInfo.FLAG_IS_RTL
                        }
                        builder.addCharacterBounds(originalOffset, left, top, right, bottom, flags)
                    }
                }
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && shouldIncludeEditorBounds) {
                // The selectionHandleOffset rectangle is handed over as the editor bounds.
                LayerScope.setEditorBounds(builder, innerLeftTopOffset)
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && shouldIncludeVisibleLineBounds) {
                ModuleHolder.setVisibleLineBounds(
                    builder,
                    textLayoutResult,
                    visibleBounds = visibleBounds
                )
            }

            val cursorAnchorInfo = builder.build()

            platform.inputMethodManager()
                .updateCursorAnchorInfo(platform.view, cursorAnchorInfo)

            // isDirty is cleared only after the manager has received the new info.
            isDirty = false
        }
    }
}
