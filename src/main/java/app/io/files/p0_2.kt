package app.io.files

/**
 * The state of a stored data file as its readers see it: not read yet ([i0_2]), read ([b_2]),
 * failed to read ([k0_2]) or closed for good ([q0_2]).
 */
sealed class p0_2(@JvmField val version: Int)
