package callbacks

/** Something that hands out callbacks bound to itself ([HostCallback]). */
interface CallbackHost
