package timeline

import app.timeline.ShortcutAdapter
import app.timeline.SponsorAdapter

/** The timeline's shortcut list adapter (its item click is kind 19 of the shared click function). */
typealias TimelineAdapter = ShortcutAdapter

/** The timeline header's sponsor list adapter (its item click is kind 20 of the shared click function). */
typealias TimelineHeaderAdapter = SponsorAdapter
