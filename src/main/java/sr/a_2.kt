package sr

/** Marker interface of the hand-written Dagger components; it declares no members. */
interface a_2
