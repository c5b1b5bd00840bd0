package ui

/** Resolves composed modifiers against a composer (see [modifiers.ModifierFactory]). */
typealias ModifierMaterializer = modifiers.ModifierFactory
