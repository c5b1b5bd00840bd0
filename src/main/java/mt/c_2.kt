package mt

/**
 * What a download from storage asks for: [a] fills the image transformation, [b] are extra
 * blocks that adjust the HTTP request after its method and URL are set.
 */
class c_2(
    @JvmField val a: (d_2) -> Unit,
    @JvmField val b: List<(Any?) -> Any?>,
)
