package appconfig

/**
 * Settings of the app's look that screens read at composition time: the text of the timeline's
 * info sheet, its accent color and the tint of the confetti. The application sets them at start.
 */
object AppConfig {
    @JvmStatic
    var sheetText: String = ""

    /** ARGB of the sheet's accent; Material blue 800 until the application sets its own. */
    @JvmStatic
    var sheetColor: Int = 0xFF1565C0.toInt()

    /** ARGB tint of the confetti; the sheet accent until set. */
    @JvmStatic
    var confettiTint: Int? = null

    @JvmStatic
    fun text(): String = sheetText

    @JvmStatic
    fun colorValue(): Int = sheetColor

    @JvmStatic
    fun tintColor(): Int = confettiTint ?: sheetColor
}
