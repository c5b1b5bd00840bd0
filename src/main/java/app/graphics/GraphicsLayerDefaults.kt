package app.graphics

/** Defaults of the graphics layers that screens record their content into for capture. */
object GraphicsLayerDefaults {
    /** The flags a new capture layer starts with: none (no clipping, default compositing). */
    @JvmStatic
    val flags: Int
        get() = 0
}
