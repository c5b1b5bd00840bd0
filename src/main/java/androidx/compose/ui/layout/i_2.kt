package androidx.compose.ui.layout

/** Compose's content scales (ContentScale's companion) under their compiled names, in declaration order. */
object i_2 {
    @JvmField val b: ContentScale = ContentScale.Crop
    @JvmField val c: ContentScale = ContentScale.Fit
    @JvmField val d: ContentScale = ContentScale.FillHeight
    @JvmField val e: ContentScale = ContentScale.FillWidth
    @JvmField val f: ContentScale = ContentScale.Inside
    @JvmField val g: ContentScale = ContentScale.None
    @JvmField val h: ContentScale = ContentScale.FillBounds
}
