package shows

/** A shop product shown in the chat (one class for every package that names it). */
typealias Show = app.chat.Show
