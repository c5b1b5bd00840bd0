package scroll

import app.timeline.ScrollToTopListener

/** Shows a list screen's scroll-to-top button once the list is scrolled down. */
typealias FragmentScrollListener = ScrollToTopListener
