package app.list

/** The diff callback that a [BaseListAdapter] is made with (the app's item callback over any row). */
typealias ListAdapterBase = ya.b_2
