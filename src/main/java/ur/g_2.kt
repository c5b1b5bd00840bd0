package ur

/** Marker interface of the hand-written Dagger components; it declares no members. */
interface g_2
