package ia

/** What a video surface shows: the video's size and whether its cover shows (see app.media.ui.ListenerHolder). */
typealias d_2 = app.media.ui.ListenerHolder
