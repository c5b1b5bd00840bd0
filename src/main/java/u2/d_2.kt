package u2

/**
 * A layout element that builds its own data on request: [S] makes it (ProfileSetupTask kind 9
 * asks for it inside the data-builder scope of DataBuilderSupplier).
 */
interface d_2 {
    fun S(): Any
}
