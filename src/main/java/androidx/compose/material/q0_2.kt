package androidx.compose.material

/**
 * Material's color palette. Callers read d() (onSurface, the divider and outline base) and
 * e() (onBackground, text on the screen background) as packed colors.
 */
typealias q0_2 = Colors
