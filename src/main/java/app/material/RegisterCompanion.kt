package app.material

/**
 * The companion of the Material registration screen (MaterialRegisterFragment.Companion), the
 * type under which the screen's argument supplier (MaterialArgumentsSupplier) reads it before each
 * argument lookup. It declares nothing of its own.
 */
interface RegisterCompanion
