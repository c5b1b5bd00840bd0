package app.sequence

class IndexSequenceBuilder(
    private val owner: LayerScope,
) {

    // Steps through every block six entries at a time; the index keeps counting across blocks.
    suspend operator fun SequenceScope<Int>.invoke() {
        var index = 0
        for (block in owner.blocks) {
            for (i in block.indices step 6) {
                if (owner.lookup(index) != -1) {
                    yield(index)
                }
                // This advances even for skipped entries, so every yielded index is a multiple of
                // six.
                index += 6
            }
        }
    }
}
