/*
 * Wraps a platform RenderNode as a GraphicsLayer. The alpha, scale, translation, rotation and
 * elevation setters keep the value in a field for their getter and also push it to the node, so
 * reads come from the fields. Sizes are packed into a Long, with width in the high 32 bits and
 * height in the low 32. setPosition places the node and keeps a centred pivot in step with its
 * size. setOutline and setClip both feed updateClipping, and setLayerType and
 * setCompositingStrategy both feed refreshLayerType. recordContent fills the node's display list
 * through the draw scope, and drawInto draws the node into a target canvas.
 */
package graphics

import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.PorterDuffXfermode
import android.os.Build
import android.view.DisplayListCanvas
import android.view.RenderNode
import android.view.View
import androidx.compose.ui.unit.LayoutDirection
import app.dispatch2.DispatchFunction
import drawing.BlendModeUtil
import drawing.CanvasOwner
import drawing.CanvasUtils
import drawing.CanvasWrapper
import drawing.ColorConstants
import drawing.ColorConversions
import drawing.ColorFilter
import drawing.RenderEffect
import drawscope.DrawContext
import app.compose3.OwnerView
import app.density.Density
import unit.IntSize
import java.util.concurrent.atomic.AtomicBoolean

class RenderNodeLayer(
    ownerView: OwnerView,
    private val canvasOwner: CanvasOwner,
    private val drawScope: DrawContext,
) : GraphicsLayer {
    /**
     * The node is created once per layer and every method below acts on it; the owner view is used
     * only here.
     */
    private val renderNode = RenderNode.create("Compose", ownerView)
    /**
     * Layer size as set by setPosition, zero until then; it drives the centred pivot and the
     * recording area.
     */
    private var size = 0L
    /**
     * Size passed with the last outline; recordContent records at least this large on each axis.
     */
    private var outlineSize = 0L
    private var alpha = 1f
    private var scaleX = 1f
    private var scaleY = 1f
    private var translationX = 0f
    private var translationY = 0f
    private var shadowElevation = 0f
    private var ambientShadowColor = ColorConstants.DEFAULT_SHADOW_COLOR
    private var spotShadowColor = ColorConstants.DEFAULT_SHADOW_COLOR
    private var rotationX = 0f
    private var rotationY = 0f
    private var rotationZ = 0f
    private var cameraDistance = 8f
    /**
     * While true, setPosition re-centres the pivot whenever the size changes.
     */
    private var pivotCentered = false
    /**
     * Requested clip flag; clipToBounds and outlineClipped hold what was last pushed to the node,
     * so updateClipping calls the node only on a change.
     */
    private var clip = false
    private var clipToBounds = false
    /**
     * Layer type as requested; refreshLayerType may apply layer type 1 instead while the
     * compositing strategy isn't 3.
     */
    private var layerType = 0
    private var compositingStrategy = 3
    private var renderEffect: RenderEffect? = null
    private var isOutlineProvided = false
    private var outlineClipped = false
    /**
     * One Matrix is reused for every getMatrix call, so callers share an instance that the next
     * call overwrites.
     */
    private var matrix: Matrix? = null
    /**
     * Null until the first compositing strategy change creates it; each applyLayerType hands it to
     * the node.
     */
    private var layerPaint: Paint? = null

    init {
        // getAndSet reads true and writes false atomically, so only one instance per process runs
        // this block, even if two layers are built on different threads at once.
        if (sFirstCreated.getAndSet(false)) {
            // Round-trip each property through the node once
            renderNode.setScaleX(renderNode.scaleX)
            renderNode.setScaleY(renderNode.scaleY)
            renderNode.setTranslationX(renderNode.translationX)
            renderNode.setTranslationY(renderNode.translationY)
            renderNode.setElevation(renderNode.elevation)
            renderNode.setRotation(renderNode.rotation)
            renderNode.setRotationX(renderNode.rotationX)
            renderNode.setRotationY(renderNode.rotationY)
            renderNode.setCameraDistance(renderNode.cameraDistance)
            renderNode.setPivotX(renderNode.pivotX)
            renderNode.setPivotY(renderNode.pivotY)
            renderNode.setClipToOutline(renderNode.clipToOutline)
            renderNode.setClipToBounds(false)
            renderNode.setAlpha(renderNode.alpha)
            renderNode.isValid()
            renderNode.setLeftTopRightBottom(0, 0, 0, 0)
            renderNode.offsetLeftAndRight(0)
            renderNode.offsetTopAndBottom(0)
            // The shadow color round-trip goes through RenderNodeApi28 and is skipped below API
            // 28, the same guard the shadow setters use.
            if (Build.VERSION.SDK_INT >= 28) {
                RenderNodeApi28.setAmbientShadowColor(renderNode, RenderNodeApi28.getAmbientShadowColor(renderNode))
                RenderNodeApi28.setSpotShadowColor(renderNode, RenderNodeApi28.getSpotShadowColor(renderNode))
            }
            RenderNodeApi21.discardDisplayList(renderNode)
            renderNode.setLayerType(0)
            renderNode.setHasOverlappingRendering(renderNode.hasOverlappingRendering())
        }

        // Runs for every instance; bounds clipping starts off on the node, which matches
        // clipToBounds = false, so updateClipping's change check starts from the node's real
        // state.
        renderNode.setClipToBounds(false)
        // Layer type 0 takes the else branch of applyLayerType: no layer, overlapping rendering
        // on, and a null paint because no strategy has been set yet.
        applyLayerType(0)
        layerType = 0
        compositingStrategy = 3
        alpha = 1f
        scaleX = 1f
        scaleY = 1f
        ambientShadowColor = ColorConstants.DEFAULT_SHADOW_COLOR
        spotShadowColor = ColorConstants.DEFAULT_SHADOW_COLOR
        cameraDistance = 8f
    }

    override fun getAlpha(): Float = alpha

    override fun setAlpha(alpha: Float) {
        this.alpha = alpha
        renderNode.setAlpha(alpha)
    }

    override fun getScaleX(): Float = scaleX

    override fun setScaleX(scaleX: Float) {
        this.scaleX = scaleX
        renderNode.setScaleX(scaleX)
    }

    override fun getScaleY(): Float = scaleY

    override fun setScaleY(scaleY: Float) {
        this.scaleY = scaleY
        renderNode.setScaleY(scaleY)
    }

    override fun getTranslationX(): Float = translationX

    override fun setTranslationX(translationX: Float) {
        this.translationX = translationX
        renderNode.setTranslationX(translationX)
    }

    override fun getTranslationY(): Float = translationY

    override fun setTranslationY(translationY: Float) {
        this.translationY = translationY
        renderNode.setTranslationY(translationY)
    }

    override fun getElevation(): Float = shadowElevation

    override fun setElevation(elevation: Float) {
        shadowElevation = elevation
        renderNode.setElevation(elevation)
    }

    override fun getAmbientShadowColor(): Long = ambientShadowColor

    override fun setAmbientShadowColor(color: Long) {
        // Below API 28 nothing is stored or sent, so the getter keeps returning the earlier color.
        if (Build.VERSION.SDK_INT >= 28) {
            ambientShadowColor = color
            RenderNodeApi28.setAmbientShadowColor(
                renderNode,
                ColorConversions.toArgb(color)
            )
        }
    }

    override fun getSpotShadowColor(): Long = spotShadowColor

    override fun setSpotShadowColor(spotShadowColor: Long) {
        // Returns before storing, so on older versions getSpotShadowColor keeps the default.
        if (Build.VERSION.SDK_INT < 28) return
        spotShadowColor.let {
            this.spotShadowColor = it
            RenderNodeApi28.setSpotShadowColor(renderNode, ColorConversions.toArgb(it))
        }
    }

    override fun getRotationX(): Float = rotationX

    override fun setRotationX(rotationX: Float) {
        this.rotationX = rotationX
        renderNode.setRotationX(rotationX)
    }

    override fun getRotationY(): Float = rotationY

    override fun setRotationY(rotationY: Float) {
        this.rotationY = rotationY
        renderNode.setRotationY(rotationY)
    }

    override fun getRotation(): Float = rotationZ

    override fun setRotation(rotation: Float) {
        rotationZ = rotation
        renderNode.setRotation(rotation)
    }

    override fun getCameraDistance(): Float = cameraDistance

    override fun setCameraDistance(distance: Float) {
        cameraDistance = distance
        renderNode.setCameraDistance(-distance)
    }

    override fun setPivotOffset(offset: Long) {
        // Both coordinates NaN: the pivot follows the centre of the layer
        if ((offset and 0x7fffffff7fffffffL) == 9205357640488583168L) {
            pivotCentered = true
            // The centre comes from the current size. With a size of 100x50 the pivot is (50, 25);
            // with no size yet it is (0, 0) until setPosition re-centres it.
            renderNode.setPivotX((size shr 32).toInt() / 2f)
            renderNode.setPivotY((size and 0xffffffffL).toInt() / 2f)
        } else {
            pivotCentered = false
            // Otherwise each half of offset holds the raw bits of a Float: x in the high 32 bits
            // and y in the low 32.
            renderNode.setPivotX(Float.fromBits((offset shr 32).toInt()))
            renderNode.setPivotY(Float.fromBits((offset and 0xffffffffL).toInt()))
        }
    }

    override fun setClip(clip: Boolean) {
        this.clip = clip
        // Clipping depends on this flag and on whether an outline is set, so both setters go
        // through updateClipping.
        updateClipping()
    }

    override fun getRenderEffect(): RenderEffect? {
        return renderEffect
    }

    override fun setRenderEffect(renderEffect: RenderEffect?) {
        this.renderEffect = renderEffect
    }

    override fun getColorFilter(): ColorFilter? = null

    override fun setLayerType(layerType: Int) {
        this.layerType = layerType
        // Goes through refreshLayerType rather than applyLayerType, so a non-default compositing
        // strategy still forces layer type 1.
        refreshLayerType()
    }

    override fun getLayerType(): Int = layerType

    override fun getCompositingStrategy(): Int = compositingStrategy

    override fun setCompositingStrategy(strategy: Int) {
        // Passing the current strategy returns without touching the paint or the node.
        if (compositingStrategy != strategy) {
            compositingStrategy = strategy
            // The paint is created on first need and then kept; only its transfer mode is replaced
            // on later changes.
            layerPaint = layerPaint ?: Paint()
            layerPaint!!.setXfermode(PorterDuffXfermode(BlendModeUtil.toPorterDuffMode(strategy)))
            // Refreshing after the paint is updated makes applyLayerType hand the node the new
            // paint.
            refreshLayerType()
        }
    }

    override fun updateLayerType() {
        refreshLayerType()
    }

    override fun getMatrix(): Matrix {
        val m = matrix ?: Matrix().also { matrix = it }
        // Filled from the node on each call, so it reflects the node's current transform rather
        // than the fields.
        renderNode.getMatrix(m)
        return m
    }

    override fun recordContent(
        density: Density,
        layoutDirection: LayoutDirection,
        layerScope: LayerScope,
        block: DispatchFunction,
    ) {
        // Record into a node large enough for both the layer and its outline
        val displayListCanvas: DisplayListCanvas = renderNode.start(
            maxOf((size shr 32).toInt(), (outlineSize shr 32).toInt()),
            maxOf((size and 0xffffffffL).toInt(), (outlineSize and 0xffffffffL).toInt()),
        )
        // start is called before the try, so end runs only for a canvas that was started. With a
        // size of 100x50 and an outline size of 120x40, the recording area is 120x50.
        try {
            val currentCanvas = canvasOwner.composeCanvas
            val originalCanvas = currentCanvas.canvas
            // The shared compose canvas is pointed at the display-list canvas while recording; its
            // earlier native canvas is kept so it can be put back afterwards.
            currentCanvas.canvas = displayListCanvas as Canvas

            // Draw using the canvas draw scope, restoring its previous state afterwards
            val context = drawScope.context
            val drawSize = com.bumptech.glide.d_2.u(size)
            val previousDensity = context.w()
            val previousLayoutDirection = context.x()
            val previousCanvas = context.u()
            val previousSize = context.y()
            val previousLayer = context.c as LayerScope?
            context.K(density)
            context.L(layoutDirection)
            context.J(currentCanvas)
            context.M(drawSize)
            context.c = layerScope

            // enter and exit bracket the block. exit is in the finally, so it runs even if block
            // throws, and it runs before the saved context values are written back.
            currentCanvas.enter()
            try {
                block.invoke(drawScope)
            } finally {
                currentCanvas.exit()
                context.K(previousDensity)
                context.L(previousLayoutDirection)
                context.J(previousCanvas)
                context.M(previousSize)
                context.c = previousLayer
            }

            currentCanvas.canvas = originalCanvas
        } finally {
            // end closes the recording even if drawing throws, so the node isn't left
            // mid-recording.
            renderNode.end(displayListCanvas)
        }
    }

    override fun drawInto(target: CanvasWrapper) {
        // The target must wrap a DisplayListCanvas; any other native canvas makes the cast throw
        // ClassCastException.
        val canvas = CanvasUtils.nativeCanvas(target)
        (canvas as DisplayListCanvas).drawRenderNode(renderNode)
    }

    override fun setOutline(outline: Outline?, outlineSize: Long) {
        // The outline size is kept even when outline is null, so recordContent still sizes the
        // recording by it.
        this.outlineSize = outlineSize
        renderNode.setOutline(outline)
        // A null outline turns off outline clipping; with clip set, updateClipping then falls back
        // to bounds clipping.
        isOutlineProvided = outline != null
        updateClipping()
    }

    override fun setPosition(x: Int, y: Int, newSize: Long) {
        val width = (newSize shr 32).toInt()
        val height = (newSize and 0xffffffffL).toInt()
        // Bounds are set on every call, even when only the position changed.
        renderNode.setLeftTopRightBottom(x, y, x + width, y + height)
        // The pivot and the stored size change only for a new size. For example, going from 100x50
        // to 200x80 with a centred pivot moves the pivot to (100, 40).
        if (!IntSize.areEqual(size, newSize)) {
            if (pivotCentered) {
                renderNode.setPivotX(width / 2f)
                renderNode.setPivotY(height / 2f)
            }
            size = newSize
        }
    }

    override fun discardDisplayList() {
        RenderNodeApi21.discardDisplayList(renderNode)
    }

    override fun isValid(): Boolean {
        return renderNode.isValid
    }

    fun updateClipping() {
        val clip = this.clip
        // Clipping uses the outline when one is set and the bounds otherwise, so the two are never
        // on together.
        val clipping = clip && !isOutlineProvided
        val outlineClipping = clip && isOutlineProvided
        if (clipping != this.clipToBounds) {
            this.clipToBounds = clipping
            renderNode.setClipToBounds(clipping)
        }
        if (outlineClipping != this.outlineClipped) {
            this.outlineClipped = outlineClipping
            renderNode.setClipToOutline(outlineClipping)
        }
    }

    fun applyLayerType(layerType: Int) {
        // Every branch sets the layer paint, which stays null until setCompositingStrategy creates
        // one.
        when (layerType) {
            1 -> {
                renderNode.setLayerType(View.LAYER_TYPE_HARDWARE)
                renderNode.setLayerPaint(layerPaint)
                renderNode.setHasOverlappingRendering(true)
            }

            2 -> {
                // Type 2 uses no layer and marks rendering as non-overlapping; any other value
                // except 1, including 0, gives no layer with overlapping rendering.
                renderNode.setLayerType(View.LAYER_TYPE_NONE)
                renderNode.setLayerPaint(layerPaint)
                renderNode.setHasOverlappingRendering(false)
            }

            else -> {
                renderNode.setLayerType(View.LAYER_TYPE_NONE)
                renderNode.setLayerPaint(layerPaint)
                renderNode.setHasOverlappingRendering(true)
            }
        }
    }

    fun refreshLayerType() {
        // Any strategy other than the initial one (3) needs layer type 1
        val needsOffscreenLayer = this.layerType == 1 || compositingStrategy != 3

        // For example, layerType 2 with strategy 3 applies type 2, but with any other strategy it
        // applies type 1. layerType itself is left as requested, so type 2 returns once the
        // strategy is back to 3.
        if (needsOffscreenLayer) {
            applyLayerType(1)
        } else {
            applyLayerType(this.layerType)
        }
    }

    companion object {
        /**
         * Shared by all instances and starts true, so only the first construction sees true.
         */
        private val sFirstCreated = AtomicBoolean(true)
    }
}
