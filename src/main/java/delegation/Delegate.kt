package delegation

/** Something that does the work of another object on its behalf. */
interface Delegate
