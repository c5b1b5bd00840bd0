package palette

/**
 * The participant color palette under the name that the view-model switch uses; the class is
 * [app.palette.ColorPalette] (the switch builds it with a color count and a hue offset).
 */
typealias ColorPalette = app.palette.ColorPalette
