package app.ui

/** What a [ModuleHolder] draws: the content of one part of a screen. */
interface ModuleData
