package o90

/** A module of dependency definitions (Koin's [org.koin.core.module.Module]). */
typealias a_2 = org.koin.core.module.Module
