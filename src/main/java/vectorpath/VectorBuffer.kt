package vectorpath

/** The float buffer that a vector's path data is parsed into ([data], grown as needed). */
class VectorBuffer {
    @JvmField
    var data: FloatArray = FloatArray(0)
}
