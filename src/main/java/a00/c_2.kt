package a00

/** Something that carries annotations ([annotations]). */
interface c_2 {
    val annotations: nw.f_2
}
