package app.gestures

import app.scroll.ScrollConsumer

/** A drag that scrolls: each drag delta is handed to [scrollLogic], which consumes what it can. */
class DragHandler(@JvmField val scrollLogic: ScrollConsumer)
