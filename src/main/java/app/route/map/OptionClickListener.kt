package app.route.map

/** The filter rows' clear clicks (kinds 20 and 21 of [ActionClickListener]). */
typealias OptionClickListener = ActionClickListener
