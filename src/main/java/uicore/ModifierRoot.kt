package uicore

/** The empty modifier that starts every chain; the same object as modifiers.EmptyModifier. */
typealias ModifierRoot = modifiers.EmptyModifier
