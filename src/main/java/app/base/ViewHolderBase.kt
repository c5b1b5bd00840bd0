package app.base

/** The base of the app's list rows (one class for every package that names it). */
typealias ViewHolderBase = recycler.ViewHolderBase
