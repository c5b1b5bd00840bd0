package uicore

/** Resolves composed modifiers against a composer; the same object as modifiers.ModifierFactory. */
typealias ModifierMaterializer = modifiers.ModifierFactory
