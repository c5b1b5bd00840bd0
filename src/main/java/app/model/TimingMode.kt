package app.model

/** How a participant row is drawn: plainly, or highlighted in the accent colour. */
enum class TimingMode {
    NORMAL,
    HIGHLIGHTED
}

/** The timing modes, under the name the list rows read them with. */
typealias TimingModes = TimingMode
