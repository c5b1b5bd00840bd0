package androidx.appcompat.view.menu

/** A menu as appcompat builds it (MenuBuilder). */
typealias o_2 = MenuBuilder
