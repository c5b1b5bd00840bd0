package app.model

/** How a participant row is drawn: plainly, or highlighted in the accent colour; [code] names the mode. */
enum class TimingMode(val code: String) {
    NORMAL("normal"),
    HIGHLIGHTED("highlighted")
}

/** The timing modes, under the name the list rows read them with. */
typealias TimingModes = TimingMode
