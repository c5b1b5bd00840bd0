package app.ui

/** A strip of one color drawn across a screen; [color] is packed (a Compose color's value). */
class ColorBand(val color: Long)
