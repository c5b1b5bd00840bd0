package participantscompare

/** The compare screen's menu view model; it is [menu.MenuController]. */
typealias MenuController = menu.MenuController
