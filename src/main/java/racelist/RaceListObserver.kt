package racelist

/** An observer that hands each value to a one-argument function (one class for every package that names it). */
typealias RaceListObserver = DelegatingObserver
