// Stand-in: the pager-dots library that the full-screen replay binder names is not served; its
// dots are the project's own ReplayPageIndicator.
package com.rbrooks.indefinitepagerindicator

typealias IndefinitePagerIndicator = replay.view.ReplayPageIndicator
