package decoding

/** A decoded image and whether it was sampled down (Coil's decode result). */
typealias DecodeResult = coil3.decode.DecodeResult
