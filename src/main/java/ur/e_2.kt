package ur

/** Entry point of the view-model component; it declares no members. */
interface e_2
