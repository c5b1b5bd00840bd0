package n2

/** The key input of a text field (see [app.ui.support.Consumer]). */
internal typealias w0_2 = app.ui.support.Consumer
