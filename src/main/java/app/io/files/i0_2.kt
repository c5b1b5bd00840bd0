package app.io.files

/** The stored data has not been read yet. */
object i0_2 : p0_2(-1)
